/*
 * Window, intent and URL helpers: immersive full screen, a check that an intent has a handler, and
 * the filling of an ad URL's click macros. replaceVar replaces each macro in turn across the whole
 * string, so every occurrence is filled. Float values print with a decimal point, so 12f becomes
 * 12.0, and a null timestamp becomes -999.
 */
package com.braranor.elder.utils

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.WindowManager
import com.braranor.umelibrary.base.AppConfig

/**
 * Full screen with the navigation bar hidden; a swipe shows the bars for a moment.
 */
fun hideNavBarSetFullScreen(activity: Activity) {
    // The window flag hides the status bar; the navigation bar needs the visibility flags below.
    activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    // IMMERSIVE_STICKY lets a swipe bring the bars back over the content, and they hide again on
    // their own.
    activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
}

/**
 * True when some installed activity can open this intent.
 */
fun Intent.deviceCanHandleIntent(): Boolean = resolveActivity(AppConfig.getContext().packageManager) != null

/**
 * Fills the click macros of an ad tracking URL (__DOWN_X__, __ACTUAL_DOWN_X__, ..., __DOWN_TIME__,
 * __UP_TIME__); an unknown value becomes -999.
 */
fun String.replaceVar(
    downWidth: Float?, actualDownX: Float?, downHeight: Float?, actualDownY: Float?,
    upWidth: Float?, actualUpX: Float?, upHeight: Float?, actualUpY: Float?,
    downTimeStamp: Long?, upTimeStamp: Long?
): String = listOf(
    "__DOWN_X__" to downWidth, "__ACTUAL_DOWN_X__" to actualDownX,
    "__DOWN_Y__" to downHeight, "__ACTUAL_DOWN_Y__" to actualDownY,
    "__UP_X__" to upWidth, "__ACTUAL_UP_X__" to actualUpX,
    "__UP_Y__" to upHeight, "__ACTUAL_UP_Y__" to actualUpY,
    "__DOWN_TIME__" to downTimeStamp, "__UP_TIME__" to upTimeStamp
).fold(this) { url, (macro, value) -> url.replace(macro, (value ?: -999).toString()) }
