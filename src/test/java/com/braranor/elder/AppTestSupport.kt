/*
 * Helpers shared by the Robolectric screen tests. startServer resets StubServer and the
 * process-wide state a device starts with, and launchHome builds MainActivity on top of that. idle
 * and waitUntil advance the main looper while background threads keep real time. The text helpers
 * walk only visible views, so assertions and taps see what a user could see. lastHome holds the
 * single home controller, and each launch tears the previous one down before building the next.
 */
package com.braranor.elder

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import com.bumptech.glide.Glide
import java.time.Duration
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import com.braranor.elder.repo.AppViewRepostroy
import com.braranor.umelibrary.download.DownloadHelper
import com.braranor.umelibrary.download.DownloadInfo
import stubserver.StubServer

/** What the screen tests share: the stand-in server, the host's clock and activity starts, and finding views by text. */
object AppTestSupport {
    val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    /** A fresh stand-in server state and the device id a real device has. */
    fun startServer() {
        StubServer.start()
        StubServer.reset()
        DownloadHelper.downloadLiveData.value = DownloadInfo() // as in a fresh process: no download reported
        // A fixed ANDROID_ID, so code that reads the device id sees the same value on every run.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f2e8a1c9b3d7e40")
        // what the manifest's startup provider does on a device (the host doesn't run it)
        runCatching { WorkManager.initialize(app, Configuration.Builder().build()) }
    }

    /** Lets the main looper run [ms] of app time while background threads (network, Room) get real time. */
    fun idle(ms: Long = 300) {
        // Advances the looper in steps of 50 ms, each followed by 15 ms of real sleep. Example:
        // idle(300) runs 6 steps, giving 300 ms of looper time and about 90 ms of real time. Any
        // ms under 100 still runs one step.
        repeat((ms / 50).toInt().coerceAtLeast(1)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(15)
        }
    }

    fun waitUntil(what: String, timeoutMs: Long = 8000, done: () -> Boolean) {
        // The condition is checked before each idle(100), so a condition that is already true
        // returns at once. The deadline is wall-clock, and fail throws, which ends the loop.
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            idle(100)
        }
    }

    /** The host starts the activity the app last asked for, as the system would. */
    fun <A : Activity> startNext(type: Class<A>): A {
        // Fails if no activity start is queued, or if the queued one targets a class other than
        // type, so a test cannot pass an unexpected screen unnoticed.
        val next: Intent = shadowOf(app).nextStartedActivity ?: error("no activity started")
        check(next.component?.className == type.name) { "started ${next.component}" }
        return Robolectric.buildActivity(type, next).setup().get()
    }

    private var lastHome: ActivityController<MainActivity>? = null

    /** The home screen as a user who agreed to the consent prompt at an earlier launch reaches it. */
    fun launchHome(turnedAtOnce: Boolean = false): MainActivity {
        startServer()
        // Glide keeps its first instance (and a failed first start) for the whole run: made here, not by a binding an earlier test left queued
        Glide.get(app)
        // Turning showUserProtocol off skips the consent prompt. commit() writes synchronously, so
        // the value is stored before MainActivity reads it.
        app.getSharedPreferences("umeElder", 0).edit().putBoolean("showUserProtocol", false).commit()
        // one home screen at a time, as in a process: the last test's would still answer the static event bus
        lastHome?.let { runCatching { it.pause().stop().destroy() } }
        // turnedAtOnce: the device is turned while the start screen waits to go on
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().also { lastHome = it; if (turnedAtOnce) it.recreate() }.get()
        // bottom_nav exists only once the home layout is in, so the wait covers the start screen's
        // delay.
        waitUntil("the home screen") { home.findViewById<View>(R.id.bottom_nav) != null }
        return home
    }

    /** The ad config and positions in the store, as the start screen fetches them. */
    fun fetchAdConfig() {
        StubServer.start()
        // A throwaway FragmentActivity hosts initBaseConfig. The wait ends once the splash ad
        // config has been posted.
        val config = AppViewRepostroy().apply { initBaseConfig(Robolectric.buildActivity(FragmentActivity::class.java).setup().get()) }
        waitUntil("the ad config") { config.splashAdLiveData.value != null }
    }

    /** The destination the outer nav graph shows. */
    fun screen(home: MainActivity) = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    fun texts(view: View): List<String> = when {
        // An invisible or gone view hides its whole subtree, not just itself.
        view.visibility != View.VISIBLE -> emptyList()
        // Blank texts are dropped, so an empty TextView adds nothing to the list.
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun findText(root: View, text: String): TextView? = when {
        root.visibility != View.VISIBLE -> null
        // Matches the whole text exactly. The search is depth-first, and the first match in child
        // order wins.
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { findText(root.getChildAt(it), text) }
        else -> null
    }

    /** Taps the visible view showing [text] (or its nearest clickable parent). */
    fun clickText(root: View, text: String) {
        var v: View? = findText(root, text) ?: error("no \"$text\" on screen: ${texts(root)}")
        // Walks up through the parents until one is clickable. Reaching the top without one leaves
        // v null, which raises the error below.
        while (v != null && !v.isClickable) v = v.parent as? View
        (v ?: error("\"$text\" is not clickable")).performClick()
        // The click's effects get idle()'s default 300 ms of looper time.
        idle()
    }
}
