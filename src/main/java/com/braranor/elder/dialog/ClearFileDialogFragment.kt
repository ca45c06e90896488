/*
 * Confirmation dialog for clearing files: it shows the title and a checkbox whose state goes into
 * deleteLoalFile, and routes clicks through onClick, which closes the dialog and reports the
 * checkbox choice to onConfirm.
 */
package com.braranor.elder.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.braranor.elder.R
import com.braranor.elder.databinding.DialogClearFileLayoutBinding

/***
 * 清理弹窗
***/
class ClearFileDialogFragment(var title:String = ""): BaseDialogFragment() {

    private var mDialog: Dialog?=null

    private var mBinding: DialogClearFileLayoutBinding?=null

    /**
     * Starts true and changes only when the checkbox is toggled; the checkbox's initial checked
     * state is not read.
     */
    var deleteLoalFile=true //删除本地文件

    lateinit var onConfirm:(isDeleteLocalFile:Boolean)->Unit//是否删除本地缓存


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        this.mDialog= Dialog(requireActivity(),R.style.GrayCernterDialog)

        this.mBinding= DataBindingUtil.inflate(requireActivity().layoutInflater,R.layout.dialog_clear_file_layout,null,false)

        mBinding?.let {
           with(it){
                lifecycleOwner= requireActivity()
                tvTitle=title
                // Layout click bindings reach onClick through this myClick variable.
                myClick=this@ClearFileDialogFragment
            }
        }

        mBinding?.root?.let { mDialog?.setContentView(it) }

        mBinding?.checkboxDeleteLocalFile?.setOnCheckedChangeListener { _, isChecked -> deleteLoalFile=isChecked }

        mDialog?.setCanceledOnTouchOutside(false)

        return mDialog ?: throw RuntimeException("Dialog不能为空")

    }

    fun onClick(view: View?){
        when(view?.id){
            R.id.tv_dismiss->
                dismissDialog()
            R.id.tv_sure->
                if (::onConfirm.isInitialized){
                    dismissDialog()
                    onConfirm.invoke(deleteLoalFile)
                }
        }
    }
}
