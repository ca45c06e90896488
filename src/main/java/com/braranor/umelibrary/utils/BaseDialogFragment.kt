/*
 * A DialogFragment base whose show works even after the host's state is saved. It sets the private
 * flags that the standard show() would set, then adds itself with commitAllowingStateLoss.
 * dismissDialog is the matching dismiss, and it does nothing once the activity is gone.
 */
package com.braranor.umelibrary.utils

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

open class BaseDialogFragment : DialogFragment() {
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // This relies on private field names. If they are missing, the error is printed and
            // the commit below still runs.
            val field = DialogFragment::class.java.getDeclaredField("mDismissed")
            val field1 = DialogFragment::class.java.getDeclaredField("mShownByMe")
            field.isAccessible = true
            field1.isAccessible = true
            try {
                field.set(this, false)
                field1.set(this, true)
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        }
        //通过commitAllowingStateLoss方式，绕过检查
        try {
            // An IllegalStateException here is printed and swallowed, so the dialog is simply not
            // shown.
            manager.beginTransaction()
                .add(this, tag)
                .commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }

    }

    fun dismissDialog() {
        // Dismisses only while attached to an activity that is not finishing.
        if (activity != null && !activity!!.isFinishing && isAdded) {
            super.dismissAllowingStateLoss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

    }
}
