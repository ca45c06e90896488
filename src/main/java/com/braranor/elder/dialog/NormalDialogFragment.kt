/*
 * Shows a simple confirm dialog with a title and optional content. Closing happens either through
 * the dismiss button or by touching outside. The confirm button closes the dialog first and then
 * runs onConfirm, if a caller has set it.
 */
package com.braranor.elder.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.braranor.elder.R
import com.braranor.elder.databinding.DialogNormalLayoutBinding

class NormalDialogFragment(
    var title: String = "",
    var content: String? = "",
    var isContentShow: Boolean = false,
) : BaseDialogFragment() {

    private var mDialog: Dialog? = null

    private var mBinding: DialogNormalLayoutBinding? = null

    private var onCancel: (() -> Unit)? = null

    lateinit var onConfirm: () -> Unit

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // As with ExchangeDialogFragment, title, content and isContentShow are constructor values
        // and are not restored on recreation; the recreated dialog closes.
        mDialog = Dialog(requireActivity(), R.style.GrayCernterDialog)
        mBinding = DataBindingUtil.inflate(
            requireActivity().layoutInflater,
            R.layout.dialog_normal_layout,
            null,
            false
        )
        mBinding?.run {
            // The binding is tied to the activity's lifecycle rather than to this fragment's
            // lifecycle.
            lifecycleOwner = requireActivity()
            tvTitle = this@NormalDialogFragment.title
            myClick = this@NormalDialogFragment
            // isContentShow is passed to the layout as isShow, alongside the title and this
            // fragment as click target.
            isShow = isContentShow
        }
        // Content is set directly on the view rather than through a binding variable; a null
        // content leaves the text empty.
        mBinding?.dialogTvContent?.text = content
        mBinding?.run {
            mDialog?.setContentView(root ?: return@run)
        }
        mDialog?.setCanceledOnTouchOutside(true)
        return mDialog ?: throw RuntimeException("Dialog不能为空")
    }


    fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_dismiss -> dismissDialog()
            R.id.tv_sure -> {
                dismissDialog()
                // The guard means a dialog shown without an onConfirm callback simply closes on
                // confirm.
                if (::onConfirm.isInitialized) {
                    onConfirm.invoke()
                }
            }
        }
    }


}
