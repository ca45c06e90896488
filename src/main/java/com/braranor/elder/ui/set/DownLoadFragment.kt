/*
 * Shows the download history read from the file DAO and lets the user edit, reload, delete or
 * clear entries, while reacting to network changes. On view creation it loads the records and
 * marks unfinished ones as paused. It then hands that same list to DownLoadAdapter, checks storage
 * permission before showing free space, registers a connectivity receiver and subscribes to
 * "NetKey" events. Edit mode lives in each record's isEdit and isReloadChecked flags, which the
 * toolbar buttons, back handling and dialogs read and reset. Active tasks sit in the companion
 * normalTaskMap, shared across fragment instances, and are paused, flagged or removed by the
 * delete, network and destroy paths.
 */
package com.braranor.elder.ui.set

import android.Manifest
import android.os.Bundle
import android.os.Environment
import android.text.format.Formatter
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.IntentFilter
import android.net.ConnectivityManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braranor.elder.DownLoadAdapter
import com.braranor.elder.DownLoadTask
import com.braranor.elder.R
import com.braranor.elder.TaskStatus
import com.braranor.elder.broadcast.NetBroadcastReceiver
import com.braranor.elder.databinding.FragmentDownLoadLayoutBinding
import com.braranor.elder.dialog.ClearFileDialogFragment
import com.braranor.elder.dialog.NormalDialogFragment
import com.braranor.elder.dialog.WifiDialogFragment
import com.braranor.elder.utils.PermissionCheck
import com.braranor.elder.utils.SharedPreferenceUtil
import com.braranor.elder.utils.getDirAvailableStorageSize
import com.braranor.elder.utils.getDirTotalStorageSize
import com.braranor.umelibrary.base.BaseFragment
import com.braranor.umelibrary.data.DownLoadFileData
import com.braranor.umelibrary.data.Status
import com.braranor.umelibrary.db.BasicDBHelper
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

class DownLoadFragment : BaseFragment() {
    lateinit var mAdapter: DownLoadAdapter
    lateinit var mBinding: FragmentDownLoadLayoutBinding
    /**
     * The same instance is passed to DownLoadAdapter, so any change made to it here is only shown
     * after a notify call on mAdapter.
     */
    lateinit var list: ArrayList<DownLoadFileData>
    /**
     * Backed by SharedPreferenceUtil under this key; it is set only by the Wi-Fi dialog callbacks
     * and read by NoWifiShowDialog.
     */
    var WaitingWifiFlag by SharedPreferenceUtil("WaitingWifiFlag", false)
    private var MoblieDownLoad by SharedPreferenceUtil("MoblieDownLoad", false)
    /**
     * Resolved on first use from the activity's nav_host_fragment, so it must not be touched
     * before the fragment is attached.
     */
    private val hostNavController: NavController by lazy {
        Navigation.findNavController(
            requireActivity(),
            R.id.nav_host_fragment
        )
    }
    /**
     * Registered in onViewCreated and unregistered in onDestroyView, so each view lifetime gets
     * its own receiver.
     */
    lateinit var netBroadcastReceiver: NetBroadcastReceiver
    lateinit var ReLoad: () -> Unit
    lateinit var NetPause: () -> Unit

    companion object {
        var isNetPause = false

        /**
         * Files for records are looked up under this directory by fileName when deleting.
         */
        var DOWNLOAD_SAVE_PATH = "${Environment.getExternalStorageDirectory().absolutePath}/elderDownLoad/"

        /**
         * A cached pool shared by every instance of the fragment.
         */
        val executorService = Executors.newCachedThreadPool()

        //不能用HashMap
        var normalTaskMap: ConcurrentHashMap<String, DownLoadTask> = ConcurrentHashMap()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_down_load_layout,
            container,
            false
        )

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarColorFlag(StatusBarColorFlag.BLACK)

        mBinding.lifecycleOwner = this
        mBinding.myClick = this

