/*
 * Gives a view rounded corners by setting an outline provider whose rounded rectangle spans the
 * view's full width and height, then clipping drawing to that outline.
 */
package com.braranor.umelibrary.utils

import android.content.Context
import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider
import com.braranor.umelibrary.R

object LayoutUtil {
//设置圆角
fun setViewToFillet(con: Context, view: View?) {
    view?.let {
        it.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(p0: View?, p1: Outline?) {
                p0?.let {
                    val rect = Rect()
                    it.getGlobalVisibleRect(rect)
                    // The corner radius comes from the dp5 dimension resource.
                    p1?.setRoundRect(0, 0, it.width, it.height, con.resources.getDimension(R.dimen.dp5))
                }
            }
        }
        it.clipToOutline = true
    }
}

}
