/*
 * Tests the download offer that appears when a searched page starts a download, and the
 * DownLoadFragment manager that runs, pauses, resumes, re-downloads and deletes file records.
 * setUp gives every test mounted, writable external storage with a known size, a save folder and
 * an empty FileProvider cache. Records are either inserted ahead of time through BasicDBHelper's
 * fileDao by openManager, or created by accepting the offer. The network is driven by network(),
 * and progress is read from each row's value text.
 */
package com.braranor.elder.ui.set

import android.Manifest
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Environment
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.braranor.elder.AppTestSupport.app
import com.braranor.elder.AppTestSupport.idle
import com.braranor.elder.AppTestSupport.launchHome
import com.braranor.elder.AppTestSupport.screen
import com.braranor.elder.AppTestSupport.findText
import com.braranor.elder.AppTestSupport.waitUntil
import com.braranor.elder.MainActivity
import com.braranor.elder.R
import com.braranor.umelibrary.data.DownLoadFileData
import com.braranor.umelibrary.data.Status
import com.braranor.umelibrary.db.BasicDBHelper
import com.braranor.umewebview.ui.x5webview.X5WebView
import java.io.File
import java.net.URL
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast

/** W2's download offer and W3 the download manager: ranged download with progress, pause/resume, delete, the mobile-data prompt. */
@RunWith(RobolectricTestRunner::class)
class DownLoadScreenTest {
    /**
     * Base of the file URLs; the size query parameter matches the byte counts that the records and
     * assertions repeat.
     */
    private val files = "https://browser.service.example/files/"
    private lateinit var dir: File

    @Before
    fun setUp() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // Registers 4000 blocks, 3000 of them free and available, which the manager later shows as
        // 12 MB of 16 MB.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 4000, 3000, 3000)
        // the app's own folder on this test's external storage
        dir = File(Environment.getExternalStorageDirectory(), "elderDownLoad")
        // Points DownLoadFragment's static save path at this folder for every test.
        DownLoadFragment.DOWNLOAD_SAVE_PATH = dir.path + "/"
        // FileProvider keeps the roots it read first (an earlier test's storage) in a static cache
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    /** The device is on [type] (null: no network); the system's sticky broadcast says so (to the manager's receiver once registered). */
    private fun network(type: Int?) {
        // null leaves no active network; otherwise the active network is a connected one of the
        // given type.
        val info = type?.let { ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, it, 0, true, NetworkInfo.State.CONNECTED) }
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(info)
        // The broadcast is sticky, so a receiver registered later still gets the latest state when
        // it registers.
        app.sendStickyBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    private fun rows(home: MainActivity) = screen(home).requireView().findViewById<RecyclerView>(R.id.recycler_down_load)

    /**
     * Returns the text of row i's value field, or the string null when that row is not shown,
     * because toString is applied to a null value.
     */
    private fun value(home: MainActivity, i: Int = 0) = rows(home).getChildAt(i)?.findViewById<TextView>(R.id.tv_value)?.text.toString()

    private fun click(view: View, id: Int) {
        view.findViewById<View>(id).performClick()
        // Idles after every click so that posted UI work finishes.
        idle()
    }

    private fun openManager(vararg names: String): MainActivity {
        names.forEach {
            // Each name gets a completed 1000-byte record, and a matching file is written into the
            // save folder, creating the folder if needed.
            BasicDBHelper.basicDB.fileDao.inster(DownLoadFileData("$files$it?size=1000", it, 1000, System.nanoTime(), 1000, 100, "",
                Status.COMPLETED, true, false, localPath = File(dir.apply { mkdirs() }, it).apply { writeText(it) }.path))
        }
        val home = launchHome()
        // Goes straight to the manager through the nav graph action.
        Navigation.findNavController(home, R.id.nav_host_fragment).navigate(R.id.action_to_downLoadFragment)
        idle()
        return home
    }

