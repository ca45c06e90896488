/*
 * Shows a consent dialog that cannot be cancelled and moves through stages held in the view
 * model's isAgreeAndContinue value. onCreateDialog inflates the binding. onCreateView then sets up
 * the window and the Back key and starts observing. The observer sets the title, decline text and
 * HTML body for stages 0 and 1, and hands stage 2 to the listener. Each tap on the decline button
 * moves to the next stage. Back from stage 1 returns to stage 0; on any other stage it asks the
 * listener to exit. Links in the body are swapped for spans that open an in-app web page.
 */
package com.braranor.elder.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels

import com.braranor.elder.R
import com.braranor.elder.databinding.DialogWarmPromptBinding
import com.braranor.elder.dialog.vm.WarmPromptViewModel
import com.braranor.umelibrary.utils.DensityUtil
import com.braranor.umewebview.ui.webview.CompatWebViewActivity

class WarmPromptFragmentDialog(private val mListener: OnWarmPromptClickListener) : DialogFragment(),
    View.OnClickListener {

    private val mViewModel: WarmPromptViewModel by viewModels()

    private lateinit var mViewBinding: DialogWarmPromptBinding

    interface OnWarmPromptClickListener {
        // 同 意
        fun agree(dialog: WarmPromptFragmentDialog)

        // 不 同 意
        @Deprecated("暂时没有使用")
        fun disAgree()

        // 不 同 意 (退出软件)
        fun exit(dialog:WarmPromptFragmentDialog)

        // 拒绝并继续使用
        fun disAgreeAndUseCommen(dialog:WarmPromptFragmentDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder: AlertDialog.Builder? = activity?.let {
            // DialogFragment builds its dialog before onCreateView runs, so this lateinit binding
            // is set before onCreateView reads it.
            mViewBinding = DataBindingUtil.inflate(requireActivity().layoutInflater,
                R.layout.dialog_warm_prompt, null, false)
            AlertDialog.Builder(it).setView(mViewBinding.root)
        }
        // With no host activity the builder is null and this throws instead of returning a dialog.
        return builder?.create() ?: throw IllegalStateException("Activity cannot be null")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        context?.apply {
            // Adds 20dp of horizontal padding to the decor view so the transparent window keeps a
            // margin from the screen edges.
            dialog?.window?.decorView?.setPadding(DensityUtil.dip2px(this, 20f), 0, DensityUtil.dip2px(this, 20f), 0)
        }
            dialog?.apply {
                // Because the dialog cannot be cancelled, Back does not dismiss it; the key
                // listener below handles Back instead.
                setCancelable(false)
                setCanceledOnTouchOutside(false)
                setOnKeyListener(DialogInterface.OnKeyListener { dialog, keyCode, event -> onCreateViewKeyPressed(keyCode, event) })
            }
        mViewBinding.dialogClick = this
        mViewBinding.contentTips.movementMethod = LinkMovementMethod.getInstance()

        initObserver()
        return mViewBinding.root
    }

    private fun onCreateViewKeyPressed(keyCode: Int, event:  KeyEvent):  Boolean{
        // Only the key-up event of Back is acted on, so each press is handled once; returning true
        // consumes it.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            // 监听到返回按钮点击事件
            if (mViewModel.isAgreeAndContinue.value == 1) {
                // postValue applies the change on a later main-thread pass, and the observer then
                // shows stage 0 again. A null or any other stage falls through to exit.
                mViewModel.isAgreeAndContinue.postValue(0)
            } else {
                mListener.exit(this)
            }
            return true
        }
        return false
    }

    /**
     * Rebuilds the current text so that only its links stay clickable. clearSpans also drops the
     * other styling that Html.fromHtml added.
     */
    private fun initTextClickListener() {

        val span = mViewBinding.contentTips.text
        if (span is Spannable) {
            val end = span.length

            val urlSpans = (mViewBinding.contentTips.text as Spannable).getSpans(0, end, URLSpan::class.java)

            val ssb = SpannableStringBuilder(span)

            ssb.clearSpans()

            context?.apply {

                for (urlSpan in urlSpans) {
                    // Start and end are read from the original text, because ssb has no spans left
                    // after clearSpans.
                    ssb.setSpan(UrlClickSpan(this, urlSpan.url), span.getSpanStart(urlSpan), span.getSpanEnd(urlSpan), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                // If the context is null, the block is skipped and the text keeps its original
                // URLSpans.
                mViewBinding.contentTips.setText(ssb)
            }
        }
    }

    private fun initObserver() {
        // The observer is tied to the view lifecycle, so it stops when the dialog's view is
        // destroyed.
        mViewModel.isAgreeAndContinue.observe(viewLifecycleOwner) {
            when (it) {
                // 隐私政策
                0 -> {
                    mViewBinding.title = resources.getString(R.string.dialog_title_privace_policy)
                    mViewBinding.disAgree = resources.getString(R.string.dialog_disagree_exit)
                    // The two-argument fromHtml needs API 24 (N); older devices use the deprecated
                    // one-argument form.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        mViewBinding.contentTips.text = (Html.fromHtml(resources.getString(R.string.tips1), Html.FROM_HTML_MODE_LEGACY))
                    } else {
                        mViewBinding.contentTips.text =
                            (Html.fromHtml(resources.getString(R.string.tips1)))
                    }

                    // Stage 0 sets isRejectAndContinue to false and stage 1 sets it to true; its
                    // observer below does nothing with the value.
                    mViewModel.isRejectAndContinue.postValue(false)
                    // This must run after the text is set, because it rewrites whatever text the
                    // view holds at that moment.
                    initTextClickListener()
                }
                // 温馨提示
                1 -> {
                    mViewBinding.title = resources.getString(R.string.dialog_title_warm_prompt)
                    mViewBinding.disAgree = resources.getString(R.string.dialog_disagree_reject_and_use)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        mViewBinding.contentTips.text = (Html.fromHtml(resources.getString(R.string.tips2), Html.FROM_HTML_MODE_LEGACY))
                    } else {
                        mViewBinding.contentTips.text =
                            (Html.fromHtml(resources.getString(R.string.tips2)))
                    }

                    mViewModel.isRejectAndContinue.postValue(true)
                    initTextClickListener()
                }
                // 拒绝并使用普通模式
                2 -> {
                    // The dialog does not dismiss itself here; the listener receives it and
                    // decides.
                    mListener.disAgreeAndUseCommen(this)
                }
            }

        }
        mViewModel.isRejectAndContinue.observe(viewLifecycleOwner) {

        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onClick(v: View?) {
        v?.apply {
            when (this) {
                // dismiss runs before the listener is told, so the dialog is already closing when
                // agree is called.
                mViewBinding.agreeAndContinue -> {
                    dismiss()
                    mListener.agree(this@WarmPromptFragmentDialog)
                }
                mViewBinding.disAgreeButton -> {
                    // Set synchronously: 0 becomes 1 (warm prompt), and 1 becomes 2, which makes
                    // the observer call disAgreeAndUseCommen. A null value stays null.
                    mViewModel.isAgreeAndContinue.value = mViewModel.isAgreeAndContinue.value?.plus(1)
                }
            }
        }

    }

    /**
     * Opens CompatWebViewActivity with the link target in the "url" extra, using the context
     * captured when the span was made.
     */
    class UrlClickSpan(
        val mContext: Context,
        val url: String
    ) :
        ClickableSpan() {

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
        }

        override fun onClick(widget: View) {
            val intent = Intent(mContext, CompatWebViewActivity::class.java).apply {
                this.putExtra("url", url)
            }
            mContext.startActivity(intent)
        }
    }
}
