package com.braranor.elder.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog

/**
 * Tells why a permission is needed before it is asked for; confirming calls onConfirm.
 */
class PermissionDialogFragment(
    private val title: String = "",
    private val content: String = "",
    private val onConfirm: () -> Unit = {}
) : BaseDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext()).setTitle(title).setMessage(content)
            .setPositiveButton(android.R.string.ok) { _, _ -> onConfirm() }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
}
