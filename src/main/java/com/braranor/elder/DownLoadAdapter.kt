/*
 * Shows the download list in a RecyclerView and turns row taps into download actions. Tasks live
 * in the shared DownLoadFragment.normalTaskMap, keyed by file name, and run on
 * DownLoadFragment.executorService. AddTask reuses or creates a task. getDownLoadTask wires the
 * task's callbacks so that every progress, pause, success, failure or network-close event is
 * posted to the main thread and passed to the upDate callback. Row state (status, checked flag,
 * fileTaskStatus) is kept on the DownLoadFileData objects themselves. The bind methods and the
 * listeners read and change those objects in place.
 */
package com.braranor.elder

import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import android.text.format.Formatter
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.braranor.elder.databinding.AdapterDownLoadLayoutBinding
import com.braranor.elder.dialog.WifiDialogFragment
import com.braranor.elder.ui.set.DownLoadFragment
import com.braranor.elder.utils.SharedPreferenceUtil
import com.braranor.elder.utils.getActiveNetworkType
import com.braranor.elder.utils.getApkPackageName
import com.braranor.elder.utils.getSizeText
import com.braranor.elder.utils.isApkInstalled
import com.braranor.elder.utils.openDownloadFile
import com.braranor.elder.utils.retrieveAndSetIcon
import com.braranor.umelibrary.data.DownLoadFileData
import com.braranor.umelibrary.data.Status
import java.io.File
import java.util.concurrent.CountDownLatch

