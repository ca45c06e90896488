/*
 * Bottom-anchored download prompt showing fileName and totalSize. Clicks come through the myClick
 * binding into onClick: the download button closes the dialog and then runs onConfirm, while the
 * delete icon runs onCancle first and then closes. Each callback runs only if it was assigned.
 */
package com.braranor.elder.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.braranor.elder.R
import com.braranor.elder.databinding.DialogDownLoadLayoutBinding

/**
 * 下载弹窗
***/
class DownLoadBottomDialogFragment(var fileName:String = "",var totalSize:String = ""): BaseDialogFragment() {

    private var mDialog: Dialog?=null

    /**
     * Assigned in onCreateDialog; reading it earlier throws.
     */
    lateinit var mbinding: DialogDownLoadLayoutBinding

    lateinit var onConfirm: () ->Unit

    lateinit var onCancle: () ->Unit

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        mDialog = Dialog(requireActivity(), R.style.BottomDialogTheme)
        mbinding = DataBindingUtil.inflate(
            requireActivity().getLayoutInflater(),
            R.layout.dialog_down_load_layout,
            null,
            false
        )
        mbinding.lifecycleOwner = requireActivity()
        mbinding.fileTitle = fileName
        mbinding.size = totalSize
        mbinding.myClick = this

        mDialog?.setContentView(mbinding.root)

        mDialog?.setCanceledOnTouchOutside(false)

        val window = mDialog?.window

        var layoutParams: WindowManager.LayoutParams? = null

        // The window's attributes are edited and set back so the bottom gravity takes effect; with
        // no window nothing changes.
        layoutParams = window?.attributes

        layoutParams?.gravity = Gravity.BOTTOM

        window?.attributes = layoutParams
        return mDialog ?: throw RuntimeException("Dialog不能为空")

    }

    fun onClick(view: View?){
        when(view?.id){
            // Without onConfirm the tap is ignored and the dialog stays open.
            R.id.tv_downLoad->
                if (::onConfirm.isInitialized){
                    dismissDialog()
                    onConfirm.invoke()
                }

            R.id.image_delete -> {
                if (::onCancle.isInitialized){
                    onCancle.invoke()
                }
                // Closes even when onCancle was never set.
                dismissDialog()
            }
        }
    }

}
