/*
 * Shows the umelibrary dialogs in a bare FragmentActivity and reads what they display.
 * ConfirmDialog is built with chained setters and shown as a fragment, so the main looper is idled
 * before its dialog is read and again after a click before dismissal is checked. ToastUtil is
 * checked through ShadowToast's count and the toast's custom view.
 */
package com.braranor.umelibrary.dialog

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.braranor.umelibrary.R
import com.braranor.umelibrary.utils.ToastUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DialogsTest {
    /**
     * Built for every test instance, so each test has its own activity and fragment manager.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Test
    fun confirmDialogShowsItsTextsAndRunsTheChosenButton() {
        var confirmed = false
        var cancelled = false
        // Each setter returns the dialog itself, so the texts and both listeners are set before
        // show adds it under the tag "confirm".
        ConfirmDialog().setTitle("检查到有新版本，是否下载？").setContent("2.0.2")
            .setOnConfirmListener { confirmed = true }.setOnCancelListener { cancelled = true }
            .show(activity.supportFragmentManager, "confirm")
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("检查到有新版本，是否下载？", dialog.findViewById<TextView>(R.id.dialog_confirm_title).text)
        assertEquals("2.0.2", dialog.findViewById<TextView>(R.id.dialog_confirm_content).text)

        // The confirm button runs only the confirm listener and dismisses the dialog; the cancel
        // listener never runs.
        dialog.findViewById<TextView>(R.id.dialog_confirm_true).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(confirmed)
        assertFalse(cancelled)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun toastShowsItsTextAndNothingForEmptyText() {
        val before = ShadowToast.shownToastCount() // Umeng's own toast at app start (no asms library)
        // An empty text shows no toast, so the count stays where it was.
        ToastUtil.show(activity, "")
        assertEquals(before, ShadowToast.shownToastCount())
        ToastUtil.show(activity, "已复制")
        // The text sits under R.id.content in the toast's custom view, not in the toast's own
        // text.
        assertEquals("已复制", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.content).text)
    }
}
