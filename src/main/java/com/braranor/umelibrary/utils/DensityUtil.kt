package com.braranor.umelibrary.utils

import android.content.Context

object DensityUtil {
    /**
     * 获取屏幕的宽度px
     *
     * @param con 上下文
     * @return 屏幕宽px
     */
    fun screenWidth(con: Context): Int {
        return con.resources.displayMetrics.widthPixels
    }

    /**
     * 获取屏幕的高度px
     *
     * @param con 上下文
     * @return 屏幕高px
     */
    fun screenHeight(con: Context): Int {
        return con.resources.displayMetrics.heightPixels
    }

    /**
     * 根据手机的分辨率从 dp(虚拟像素值) 的单位 转成为 px(像素)
     *
     * @param con
     * @param dpValue default虚拟像素值
     * @return 像素值
     */
    fun dip2px(con: Context, dpValue: Float): Int {
        // Adds 0.5 to round to the nearest pixel, e.g. 10dp at density 2.75 gives 27.5+0.5 = 28px.
        val scale = con.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp(虚拟像素值)
     *
     * @param con
     * @param pxValue 像素值
     * @return 虚拟像素值
     */
    fun px2dip(con: Context, pxValue: Float): Int {
        val scale = con.resources.displayMetrics.density
        // Same half-up rounding in reverse, e.g. 28px at density 2.75 gives 10.18+0.5, which is
        // 10dp.
        return (pxValue / scale + 0.5f).toInt()
    }

    /**
     * 根据手机的分辨率从 sp(字体的大小) 的单位 转成为 px(像素)
     *
     * @param con
     * @param spValue 像素值
     * @return 字体大小
     */
    fun sp2px(con: Context, spValue: Float): Int {
        // scaledDensity includes the user's font-size setting, so the result changes with system
        // text size.
        val fontScale = con.resources.displayMetrics.scaledDensity
        return (spValue * fontScale + 0.5f).toInt()
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 sp(字体的大小)
     *
     * @param con
     * @param pxValue 像素值
     * @return 字体大小
     */
    fun px2sp(con: Context, pxValue: Float): Int {
        val fontScale = con.resources.displayMetrics.scaledDensity
        return (pxValue / fontScale + 0.5f).toInt()
    }
}