        // Reverses the order returned by loadAll before display.
        list = BasicDBHelper.basicDB.fileDao.loadAll() as ArrayList<DownLoadFileData>
        list.reverse()

        // No download is running when the view is built, so every unfinished record is shown as
        // paused and taken out of edit and selection state.
        for (data in list) {
            if (data.isStatus != Status.COMPLETED) {
                data.isStatus = Status.PAUSED
                data.isEdit = false
                data.isReloadChecked = false
            }
        }
        // This empty-state swap happens only here, at view creation.
        if (list.isEmpty()) {
            mBinding.recyclerDownLoad.visibility = View.GONE
            mBinding.llEmptyDownLoad.visibility = View.VISIBLE
        }

        mAdapter = DownLoadAdapter(this, list)
        mBinding.recyclerDownLoad.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerDownLoad.adapter = mAdapter.apply {
            itemCheckBoxChoose = { num ->
                mBinding.titleBarLayout.setMainTitle("已选择 $num 个")
            }
        }
        // Matches rows by fileName and calls notifyItemChanged with payloads for a partial rebind;
        // every row with a duplicate name is notified.
        mAdapter.upDate = { data, payloads ->
            val size = list.size
            if (size > 0) {
                for (i in 0 until size) {
                    if (list[i].fileName == data?.fileName) {
                        list[i] == data
                        mAdapter.notifyItemChanged(i, payloads)
                    }
                }
            }
        }

