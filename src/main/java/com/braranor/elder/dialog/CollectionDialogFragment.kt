/*
 * Shows a data-bound collection result dialog whose isSuccessFlag binding comes from successFlag;
 * it has no click handling and closes on an outside touch.
 */
package com.braranor.elder.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.braranor.elder.R
import com.braranor.elder.databinding.DialogCollectionLayoutBinding

/***
 * 收藏dialog
***/
class CollectionDialogFragment(var successFlag: Boolean = false): BaseDialogFragment() {


    private var mDialog: Dialog?=null

    private var mBinding: DialogCollectionLayoutBinding?=null



    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        mDialog= Dialog(requireActivity(),R.style.GrayCernterDialog)

        mBinding=DataBindingUtil.inflate(requireActivity().layoutInflater,R.layout.dialog_collection_layout,null,false)

        mBinding?.root?.let { mDialog?.setContentView(it) }

        mBinding?.let {
            it.lifecycleOwner=requireActivity()
            // successFlag is read once when the dialog is built; changing it afterwards does not
            // update the shown view.
            it.isSuccessFlag=successFlag
        }

        mDialog?.setCanceledOnTouchOutside(true)

        return mDialog ?: throw RuntimeException("Dialog没创建")

    }

}
