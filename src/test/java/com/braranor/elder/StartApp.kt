package com.braranor.elder

import android.app.Activity
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/**
 * The README's start command: starts the stand-in server, then runs the app from its launcher under
 * Robolectric (the host) for a while, through the consent prompt (agreed) and the splash, and prints each
 * screen it shows. Not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        StubServer.start()
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "5f2e8a1c9b3d7e40")
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        println("launcher: ${launch.component!!.className}")
        Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch)
            .setup()
        var shown = ""
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(30)
            // The host starts the activities the app asks for, and a user agrees to the consent prompt.
            shadowOf(context).nextStartedActivity?.takeIf { it.component != null }?.let { next ->
                Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next).setup()
            }
            val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
            val screen = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)
                .filter { !it.isFinishing }
                .joinToString("\n") { "== ${it.javaClass.simpleName}\n" + texts(it.window.decorView).joinToString(" | ") } +
                (dialog?.let { "\n== dialog\n" + texts(it.window!!.decorView).joinToString(" | ") } ?: "")
            if (screen != shown) println(screen.also { shown = it })
            dialog?.findViewById<View>(R.id.agree_and_continue)?.performClick()
        }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
