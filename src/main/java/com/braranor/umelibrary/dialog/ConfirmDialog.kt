/*
 * Two-button confirmation dialog fragment built through chained setters. Title, content and the
 * two callbacks are stored in fields, and onCreateDialog copies them into the inflated layout. The
 * setters must therefore run before the dialog is shown. Either button runs its callback, if one
 * is set, and then dismisses.
 */
package com.braranor.umelibrary.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.braranor.umelibrary.R
import com.braranor.umelibrary.databinding.DialogConfirmBinding

class ConfirmDialog : DialogFragment() {
    private lateinit var dialogConfirmBinding: DialogConfirmBinding
    /**
     * Kept only in memory. When the framework recreates the fragment, it is built with the
     * no-argument constructor, so the text goes back to empty and the callbacks to null.
     */
    private var title = ""
    private var content = ""
    private var onConfirm: (() -> Unit)? = null
    private var onCancel: (() -> Unit)? = null
    /**
     * Builds a themed Dialog whose content view is the data-binding layout, instead of using a
     * fragment view.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), R.style.DialogTheme)
        dialogConfirmBinding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.dialog_confirm, null, false)
        dialog.setContentView(dialogConfirmBinding.root)
        dialogConfirmBinding.dialogConfirmTitle.text = title
        dialogConfirmBinding.dialogConfirmContent.text = content
        // A null listener is skipped, so the cancel button still closes the dialog when no
        // callback was given.
        dialogConfirmBinding.dialogConfirmFalse.setOnClickListener {
            onCancel?.invoke()
            dismiss()
        }
        // The callback runs before dismiss, so it can still use the fragment's state.
        dialogConfirmBinding.dialogConfirmTrue.setOnClickListener {
            onConfirm?.invoke()
            dismiss()
        }
        return dialog
    }

    /**
     * Each setter returns this, so calls can be chained, for example
     * setTitle(a).setContent(b).setOnConfirmListener { }.
     */
    fun setTitle(title: String): ConfirmDialog {
        this.title = title
        return this
    }
    fun setContent(content: String): ConfirmDialog {
        this.content = content
        return this
    }

    fun setOnConfirmListener(onConfirm: () -> Unit): ConfirmDialog {
        this.onConfirm = onConfirm
        return this
    }

    fun setOnCancelListener(onCancel: () -> Unit): ConfirmDialog {
        this.onCancel = onCancel
        return this
    }
}
