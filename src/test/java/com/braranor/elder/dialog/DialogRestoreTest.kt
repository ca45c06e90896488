/*
 * Shows each of nine dialog fragments, built with constructor arguments, on a new activity,
 * recreates that activity, and requires that no DialogFragment is left in its fragment manager.
 */
package com.braranor.elder.dialog

import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A dialog shown when the device turns: the screen is made again and the dialog, whose texts and callbacks are gone, closes. */
@RunWith(RobolectricTestRunner::class)
class DialogRestoreTest {
    @Test
    fun aDialogShownWhenTheScreenIsMadeAgainCloses() {
        val dialogs = listOf(ClearFileDialogFragment("确定删除？"), WifiDialogFragment("当前为移动网络"), WatchVideoSuccessDialogFragment("50"),
            SignInDialogFragment("签到成功", "10"), PermissionDialogFragment("麦克风权限", "语音搜索需要麦克风") {}, SpeechBottomDialog(null, true),
            NormalDialogFragment("检查到新版本", "2.0.2", true), CollectionDialogFragment(true), DownLoadBottomDialogFragment("book.apk", "4 KB"))
        for (dialog in dialogs) {
            // Each dialog gets its own activity, so no fragment remains from an earlier round.
            val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
            dialog.show(screen.get().supportFragmentManager, "dialog")
            // Idling runs the pending show transaction, so the dialog is attached before the
            // activity is recreated.
            shadowOf(Looper.getMainLooper()).idle()
            screen.recreate()
            // A second idle lets the recreated activity restore, and drop, its fragments before
            // the check.
            shadowOf(Looper.getMainLooper()).idle()
            // The class name is the failure message, so a failing round names its dialog.
            assertEquals(dialog.javaClass.simpleName, emptyList<DialogFragment>(),
                screen.get().supportFragmentManager.fragments.filterIsInstance<DialogFragment>())
        }
    }
}
