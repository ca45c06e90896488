/*
 * Builds a RecyclerView of four fixed JzvdStd rows in a bare activity, scrolls it by 100 pixels
 * and checks which row JZAutoPlayUtil starts and when it releases the current player. Player
 * counts clickStart calls instead of playing and makes reset do nothing, so the test sees only the
 * choice of row, with no media work.
 */
package com.braranor.elder.utils

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd
import com.braranor.elder.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The video tab's choice (V1): which row starts when scrolling stops, and when the playing one is released. */
@RunWith(RobolectricTestRunner::class)
class JZAutoPlayUtilTest {
    class Player(context: Context) : JzvdStd(context) {
        var starts = 0
        override fun clickStart() { starts++ }
        /**
         * An empty reset leaves the view untouched when the current player is released.
         */
        override fun reset() {}
    }

    @Test
    fun theFirstWhollyVisibleRowPlaysAndARowScrolledAwayIsReleased() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Each row is 200 pixels tall and carries R.id.videoPlayer, the id onScrollPlayVideo uses
        // to find the player inside a row.
        val players = List(4) { Player(activity).apply { setUp("https://v.example/$it.mp4", ""); id = R.id.videoPlayer; layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, 200) } }
        val rv = RecyclerView(activity)
        rv.layoutManager = LinearLayoutManager(activity)
        rv.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            // One view type per position ties each holder to one fixed player, so row n is always
            // players[n] and never recycled into another position.
            override fun getItemViewType(position: Int) = position
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(players[viewType]) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun getItemCount() = players.size
        }
        activity.setContentView(rv)
        // Idling runs the layout so rows have positions before the scroll, and again afterwards so
        // the scrolled layout is settled.
        shadowOf(Looper.getMainLooper()).idle()
        // After 100 pixels row 0 spans -100..100 and is half hidden, while row 1 spans 100..300,
        // making row 1 the first wholly visible row.
        rv.scrollBy(0, 100)
        shadowOf(Looper.getMainLooper()).idle()

        // The range 0 to 2 is passed as visible; only players[1] gets clickStart, so the partly
        // hidden row 0 is passed over.
        JZAutoPlayUtil.onScrollPlayVideo(rv, R.id.videoPlayer, 0, 2)
        assertEquals(listOf(0, 1, 0, 0), players.map { it.starts })

        Jzvd.setCurrentJzvd(players[1].apply { positionInList = 1 })
        // A range that still includes position 1 keeps the current player; the range 2..3 leaves
        // it out, so it is released and CURRENT_JZVD becomes null.
        JZAutoPlayUtil.onScrollReleaseAllVideos(0, 2, 0.2f)
        assertSame(players[1], Jzvd.CURRENT_JZVD)
        JZAutoPlayUtil.onScrollReleaseAllVideos(2, 3, 0.2f)
        assertNull(Jzvd.CURRENT_JZVD)
    }
}
