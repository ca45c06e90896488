/*
 * Adding 0.5 before truncating rounds the result; for example, 10dp at density 2.75 gives 28 px.
 */
package com.braranor.umelibrary.utils

import android.content.res.Resources

object SizeUtils {
    /** dp to px with the system display metrics, rounded. */
    @JvmStatic
    fun dp2px(dpValue: Float): Int = (dpValue * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