class DownLoadAdapter(var mContext: DownLoadFragment, var list: ArrayList<DownLoadFileData>) :
    RecyclerView.Adapter<DownLoadAdapter.FileHolder>() {
    /**
     * Called after each checkbox tap with the number of rows whose isReloadChecked is exactly
     * true. It is skipped while unassigned.
     */
    lateinit var itemCheckBoxChoose: (checknumber: Int) -> Unit
    /**
     * Receives the row data and an optional payload from notifyProgress. With no callback
     * assigned, task events reach no UI.
     */
    lateinit var upDate: (downLoadInfo: DownLoadFileData?, payLoads: Any?) -> Unit
    /**
     * Persisted through SharedPreferenceUtil under this key, default false. When true, taps on a
     * mobile network start downloads without asking.
     */
    var MoblieDownLoad by SharedPreferenceUtil<Boolean>("MoblieDownLoad", false)
    var WaitingWifiFlag by SharedPreferenceUtil<Boolean>("WaitingWifiFlag", false)

    var TAG = "适配器adapter"
    var originLatch: CountDownLatch? = CountDownLatch(1)
    /**
     * Sleeps 500 ms on the calling thread, then restarts the downloads.
     */
    fun NetResume() {
        Thread.sleep(500)
        ResumeLoad()
    }

    /**
     * Synchronized on the adapter. Only items whose fileTaskStatus is false are touched. AddTask
     * runs on the calling thread, so each task is registered in the map before the executor runs
     * it.
     */
    @Synchronized
    fun ResumeLoad() {
        Log.i("=======", "进入 恢复===" + DownLoadFragment.normalTaskMap.keys.toString())
        list.forEach {
            if (it.fileTaskStatus == false) {
                //判断任务中是否存在
                if (DownLoadFragment.normalTaskMap[it.fileName] == null) {
                    DownLoadFragment.executorService.execute(AddTask(it, TaskStatus.STARTED_LOAD))
                } else {
                    // Signals the old task to pause and drops it from the map. AddTask then finds
                    // no entry, so it builds a fresh task with freshly wired callbacks.
                    DownLoadFragment.normalTaskMap[it.fileName]?.let { task ->
                        task.isNetPause = false
                        //停止任务
                        task.taskStatus = TaskStatus.PAUSED_LOAD
                        //移除任务
                        DownLoadFragment.normalTaskMap.remove(it.fileName)
                        //加入重新下载任务
                        DownLoadFragment.executorService.execute(AddTask(it, TaskStatus.STARTED_LOAD))
                    }
                }
            }
        }

    }


    /**
     * Restarts every checked item from zero. The saved file is deleted first, and AddTask clears
     * the checked flag on each task's data.
     */
    fun reLoad() {
        list.forEach {
            //判断是否勾选任务
            if (it.isReloadChecked == true) {
                var file = File(DownLoadFragment.DOWNLOAD_SAVE_PATH, it.fileName)
                if (file.exists()) {

                    file.delete()
                }

                //判断任务中是否存在
                if (DownLoadFragment.normalTaskMap[it.fileName] == null) {
                    DownLoadFragment.executorService.execute(AddTask(it, TaskStatus.RELOAD_lOAD))
                } else {
                    // The old task is told to pause and marked with fileTaskStatus true. The code
                    // waits 500 ms before removing it and queuing a fresh RELOAD_lOAD task.
                    DownLoadFragment.normalTaskMap[it.fileName]?.let { task ->
                        task.taskStatus = TaskStatus.PAUSED_LOAD
                        it.fileTaskStatus = true
                        Thread.sleep(500)
                        DownLoadFragment.normalTaskMap.remove(it.fileName)
                        DownLoadFragment.executorService.execute(AddTask(it, TaskStatus.RELOAD_lOAD))
                    }!!
                }
            }

        }

    }


    /**
     * Sets every row's checked flag to one value and redraws the whole list. itemCheckBoxChoose is
     * not called here.
     */
    fun TotalChoose(chooseFloag: Boolean) {
        list.forEach {
            it.isReloadChecked = chooseFloag
        }
        notifyDataSetChanged()
    }

    companion object {
        /**
         * Lets a layout set an ImageView drawable from an Int resource id through the
         * app:imgResource attribute.
         */
        @BindingAdapter(value = ["app:imgResource"])
        @JvmStatic
        fun load(imageView: ImageView, res: Int) {
            Log.i("resres====", "res===" + res)
            imageView.setImageResource(res)

        }

    }

    class FileHolder(var binding: AdapterDownLoadLayoutBinding) : RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileHolder {
        val binding: AdapterDownLoadLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.adapter_down_load_layout, parent, false
        )

        return FileHolder(binding)
    }

    /**
     * Full bind. It works out resourcesId and downValue from isStatus and writes them onto the
     * data object. Statuses outside the listed ones keep whatever values they already had.
     */
    override fun onBindViewHolder(holder: FileHolder, position: Int) {
        val fileInfoBean = list[position]
        val binding = holder.binding
        binding.downFileBean = fileInfoBean
        val text = getSizeText(fileInfoBean.range, fileInfoBean.contentLength)

        when (fileInfoBean.isStatus) {
            Status.STARTED -> {
                fileInfoBean.resourcesId = R.drawable.icon_stop
                fileInfoBean.downValue = "$text"
            }
            Status.PAUSED -> {
                fileInfoBean.resourcesId = R.drawable.icon_down
                fileInfoBean.downValue = "$text | 0B/s"
            }
            Status.Failed -> {
                fileInfoBean.resourcesId = R.drawable.icon_down
                fileInfoBean.downValue = "$text | ${fileInfoBean.downLoadErrorMessage}"
            }
            // Only runs when localPath is set; otherwise downValue stays as it was. The label is
            // the formatted contentLength plus an unknown mark if no package name can be read from
            // the APK. If a name is found, it shows whether that package is installed.
            Status.COMPLETED -> {
                fileInfoBean.resourcesId = R.drawable.icon_wechat_logo
                fileInfoBean.localPath?.let { localPath ->
                    val apkPackageName = getApkPackageName(localPath)
                    var size = Formatter.formatFileSize(mContext.requireContext(), fileInfoBean.contentLength)
                    if (apkPackageName.isNullOrEmpty()) {
                        size = "$size | 未知"
                    } else {
                        val boolean = isApkInstalled(apkPackageName)
                        val s = if (boolean) {
                            "已安装"
                        } else {
                            "未安装"
                        }
                        size = "$size | $s"
                    }
                    fileInfoBean.downValue = size
                }
            }
            Status.PENDING -> {
                fileInfoBean.resourcesId = R.drawable.icon_stop
                fileInfoBean.downValue = "$text | 等待下载"
            }
            else -> {

            }
        }

        retrieveAndSetIcon(
            binding.imageFileLogo,
            fileInfoBean.isStatus == Status.COMPLETED,
            fileInfoBean.mime_type
        )
        // Any value other than false shows the checked icon.
        binding.imageChecked.setImageResource(
            if (fileInfoBean.isReloadChecked == false) {
                R.drawable.icon_unchecked
            } else {
                R.drawable.icon_checked
            }
        )
        binding.constrainLayoutChecked.setOnClickListener(checkBoxClickListner(fileInfoBean, binding.imageChecked))

        binding.imageBegin.setOnClickListener(loadOnClickListner(fileInfoBean))
        // Tapping a row opens the file only for completed downloads. Other statuses ignore the
        // tap.
        binding.constraintLayoutItem.setOnClickListener {
            if (fileInfoBean.isStatus == Status.COMPLETED) {
                openDownloadFile(mContext.requireContext(), File(fileInfoBean.localPath), fileInfoBean.mime_type)
            }
        }
    }


    /**
     * An empty payload falls through to the full bind. Any payload takes a light path: downValue
     * becomes the bare size text, without the speed, error or waiting suffix, and the icon changes
     * only for STARTED and PAUSED. The payload's own value is not read.
     */
    override fun onBindViewHolder(holder: FileHolder, position: Int, payloads: MutableList<Any>) {
        if(payloads.isEmpty()){
            super.onBindViewHolder(holder, position, payloads)
        }else{
            val binding = holder.binding
            val data = list[position]
            binding?.let { it.downFileBean = list[position] }
            var text = getSizeText(data.range, data.contentLength)
            data.downValue = text

            when (data.isStatus) {
                Status.STARTED -> {
                    data.resourcesId = R.drawable.icon_stop
                }

                Status.PAUSED -> {
                    data.resourcesId = R.drawable.icon_down
                }
                else -> {

                }
            }

        }

    }

    override fun getItemCount(): Int {
        return list.size
    }
    /**
     * Updates the icon directly instead of asking for a rebind. The flag flips false to true, and
     * any other value becomes false.
     */
    fun checkBoxClickListner(fileInfoBean: DownLoadFileData, imageChecked: ImageView) :
        View.OnClickListener{
        return object :View.OnClickListener{
            override fun onClick(v: View?) {
                val checkResId = if (fileInfoBean.isReloadChecked == false) {
                    R.drawable.icon_checked
                } else {
                    R.drawable.icon_unchecked
                }
                imageChecked.setImageResource(checkResId)

                if (fileInfoBean.isReloadChecked == false) {
                    fileInfoBean.isReloadChecked = true
                } else {
                    fileInfoBean.isReloadChecked = false
                }
                if (::itemCheckBoxChoose.isInitialized) {
                    itemCheckBoxChoose.invoke(list.filter { it.isReloadChecked == true }.size)

                }
            }

        }

    }

    /**
     * The work runs inside the fragment's CheckStoragePermission block. With no active network it
     * only shows a toast.
     */
    fun loadOnClickListner(fileInfoBean: DownLoadFileData):View.OnClickListener {
        return object :View.OnClickListener{
            override fun onClick(v: View?) {
                mContext?.apply {
                    CheckStoragePermission {
                        val connectivityManagerTypis = getActiveNetworkType(mContext.requireContext())
                        if (connectivityManagerTypis == null) {
                            Toast.makeText(mContext.requireContext(), "暂无网络", Toast.LENGTH_SHORT).show()
                        } else {
                            var activeNetworkType=getActiveNetworkType(mContext.requireContext())
                            // Any non-mobile network starts or pauses at once. On mobile this
                            // happens only if MoblieDownLoad was already allowed; otherwise the
                            // dialog decides.
                            if (activeNetworkType == null ||
                                activeNetworkType != ConnectivityManager.TYPE_MOBILE
                            ) {
                                val mDownloadTask = AddTask(fileInfoBean, null)
                                loadClickStatus(fileInfoBean, mDownloadTask)

                            } else {
                                // This call registers the task in normalTaskMap before the dialog
                                // appears, whichever choice is then made.
                                val mDownloadTask = AddTask(fileInfoBean, null)
                                if (MoblieDownLoad) {
                                    loadClickStatus(fileInfoBean, mDownloadTask)

                                } else {

                                    // Choosing to wait for Wi-Fi stores the flags and leaves the
                                    // task registered but not started. A new task has
                                    // fileTaskStatus false, so ResumeLoad will pick it up.
                                    // Confirming allows mobile data from now on and toggles the
                                    // download.
                                    val wifiDialogFragment = WifiDialogFragment("确认提示").apply {
                                        this.waitWiFi = {
                                            WaitingWifiFlag = true
                                            MoblieDownLoad = false
                                            AddTask(fileInfoBean, null)
                                        }
                                        this.onConfirm = { boolean ->
                                            MoblieDownLoad = true
                                            WaitingWifiFlag = false
                                            loadClickStatus(fileInfoBean, mDownloadTask)
                                        }
                                    }
                                    wifiDialogFragment.show(
                                        mContext.requireActivity().supportFragmentManager,
                                        "WiFiFlag"
                                    )
                                }
                            }

                        }

                    }
                }
            }

        }

    }

