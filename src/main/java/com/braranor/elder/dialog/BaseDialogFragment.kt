package com.braranor.elder.dialog

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 *   弹窗基类
 ***/
open class BaseDialogFragment:DialogFragment() {

    /**
     * A dialog that the fragment manager makes again after a recreation has lost the texts and
     * callbacks its maker handed it, so it closes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    /**
     * Sets the private fields that the normal show() would set, then commits allowing state loss
     * so showing after onSaveInstanceState does not throw.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            try {
                // If the fields are absent under these names, the reflection step is skipped but
                // the fragment is still added.
                val dismissed = DialogFragment::class.java.getDeclaredField("mDismissed")
                val shown = DialogFragment::class.java.getDeclaredField("mShownByMe")
                dismissed.isAccessible = true
                shown.isAccessible = true
                try {
                    dismissed[this] = false
                    shown[this] = true
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                }
            } catch (e: NoSuchFieldException) {
                e.printStackTrace()
            }
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * Skips dismissal when there is no host activity, it is finishing, or the fragment is not
     * added.
     */
    fun dismissDialog(){
        //防止 java.lang.IllegalStateException: Can not perform this action after onSaveInstanceState
        if (activity!=null&&!requireActivity().isFinishing){
            if (isAdded){
                super.dismissAllowingStateLoss()
            }
        }
    }
}