    @Test
    fun aPageDownloadIsOfferedThenLoadsWithProgressPausesResumesFromWhereItStoppedAndOpens() {
        val home = launchHome()
        home.findViewById<View>(R.id.constraint_search).performClick()
        idle()
        screen(home).requireView().findViewById<EditText>(R.id.edit_search).setText("食谱")
        click(screen(home).requireView(), R.id.tv_search)
        val web = screen(home).requireView().findViewById<X5WebView>(R.id.web).view as WebView
        val url = "${files}recipes.pdf?size=600000&delay=40"
        // Acts as the WebView starting a download: the file name comes from the
        // Content-Disposition header, and the size is 600000 bytes.
        shadowOf(web).downloadListener.onDownloadStart(url, "", "attachment; filename=\"食谱.pdf\"", "application/pdf", 600000)
        idle()
        val offer = ShadowDialog.getLatestDialog()
        assertEquals("食谱.pdf", offer.findViewById<TextView>(R.id.tv_file_title).text.toString())
        // Accepting the offer opens the manager.
        click(offer.window!!.decorView, R.id.tv_downLoad)

        assertTrue(screen(home) is DownLoadFragment)
        // On Wi-Fi, the download starts without the mobile-data question.
        network(ConnectivityManager.TYPE_WIFI)
        // The whole value must start with a non-zero digit, contain a slash followed by 600, and
        // hold no |.
        waitUntil("progress") { Regex("[1-9][^|]*/600[^|]*").matches(value(home)) }
        // image_begin toggles the row, and this first click pauses it.
        click(rows(home).getChildAt(0), R.id.image_begin)
        // A paused row reports a speed of 0B/s.
        waitUntil("paused") { value(home).endsWith("| 0B/s") }
        val stopped = BasicDBHelper.basicDB.fileDao.loadAll().single().range
        // range holds the bytes written so far, which must be more than none but less than the
        // full file.
        assertTrue(stopped in 1 until 600000)
        click(rows(home).getChildAt(0), R.id.image_begin)
        // The second click resumes from the stored offset, and the finished row's speed part
        // changes, within 15 s.
        waitUntil("done", 15000) { value(home).endsWith("| 未知") }
        // written from the saved offset on: only a ranged answer gives back the whole file
        assertArrayEquals(URL(url).readBytes(), File(dir, "食谱.pdf").readBytes())
        // generateSequence stops at the first null, so this drains the started activities and
        // keeps the last one.
        val open = generateSequence { shadowOf(app).nextStartedActivity }.last()
        // The file is opened with ACTION_VIEW on a URI whose last segment is the file name.
        assertEquals(Intent.ACTION_VIEW to "食谱.pdf", open.action to open.data!!.lastPathSegment)
    }

    @Test
    fun deleteDropsTheChosenRowsWithOrWithoutTheirFiles() {
        val home = openManager("a.txt", "b.txt", "c.txt")
        val screen = screen(home).requireView()
        // Shows the storage stats registered in setUp.
        assertEquals("可用空间12 MB/16 MB", screen.findViewById<TextView>(R.id.tv_available_space).text)
        // The rows appear in reverse insertion order.
        assertEquals(listOf("c.txt", "b.txt", "a.txt"), (0..2).map { rows(home).getChildAt(it).findViewById<TextView>(R.id.tv_file_name).text.toString() })
        click(screen, R.id.tv_edit)
        // In edit mode, this selects the second row, b.txt.
        click(rows(home).getChildAt(1), R.id.constrain_layout_checked)
        assertTrue(findText(screen, "已选择 1 个") != null)
        click(screen, R.id.tv_delete_choose)
        val keep = ShadowDialog.getLatestDialog()
        // Clicking this checkbox before confirming keeps b.txt's file on disk, as the assertions
        // below check.
        click(keep.window!!.decorView, R.id.checkbox_delete_local_file)
        click(keep.window!!.decorView, R.id.tv_sure)
        // Only b.txt's record is gone.
        assertEquals(listOf("a.txt", "c.txt"), BasicDBHelper.basicDB.fileDao.loadAll().map { it.fileName }.sorted())
        assertTrue(File(dir, "b.txt").exists())

        // Clear-all drops every record along with its file, leaving only b.txt, whose record was
        // already deleted.
        click(screen, R.id.tv_clear_all_file)
        click(ShadowDialog.getLatestDialog().window!!.decorView, R.id.tv_sure)
        // The list is empty afterwards.
        assertEquals(0, rows(home).childCount)
        assertEquals(listOf("b.txt"), dir.list()!!.toList())
    }

