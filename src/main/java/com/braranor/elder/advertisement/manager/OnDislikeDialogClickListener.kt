/*
 * Two callbacks for a dislike dialog: one for the dislike action, one for cancelling.
 */
package com.braranor.elder.advertisement.manager

interface OnDislikeDialogClickListener {
    fun onDislikeClick()
    fun onCancel()
}
