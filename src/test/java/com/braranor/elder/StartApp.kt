/*
 * Drives the app for 150 rounds of 100 ms of looper time, acting both as the system and as the
 * user. A screen is printed only when its text differs from the last one printed.
 */
package com.braranor.elder

import android.app.Activity
import android.view.View
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The README's start command: starts the stand-in server, then runs the app from its launcher under
 * Robolectric (the host) for a while, through the consent prompt (agreed) and the splash, and prints each
 * screen it shows. Not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        AppTestSupport.startServer()
        val context = AppTestSupport.app
        // The launcher activity is resolved from the package manager rather than named, so the run
        // starts wherever the app's manifest says.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        println("launcher: ${launch.component!!.className}")
        Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch)
            .setup()
        var shown = ""
        // 150 rounds of idle(100) give 15 s of looper time.
        repeat(150) {
            AppTestSupport.idle(100)
            // The host starts the activities the app asks for, and a user agrees to the consent prompt.
            shadowOf(context).nextStartedActivity?.takeIf { it.component != null }?.let { next ->
                Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next).setup()
            }
            // Only a dialog that is showing counts. A dismissed dialog can still be the latest
            // one, but it is skipped.
            val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
            // Lists every resumed activity that is not finishing, each with its visible texts
            // joined by " | ".
            val screen = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)
                .filter { !it.isFinishing }
                .joinToString("\n") { "== ${it.javaClass.simpleName}\n" + AppTestSupport.texts(it.window.decorView).joinToString(" | ") } +
                (dialog?.let { "\n== dialog\n" + AppTestSupport.texts(it.window!!.decorView).joinToString(" | ") } ?: "")
            if (screen != shown) println(screen.also { shown = it })
            // When no dialog is showing the safe call stops at null, so this click runs only while
            // the prompt is up.
            dialog?.findViewById<View>(R.id.agree_and_continue)?.performClick()
        }
    }
}
