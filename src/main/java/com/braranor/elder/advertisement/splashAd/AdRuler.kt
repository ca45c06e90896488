/*
 * Decides and records splash ad display through one skip counter in private preferences.
 */
package com.braranor.elder.advertisement.splashAd

import android.content.Context

/**
 * Splash ad frequency: with frequency N the ad shows on one launch in N (1: every launch). The
 * launches without an ad since the last shown one are counted in the preferences.
 */
object AdRuler {
    private const val KEY = "splashAdSkipped"

    private fun prefs(ctx: Context) = ctx.getSharedPreferences("umeElder", Context.MODE_PRIVATE)

    /**
     * A missing count reads as Int.MAX_VALUE, so the ad shows until the first record; with
     * frequency 3 the counts run 0, 1, 2, giving show, skip, skip, show.
     */
    fun isSplashAdShow(ctx: Context, frequency: Int): Boolean =
        prefs(ctx).getInt(KEY, Int.MAX_VALUE) >= frequency - 1

    fun setSplashAdShow(ctx: Context, shown: Boolean, frequency: Int) {
        val skipped = prefs(ctx).getInt(KEY, frequency)
        // A shown ad resets the count to 0; a skip adds one but is capped at frequency + 1, so the
        // count can't overflow.
        prefs(ctx).edit().putInt(KEY, if (shown) 0 else minOf(skipped, frequency) + 1).apply()
    }
}
