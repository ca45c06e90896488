/*
 * Reaches the permission gate through CompatWebViewActivity, where opening the web page's file
 * chooser needs storage access before a picker is started. openFileChooser builds the activity on
 * a feedback url and calls onShowFileChooser on the WebChromeClient the activity installed, so
 * both tests begin from the same request. One test grants the permission beforehand; the other
 * feeds denials to onRequestPermissionsResult and flips shouldShowRequestPermissionRationale to
 * choose between the retry dialog and the settings dialog.
 */
package com.braranor.umelibrary.base

import android.Manifest
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.webkit.ValueCallback
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.braranor.umewebview.R
import com.braranor.umewebview.ui.webview.CompatWebViewActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The permission gate, through the web page's file chooser: granted runs at once, a denial explains and offers retry or settings. */
@RunWith(RobolectricTestRunner::class)
class PermissionGateTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The one permission the gate is expected to ask for and to be answered about.
     */
    private val storage = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

    private fun openFileChooser(): CompatWebViewActivity {
        AppConfig.init(app)
        val intent = Intent(app, CompatWebViewActivity::class.java).putExtra("url", "https://browser.service.example/feedback")
        val activity = Robolectric.buildActivity(CompatWebViewActivity::class.java, intent).setup().get()
        val webView = activity.findViewById<WebView>(R.id.webview)
        // The callback discards any chosen files and the params are null; only the permission flow
        // this call starts is under test.
        shadowOf(webView).webChromeClient.onShowFileChooser(webView, ValueCallback<Array<Uri>> { }, null)
        return activity
    }

    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    @Test
    fun grantedPermissionRunsTheActionAtOnce() {
        shadowOf(app).grantPermissions(*storage)
        val activity = openFileChooser()
        // With the permission already granted no request is shown and the ACTION_PICK picker is
        // started at once.
        assertEquals(Intent.ACTION_PICK, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun denialShowsTheRetryOrTheSettingsDialog() {
        val activity = openFileChooser()
        // Without a grant the gate requests exactly the storage permission.
        assertArrayEquals(storage, shadowOf(activity).lastRequestedPermission.requestedPermissions)
        // Cleared so that the settings intent checked at the end is the next started one, not an
        // intent left from creation.
        shadowOf(activity).clearNextStartedActivities()

        // With rationale true a denial gets the explaining dialog, whose positive button offers
        // "重新允许".
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(storage[0], true)
        // Request code 0 and a denied result are passed in directly, as the system would deliver
        // them after the user declines.
        activity.onRequestPermissionsResult(0, storage, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals("存储空间权限未被允许", latestDialog().findViewById<TextView>(android.R.id.message)!!.text)
        assertEquals("重新允许", latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).text)

        // Rationale false after a denial is how Android signals that it will no longer ask, so the
        // second dialog sends the user to the app's details settings page instead.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(storage[0], false)
        activity.onRequestPermissionsResult(0, storage, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals("存储空间权限，需要您手动打开", latestDialog().findViewById<TextView>(android.R.id.message)!!.text)
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling lets the button's click start its intent before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }
}
