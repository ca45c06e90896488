/*
 * Spinner-style dialog fragment that cannot be closed by touching outside. It keeps the Dialog it
 * builds so onDestroy can cancel it and drop the reference.
 */
package com.braranor.umelibrary.dialog

import android.app.Dialog
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.braranor.umelibrary.R
import com.braranor.umelibrary.databinding.CustomLoadingViewBinding
import com.braranor.umelibrary.utils.BaseDialogFragment

class LoadingDialog : BaseDialogFragment() {
    var mDialog: Dialog? = null
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        mDialog = Dialog(requireContext(), R.style.LoadingDialogTheme)
        val dialogBinding = DataBindingUtil.inflate<CustomLoadingViewBinding>(layoutInflater, R.layout.custom_loading_view, null, false)
        // This only blocks closing by an outside touch; it does not change how the back key
        // behaves.
        mDialog?.setCanceledOnTouchOutside(false)
        mDialog?.setContentView(dialogBinding.root)
        return mDialog!!
    }

    /**
     * Cancelling and nulling mDialog keeps the fragment from holding on to a Dialog after it is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mDialog?.cancel()
        mDialog = null
    }
}
