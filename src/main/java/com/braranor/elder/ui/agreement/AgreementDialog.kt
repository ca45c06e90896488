/*
 * Builds a modal agreement prompt that can't be closed by tapping outside or pressing back, so the
 * user has to tap agree or disagree. Each button first notifies the callback set through
 * setOnClickCallback and then dismisses the dialog. The prompt text gets two clickable spans, one
 * over each bracketed document name, and they call openAgreementFile with 0 or 1.
 */
package com.braranor.elder.ui.agreement

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.braranor.elder.R
import com.braranor.elder.databinding.DialogAgreementBinding

class AgreementDialog : DialogFragment() {

    /**
     * Set from outside through setOnClickCallback; while it is null, either button only dismisses
     * the dialog.
     */
    private var onClickCallback : OnClickCallback? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), R.style.DialogTheme)
        val binding: DialogAgreementBinding? =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_agreement, null, false)
        dialog.setCanceledOnTouchOutside(false)
        // Returning true for the back key consumes it, so the dialog stays open; every other key
        // returns false and is handled normally.
        dialog.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK//屏蔽返回按钮
        }
        dialog.setContentView(binding!!.root)
        // The callback runs before dismiss(), so the host hears the choice while the dialog is
        // still showing.
        binding.agreementAgreeBtn.setOnClickListener {
            onClickCallback?.onAgreeBtn()
            dismiss()
        }
        binding.agreementDisagreeBtn.setOnClickListener {
            onClickCallback?.onDisagreeBtn()
            dismiss()
        }
        val content = "建议您阅读完整版《用户服务协议》和《隐私协议》并选择操作。"
        val spannable = SpannableString(content)
        val clickUserAgreement = object : ClickableSpan() {
            override fun onClick(widget: View) {
                openAgreementFile(0) //打开用户协议
            }

            // Colors the link text with colorPrimary, using the theme-aware overload on API 23 and
            // above and the older overload below that.
            override fun updateDrawState(ds: TextPaint) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    ds.color = resources.getColor(R.color.colorPrimary, null)
                } else {
                    ds.color = resources.getColor(R.color.colorPrimary)
                }
                ds.isUnderlineText = false //去除下划线
            }
        }
        // The first 《 and the first 》 mark the user agreement. The end is exclusive, so +1 keeps
        // the closing bracket: 《 is at 8 and 》 at 15, which gives the span 8..16.
        spannable.setSpan(
            clickUserAgreement,
            content.indexOf("《"),
            content.indexOf("》") + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val clickPrivacyPolicy = object : ClickableSpan() {
            override fun onClick(widget: View) {
                openAgreementFile(1) //打开隐私协议
            }

            override fun updateDrawState(ds: TextPaint) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    ds.color = resources.getColor(R.color.colorPrimary, null)
                } else {
                    ds.color = resources.getColor(R.color.colorPrimary)
                }
                ds.isUnderlineText = false //去除下划线
            }
        }
        // lastIndexOf picks the second bracket pair. 《 is at 17 and 》 at 22, so the privacy span
        // is 17..23.
        spannable.setSpan(
            clickPrivacyPolicy,
            content.lastIndexOf("《"),
            content.lastIndexOf("》") + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // LinkMovementMethod lets the spans receive taps, and a highlight color of 0 stops a
        // colored box from showing on press.
        binding.agreementTv.movementMethod = LinkMovementMethod.getInstance()
        binding.agreementTv.highlightColor = 0
        binding.agreementTv.text = spannable
        return dialog
    }

    private fun openAgreementFile(i: Int){

    }

    interface OnClickCallback {
        fun onAgreeBtn()
        fun onDisagreeBtn()
    }

    /**
     * Call this before the dialog is shown so that button taps reach the host.
     */
    fun setOnClickCallback(onClickCallback: OnClickCallback) {
        this.onClickCallback = onClickCallback
    }

}
