/*
 * Checks AdRuler's splash frequency rule over successive launches, and replaceVar's filling of
 * tracking URL macros.
 */
package com.braranor.elder.advertisement

import androidx.test.core.app.ApplicationProvider
import com.braranor.elder.advertisement.splashAd.AdRuler
import com.braranor.elder.utils.replaceVar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SplashRulesTest {
    @Test
    fun splashAdShowsOnOneLaunchInFrequencyAndAFailureKeepsItsTurn() {
        val ctx = ApplicationProvider.getApplicationContext<android.app.Application>()
        // How the splash screen uses the rule on each launch: shown or not, the outcome is recorded.
        fun launch(frequency: Int, adLoads: Boolean = true): Boolean {
            val show = AdRuler.isSplashAdShow(ctx, frequency)
            // The outcome is recorded as show && adLoads, so a shown ad that failed to load counts
            // as not shown and the next launch tries again.
            AdRuler.setSplashAdShow(ctx, show && adLoads, frequency)
            return show
        }
        // With frequency 3 the ad shows on launches 1 and 4 and is skipped on the two launches
        // after each.
        assertEquals(listOf(true, false, false, true, false, false), List(6) { launch(3) })
        // These continue after launch 6, so launch 7 is due. Because it fails to load, launch 8 is
        // still due.
        assertEquals(listOf(true, true), List(2) { launch(3, adLoads = false) })
        assertEquals(listOf(true, true), List(2) { launch(1) })
    }

    @Test
    fun trackingMacrosAreFilledWithTheTouchAndUnknownValuesWithMinus999() {
        val url = "http://tracker.example/api/track?dx=__DOWN_X__&adx=__ACTUAL_DOWN_X__&uy=__UP_Y__&dt=__DOWN_TIME__&ut=__UP_TIME__"
        // Null arguments become -999. Given values appear as passed, for example 12.5f as 12.5 and
        // 1000L as 1000.
        assertEquals(
            "http://tracker.example/api/track?dx=12.5&adx=12.5&uy=-999&dt=1000&ut=-999",
            url.replaceVar(12.5f, 12.5f, 30f, 30f, 40f, 40f, null, null, 1000L, null)
        )
    }
}
