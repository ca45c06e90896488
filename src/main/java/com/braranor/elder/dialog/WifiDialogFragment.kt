/*
 * Shows a data-bound dialog with the given title and binds the fragment itself as the click
 * handler, so taps in the layout reach onClick. The dismiss view closes the dialog and then runs
 * waitWiFi. The confirm view closes it and passes deleteLoalFile to onConfirm. Each callback is
 * lateinit and checked before use, so an unassigned callback is simply skipped.
 */
package com.braranor.elder.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.braranor.elder.R
import com.braranor.elder.databinding.DialogWifiLayoutBinding

class WifiDialogFragment(var title:String = "") : BaseDialogFragment() {

    private var mBinding: DialogWifiLayoutBinding? = null
    private var mDialog: Dialog? = null

    /**
     * Passed unchanged to onConfirm when the confirm view is tapped; it defaults to true.
     */
    var deleteLoalFile = true

    lateinit var onConfirm:  (Boolean)->Unit
    lateinit var waitWiFi: () -> Unit

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        mDialog = Dialog(requireActivity(), R.style.GrayCernterDialog)
        mBinding = DataBindingUtil.inflate(
            requireActivity().layoutInflater,
            R.layout.dialog_wifi_layout,
            null,
            false
        )
        mBinding?.apply {
            lifecycleOwner = requireActivity()
            // The title is copied into the binding once, while the dialog is being created.
            tvTitle = this@WifiDialogFragment.title
            myClick = this@WifiDialogFragment
        }
        mBinding?.root?.let { mDialog?.setContentView(it) }
        mDialog?.setCanceledOnTouchOutside(true)
        return mDialog ?: throw RuntimeException("Dialog不能为空")
    }

    fun onClick(view: View?){
        when (view?.id) {
            R.id.tv_dismiss -> {
                dismissDialog()
                if (::waitWiFi.isInitialized){
                    waitWiFi.invoke()
                }
            }
            R.id.tv_sure -> {
                // If onConfirm was never assigned, this branch does nothing at all, so the dialog
                // stays open.
                if (::onConfirm.isInitialized){
                    dismissDialog()
                    onConfirm.invoke(deleteLoalFile)
                }
            }
        }
    }
}