        // Runs only once permission is granted. Example: 12 GB free of 64 GB shows as "可用空间12
        // GB/64 GB".
        CheckStoragePermission {
            val externalStorageDirectory = Environment.getExternalStorageDirectory()
            val AvailableSpace: Long = getDirAvailableStorageSize(externalStorageDirectory)
            val externalStorageDirectory1 = Environment.getExternalStorageDirectory()
            val totalSpace = getDirTotalStorageSize(externalStorageDirectory1)
            mBinding.tvAvailableSpace.text = "可用空间" + Formatter.formatShortFileSize(
                requireContext(),
                AvailableSpace
            ) + "/" + Formatter.formatShortFileSize(requireContext(), totalSpace)
        }
        RegisterNetBroadCast()
        LiveEventBusObserver()
    }

    fun RegisterNetBroadCast() {
        val filter = IntentFilter()
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        netBroadcastReceiver = NetBroadcastReceiver()
        requireActivity().registerReceiver(netBroadcastReceiver, filter)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        requireActivity().unregisterReceiver(netBroadcastReceiver)
    }


    var isFirst = 0

    //Storage Permission
    fun CheckStoragePermission(resultOk: () -> Unit) {
        PermissionCheck(
            requireActivity() as AppCompatActivity,
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            PermissionresultOK = {
                resultOk()
            },
            PermissionFailed = {
            },
            "downLoad",
            activity?.getString(R.string.store_text) ?: "",
            activity?.getString(R.string.store_content) ?: "",
            isFirst++
        )

        mBinding.titleBarLayout.setLeftTitleClickListener {
            // While any row is in edit mode, back leaves edit mode instead of navigating.
            if (list.any { it.isEdit != false }) {
                completedClick()
            } else {
                hostNavController.navigateUp()
            }
        }
    }

    /**
     * Bound through mBinding.myClick. It dispatches by view id, and a null view does nothing.
     */
    fun OnClick(v: View?) {
        when (v?.id) {
            R.id.tv_edit -> {
                editClick()
            }
            R.id.tv_completed -> {
                completedClick()
            }
            R.id.tv_reload -> {
                chooseReload()
            }
            R.id.tv_total_choose -> {
                allChoose()
            }
            R.id.tv_delete_choose -> {
                deleteLocalData()
            }
            R.id.tv_clear_all_file -> {
                clearAll()
            }
        }
    }

    /**
     * Swaps the bottom bars and puts every row into edit mode, with the selection count reset to
     * 0.
     */
    private fun editClick() {
        mBinding.llCompletedTotal.visibility = View.VISIBLE
        mBinding.llEditTotal.visibility = View.GONE
        for (data in list) {
            data.isEdit = true
        }
        mAdapter.notifyDataSetChanged()
        mBinding.titleBarLayout.setMainTitle("已选择 0 个")
    }

    /**
     * Resets the select-all toggle so the next allChoose selects, and clears every selection so
     * the rows leave edit mode unchecked.
     */
    private fun completedClick() {
        mBinding.tvTotalChoose.text = "全选"
        totalChooseFlag = false
        mBinding.llCompletedTotal.visibility = View.GONE
        mBinding.llEditTotal.visibility = View.VISIBLE
        for (data in list) {
            data.isEdit = false
            data.isReloadChecked = false
        }
        mAdapter.notifyDataSetChanged()
        mBinding.titleBarLayout.setMainTitle("下载列表")
    }

    fun chooseReload() {
        // Without at least one checked row, no dialog is shown.
        if (!list.any { it.isReloadChecked != false }) {
            return
        }
        val fragment = NormalDialogFragment(
            "",
            "是否重新下载所选历史记录", true
        )
        // completedClick clears isReloadChecked, so it runs after mAdapter.reLoad() while the
        // checked flags are still set.
        fragment.onConfirm = {
            mAdapter.reLoad()
            completedClick()

        }
        fragment.show(requireActivity().supportFragmentManager, "ReLoadFlag")
    }

    private var totalChooseFlag = false
    /**
     * Toggles between select-all and its reverse and passes the new state to the adapter. The
     * title uses list.size in both directions.
     */
    private fun allChoose() {

        if (!totalChooseFlag) {
            mBinding.tvTotalChoose.text = "反选"
            totalChooseFlag = true
        } else if (totalChooseFlag) {
            mBinding.tvTotalChoose.text = "全选"
            totalChooseFlag = false
        }
        mAdapter.TotalChoose(totalChooseFlag)
        mBinding.titleBarLayout.setMainTitle("已选择 ${list.size} 个")
    }

    private fun deleteLocalData() {
        if (!list.any { it.isReloadChecked != false }) {
            return
        }
        val fragment = ClearFileDialogFragment("删除所选记录")
        // The boolean argument decides whether the files on disk are deleted as well as the
        // records. The iterator's remove lets rows be dropped while the list is being traversed.
        fragment.onConfirm = {
            val iterator = list.iterator()
            while (iterator.hasNext()) {
                val data = iterator.next()
                if (data.isReloadChecked == true) {
                    if (it) {
                        val file = File(DOWNLOAD_SAVE_PATH, data.fileName)
                        if (file.exists()) {
                            file.delete()
                        }
                    }
                    iterator.remove()
                    BasicDBHelper.basicDB.fileDao.delete(data)
                }
            }
            mAdapter.notifyDataSetChanged()
            PauseDownTask()
            completedClick()
        }
        fragment.show(requireActivity().supportFragmentManager, "deleteChooseFlag")
    }

    private fun clearAll() {
        if (list.isEmpty()) {
            return
        }
        val fragment = ClearFileDialogFragment("清空下载记录")
        // Deletes every record from the database, and the files too when the argument is true. It
        // stops all tasks before the list is emptied.
        fragment.onConfirm = {
            for (data in list) {
                if (it) {
                    val file = File(DOWNLOAD_SAVE_PATH, data.fileName)
                    if (file.exists()) {
                        file.delete()
                    }
                }
                BasicDBHelper.basicDB.fileDao.delete(data)
            }
            PauseDownTask()
            list.clear()
            mAdapter.notifyDataSetChanged()
        }
        fragment.show(requireActivity().supportFragmentManager, "clearFlag")
    }

    /**
     * Each task is marked PAUSED_LOAD before it leaves the map. Removing keys while iterating is
     * allowed by ConcurrentHashMap's weakly consistent key view.
     */
    fun PauseDownTask() {
        if (!normalTaskMap.isEmpty()) {
            val set = normalTaskMap.keys
            for (s in set) {
                normalTaskMap[s]?.taskStatus = TaskStatus.PAUSED_LOAD
                normalTaskMap.remove(s)
            }
        }
    }

    /**
     * Only STARTED rows change to PAUSED. Every task in the map is flagged isNetPause, whatever
     * its row state.
     */
    fun NetPause() {
        for (data in list) {
            if (data.isStatus == Status.STARTED) {
                data.isStatus = Status.PAUSED
            }
        }
        mAdapter.notifyDataSetChanged()
        for (task in normalTaskMap.values) {
            task.isNetPause = true
        }
    }


    /**
     * Bound to viewLifecycleOwner, so events stop arriving once the view is destroyed. A missing
     * key reads as -2.
     */
    fun LiveEventBusObserver() {
        LiveEventBus
            .get<Bundle>("NetKey")
            .observe(viewLifecycleOwner) {
                val last_net = it.getInt("last_net", -2)
                val new_net = it.getInt("new_net", -2)
                Log.i("net========", "new_net====" + new_net + "last_net=====" + last_net)
                // new_net -1 pauses everything. new_net 0 after 1, -1 or -2 may prompt. Any other
                // change resumes, and an unchanged value is ignored. Example: last 0, new 1
                // resumes; last 0, new 0 does nothing.
                if (new_net == -1) {
                    NetPause()
                } else if ((last_net == 1 || last_net == -1 || last_net == -2) && new_net == 0) {
                    // The prompt appears only when some row has a fileTaskStatus other than true.
                    if (list.any { it.fileTaskStatus != true }) {
                        // Locks on the DownLoadFragment class object, the same lock for every
                        // instance.
                        synchronized(DownLoadFragment::class.java) {
                            NoWifiShowDialog()
                        }
                    }
                } else {
                    if (last_net == new_net) {
                        return@observe
                    } else {
                        mAdapter.NetResume()
                    }
                }
            }
    }

    /**
     * A saved wait-for-Wi-Fi choice wins first and flags the tasks as net-paused. A saved
     * mobile-download choice comes second and resumes. With neither, the dialog is shown.
     */
    fun NoWifiShowDialog() {
        if (WaitingWifiFlag) {
            for (task in normalTaskMap.values) {
                task.isNetPause = true
            }
            return
        }
        if (MoblieDownLoad) {
            mAdapter.NetResume()
            return
        }
        val wifiDialogFragment = WifiDialogFragment("确认提示")
        // The two dialog choices set the two flags to opposite values, so later 0 events follow
        // the stored choice without showing the dialog again.
        wifiDialogFragment.waitWiFi = {
            for (task in normalTaskMap.values) {
                task.isNetPause = true
            }
            WaitingWifiFlag = true
            MoblieDownLoad = false
        }
        wifiDialogFragment.onConfirm = {
            mAdapter.NetResume()
            MoblieDownLoad = true
            WaitingWifiFlag = false
        }
        wifiDialogFragment.show(requireActivity().supportFragmentManager, "MainWiFiFlag")
    }


    /**
     * Returns true when back was consumed to leave edit mode, and false when no row was in edit
     * mode.
     */
    override fun onBackPressed(): Boolean {
        val flag = !list.any { it.isEdit != false }
        if (!flag) {
            completedClick()
        }
        return !flag
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only tasks marked PAUSED_LOAD are dropped. Other tasks stay in the shared companion map
        // after the fragment is gone.
        val set = normalTaskMap.keys
        for (s in set) {
            if (normalTaskMap[s]?.taskStatus == TaskStatus.PAUSED_LOAD) {
                normalTaskMap.remove(s)
            }
        }
    }


}
