/*
 * Dialog with the BottomDialogTheme style whose window is pinned to the screen's bottom edge as
 * soon as it is built.
 */
package com.braranor.umelibrary.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity

import com.braranor.umelibrary.R

class BottomDialog(context: Context) : Dialog(context, R.style.BottomDialogTheme) {
    init {
        // The attributes are read, changed and assigned back, because assigning them is what
        // applies the new gravity to the window.
        val layoutParams = window!!.attributes
        layoutParams.gravity = Gravity.BOTTOM
        window!!.attributes = layoutParams
    }
}
