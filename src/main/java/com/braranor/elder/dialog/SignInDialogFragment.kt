/*
 * Shows a reward dialog built from a data-bound layout. onCreateDialog inflates the layout, fills
 * its title and value, and sets this fragment as the layout's myClick variable. It then wraps the
 * root view in a Dialog styled with DialogTheme.
 */
package com.braranor.elder.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.braranor.elder.R
import com.braranor.elder.databinding.DialogSignInLayoutBinding

/**
 * 签到或分享成功后，展示获得金币的 dialog框
 */
class SignInDialogFragment(var title: String = "", var value: String = "") : BaseDialogFragment() {
    lateinit var mBinding: DialogSignInLayoutBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.dialog_sign_in_layout, null, false)
        mBinding.dialogTitle = title
        mBinding.dialogValue = value
        // OnClick below dismisses only for the image_delete view; any other view, or null, leaves
        // the dialog open.
        mBinding.myClick = this
        // As in WatchVideoSuccessDialogFragment, the gold row closes the dialog too.
        mBinding.llGetGold.setOnClickListener { dismissDialog() }
        val dialog = Dialog(requireContext(), R.style.DialogTheme)
        dialog.setContentView(mBinding.root)
        return dialog
    }

    fun OnClick(v: View?) {
        if (v?.id == R.id.image_delete) dismissDialog()
    }
}
