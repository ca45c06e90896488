/*
 * Shows a short, centered toast built from a custom layout whose text view holds the message; null
 * or empty text shows nothing.
 */
package com.braranor.umelibrary.utils

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.braranor.umelibrary.R
import com.braranor.umelibrary.databinding.CustomToastVewBinding

object ToastUtil {
    fun show(con: Context, text: String?) {
        if (text.isNullOrEmpty()) return

        // Inflated with no parent and unattached, since the Toast takes the root as its view.
        val inflate: CustomToastVewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(con),
            R.layout.custom_toast_vew,
            null,
            false
        )

        inflate.run {
            content.text = text
        }

        val toast = Toast(con)
        // The y offset of -100 moves the toast up from the exact center.
        toast.setGravity(Gravity.CENTER, 0, -100)
        toast.duration = Toast.LENGTH_SHORT
        toast.view = inflate.root
        toast.show()
    }
}
