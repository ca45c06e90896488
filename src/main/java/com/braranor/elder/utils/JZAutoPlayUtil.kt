/*
 * Two scroll helpers for lists of Jzvd players. One starts the first player in a row range that
 * shows in full, and the other releases the current player once it scrolls away. Both measure
 * visibility through getLocalVisibleRect.
 */
package com.braranor.elder.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.Jzvd

/**
 * 列表自动播放：滑动停止时播放第一个完整可见的视频，滑出可见区域时释放
 */
object JZAutoPlayUtil {

    /** Starts the first player among rows [first, last] that is wholly on screen; one already playing stays as it is. */
    fun onScrollPlayVideo(rv: RecyclerView, jzvdId: Int, first: Int, last: Int) {
        for (position in first..last) {
            // Rows that are not laid out, or that lack a jzvdId view, are skipped.
            val player = rv.layoutManager?.findViewByPosition(position)?.findViewById<Jzvd>(jzvdId) ?: continue
            if (visibleFraction(player) < 1f) continue
            // The search ends at the first player that shows in full. Its start button is clicked
            // only when it is idle or in error, and any other state is left alone.
            if (player.state == Jzvd.STATE_NORMAL || player.state == Jzvd.STATE_ERROR) player.startButton.performClick()
            return
        }
    }

    /** Releases the playing video (not fullscreen) once its row leaves [first, last] or less than percent of it shows. */
    fun onScrollReleaseAllVideos(first: Int, last: Int, percent: Float) {
        val player = Jzvd.CURRENT_JZVD ?: return
        if (player.screen == Jzvd.SCREEN_FULLSCREEN) return
        // A negative position is never treated as out of range, so only the visibility test can
        // release it.
        val position = player.positionInList
        // For example, with percent 0.5, a player showing 40% of its height is released.
        if ((position >= 0 && position !in first..last) || visibleFraction(player) < percent) Jzvd.releaseAllVideos()
    }

    private fun visibleFraction(view: View): Float {
        val rect = Rect()
        // Zero height, a hidden view or a fully clipped one gives 0, which also avoids dividing by
        // zero.
        if (view.height == 0 || !view.isShown || !view.getLocalVisibleRect(rect)) return 0f
        return rect.height().toFloat() / view.height
    }
}
