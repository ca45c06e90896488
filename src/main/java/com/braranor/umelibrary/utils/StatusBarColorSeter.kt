/*
 * Sets one activity window's status bar colour and icon shade.
 */
package com.braranor.umelibrary.utils

import android.app.Activity
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorInt

object StatusBarColorSeter {
    /** Colours the status bar; dark = dark icons on it (API 23+). */
    fun setStatusTextColor(dark: Boolean, activity: Activity, @ColorInt statusBarColor: Int) {
        val window = activity.window
        // Without this flag the window does not draw its own status bar background, so
        // statusBarColor would have no effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = statusBarColor
        val decor = window.decorView
        // Only the light-status-bar bit changes; all other system UI flags are kept.
        decor.systemUiVisibility = if (dark) decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        else decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
}