//获取下载任务
    fun AddTask(fileInfoBean: DownLoadFileData, taskStatus: TaskStatus?): DownLoadTask {
        var downLoadTask: DownLoadTask
        val normalTaskMap = DownLoadFragment.normalTaskMap

        downLoadTask = if (normalTaskMap[fileInfoBean.fileName] == null) {
            getDownLoadTask(
                DownLoadTask(
                    normalTaskMap,
                    mContext.requireContext(),
                    fileInfoBean.apply { fileTaskStatus = false }
                )
            )

        } else {
            val downLoadTask = normalTaskMap[fileInfoBean.fileName]
            downLoadTask!!
        }
        if (taskStatus != null) {
            downLoadTask.taskStatus = taskStatus
        }
        downLoadTask.mFileInfo?.isReloadChecked = false
        normalTaskMap.put(fileInfoBean.fileName ?: "", downLoadTask)
        return downLoadTask
    }

    //下载点击状态
    fun loadClickStatus(fileInfoBean: DownLoadFileData, mDownloadTask: DownLoadTask) {
        when (fileInfoBean.isStatus) {
            Status.STARTED -> {
                //点击执行暂停事件
                fileInfoBean.isStatus = Status.PENDING
                mDownloadTask.taskStatus = TaskStatus.PAUSED_LOAD
            }
            Status.PAUSED, Status.Failed -> {
                mDownloadTask.taskStatus = TaskStatus.STARTED_LOAD
                DownLoadFragment.executorService.execute(mDownloadTask)
                fileInfoBean.isStatus = Status.PENDING
            }
            else -> {}
        }
    }


    //获取下载任务
    fun getDownLoadTask(mDownLoadTask: DownLoadTask): DownLoadTask {
        mDownLoadTask.ProgressGoing = {

            var uiHandler = Handler(Looper.getMainLooper())
            uiHandler.post {
                // Progress above 1 is sent as the payload, which takes the light bind path.
                // Otherwise the payload is null.
                if (it.progress > 1L) {
                    notifyProgress(it, it.progress)
                } else {
                    notifyProgress(it, null)
                }
            }

        }
        mDownLoadTask.ProgressPause = {

            var uiHandler = Handler(Looper.getMainLooper())
            uiHandler.post {
                notifyProgress(it, null)

            }

        }
        mDownLoadTask.ProgressSuccess = { it, file ->
            //更新ui
            var uiHandler = Handler(Looper.getMainLooper())
            uiHandler.post {
                notifyProgress(it, null)
                // Blocks the main thread for one second after the final update, then opens the
                // finished file with the task's context.
                Thread.sleep(1000)
                //处理下载完成事件
                openDownloadFile(mDownLoadTask.mContext, file, it.mime_type)
            }
        }
        mDownLoadTask.DownFailed = {
            var uiHandler = Handler(Looper.getMainLooper())
            uiHandler.post {
                notifyProgress(it, null)
            }
        }
        mDownLoadTask.NetClose = {
            var uiHandler = Handler(Looper.getMainLooper())
            uiHandler.post {
                notifyProgress(it, null)
            }
        }
        return mDownLoadTask
    }


    /**
     * Does nothing until upDate has been assigned.
     */
    fun notifyProgress(fileInfo: DownLoadFileData?, payLoad: Any?) {
        if (::upDate.isInitialized) {
            upDate.invoke(fileInfo, payLoad)
        }
    }
}