    @Test
    fun reDownloadOfAllChosenLoadsTheFileAgainUnderAFreeName() {
        val home = openManager("a.txt")
        val screen = screen(home).requireView()
        click(screen, R.id.tv_edit)
        // Selects every row, which here is just a.txt.
        click(screen, R.id.tv_total_choose)
        click(screen, R.id.tv_reload)
        click(ShadowDialog.getLatestDialog().window!!.decorView, R.id.tv_sure)
        // Because a.txt is taken, the new download is saved as a(1).txt, and single() shows that
        // the one record was renamed instead of a second one being added.
        waitUntil("reloaded") { BasicDBHelper.basicDB.fileDao.loadAll().single().let { it.fileName == "a(1).txt" && it.isStatus == Status.COMPLETED } }
        // The old a.txt file is gone, so only the new file remains.
        assertEquals(listOf("a(1).txt"), dir.list()!!.toList())
        assertArrayEquals(URL("${files}a.txt?size=1000").readBytes(), File(dir, "a(1).txt").readBytes())
    }

    @Test
    fun onMobileDataTheManagerAsksBeforeGoingOnAndWithoutNetworkNothingStarts() {
        // A paused 40000-byte record with nothing downloaded yet, waiting for a network.
        BasicDBHelper.basicDB.fileDao.inster(DownLoadFileData("${files}song.mp4?size=40000", "song.mp4", 40000, 1, 0, 0, "video/mp4", Status.PAUSED, false, false))
        val home = openManager()
        // On mobile data, the manager asks before going on.
        network(ConnectivityManager.TYPE_MOBILE)
        idle()
        val ask = ShadowDialog.getLatestDialog()
        assertEquals("当前不是WiFi网络，继续下载将使用手机流量", ask.findViewById<TextView>(R.id.dialog_tv_content).text)
        // A full second of idling with the question still open leaves range at 0, so nothing
        // downloads before the answer.
        idle(1000)
        assertEquals(0L, BasicDBHelper.basicDB.fileDao.loadAll().single().range)
        // Confirming lets the download run to the end.
        click(ask.window!!.decorView, R.id.tv_sure)
        waitUntil("done") { value(home).endsWith("| 未知") }

        // With no network, tapping start only shows a toast.
        network(null)
        click(rows(home).getChildAt(0), R.id.image_begin)
        assertEquals("暂无网络", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun whoChoseToWaitForWifiHasADownloadStoppedWhenWifiGivesWayToMobileData() {
        // Stores the WaitingWifiFlag preference in the umeElder file before the manager opens.
        app.getSharedPreferences("umeElder", 0).edit().putBoolean("WaitingWifiFlag", true).commit()
        // The file is large enough that it is still running when the network changes.
        BasicDBHelper.basicDB.fileDao.inster(DownLoadFileData("${files}film.mp4?size=600000&delay=100", "film.mp4", 600000, 1, 0, 0, "video/mp4", Status.PAUSED, false, false))
        openManager()
        network(ConnectivityManager.TYPE_WIFI)
        // Any progress shows the download started on Wi-Fi.
        waitUntil("progress") { BasicDBHelper.basicDB.fileDao.loadAll().single().range > 0 }
        network(ConnectivityManager.TYPE_MOBILE)
        // The change to mobile data marks the record Failed, and the next line confirms this
        // happened before completion.
        waitUntil("stopped") { BasicDBHelper.basicDB.fileDao.loadAll().single().isStatus == Status.Failed }
        assertTrue(BasicDBHelper.basicDB.fileDao.loadAll().single().range < 600000)
    }
}
