/*
 * Shows the settings list, sends each tapped row to another screen or action, and runs the in-app
 * update flow. A version check from SetViewModel feeds CheckVersionObserver. It compares the
 * server's version code with the installed one and, after the user confirms and storage permission
 * is granted, calls downloadAPK. downloadAPK enqueues the file with DownloadManager, stores its id
 * in mId and registers DownloadStatusObserver on the downloads provider. That observer looks up
 * the download by mId on every provider change, and on success or failure it clears mId and
 * unregisters itself.
 */
package com.braranor.elder.ui.set

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.database.ContentObserver
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.braranor.elder.R
import com.braranor.elder.databinding.ActivitySettingBinding
import com.braranor.elder.dialog.NormalDialogFragment
import com.braranor.elder.ui.set.adapter.SetAdapter
import com.braranor.elder.ui.set.data.CheckVersionBean
import com.braranor.elder.ui.set.vm.SetViewModel
import com.braranor.elder.utils.PermissionCheck
import com.braranor.umelibrary.base.BaseFragment
import com.braranor.umelibrary.db.BasicDBHelper
import com.braranor.umelibrary.dialog.LoadingDialog
import com.braranor.umelibrary.network.Resource
import com.braranor.umelibrary.network.Status
import com.braranor.umelibrary.utils.AppUtil
import com.braranor.umelibrary.utils.SystemUtils

class SettingFragment : BaseFragment() {
    private var mBinding: ActivitySettingBinding? = null
    /**
     * Id that DownloadManager.enqueue returned for the current update download; 0 means none is
     * tracked, and DownloadStatusObserver then ignores provider changes.
     */
    private var mId = 0L
    /**
     * Created once and reused, so repeated LOADING states all refer to the same dialog instance.
     */
    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog()
    }
    private val mDownloadManager: DownloadManager by lazy {
        requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    }
    /**
     * Controller of the activity's nav_host_fragment, used to leave this screen and open its
     * sub-screens, unlike the title bar's back action, which resolves the controller from this
     * fragment.
     */
    private val hostNavController by lazy {
        Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
    }

    val viewModel: SetViewModel by viewModels()


    /**
     * Row labels in display order; the click handler matches these exact strings, so renaming a
     * label means renaming its when branch too.
     */
    private val list: ArrayList<String> by lazy {
        arrayListOf<String>().apply {
            add("下载管理")
            add("清除缓存")
            add("帮助与反馈")
            add("隐私设置")
            add("检查更新")
            add("关于")
        }
    }

    /**
     * Passed to PermissionCheck with a post-increment, so the first request receives 0, the next
     * 1, and so on for the fragment's life.
     */
    var isFirst = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A non-null saved state means the fragment is being recreated, so it pops itself off the
        // host back stack rather than staying on screen.
        if (savedInstanceState != null) {
            hostNavController.navigateUp()
        }
        activity?.also {
            setStatusBarColorFlag(StatusBarColorFlag.BLACK)
            mBinding = DataBindingUtil.inflate(
                it.layoutInflater,
                R.layout.activity_setting,
                container,
                false
            )
            // Lets data-bound expressions in the layout observe LiveData with this fragment's
            // lifecycle.
            mBinding?.lifecycleOwner = this
        }
        // Null when the fragment had no activity, in which case no view is created.
        return mBinding?.root
    }

    /**
     * One instance is shared by downloadAPK (registers it), the observer itself (unregisters when
     * a download ends) and onDestroy; Handler() binds its callbacks to the looper of the thread
     * that constructs the fragment.
     */
    var observer: DownloadStatusObserver = DownloadStatusObserver(Handler())


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTitleBar()
        initRecycleView()
    }

    /**
     * 初始化 TitleBar
     */
    fun initTitleBar() {
        mBinding?.titleBarLayout?.apply {
            setLeftTitleClickListener {
                findNavController().navigateUp()
            }
        }
        // Logging out deletes the stored "UserInfo" record through the shared database helper,
        // then leaves the screen through the host controller.
        mBinding?.tvExit?.setOnClickListener {
            BasicDBHelper.basicDB.dao.delete("UserInfo")
            hostNavController.navigateUp()
        }
    }

    /**
     * 初始化 RecyclerView
     */
    fun initRecycleView() {
        mBinding?.recyclerViewSet?.layoutManager = LinearLayoutManager(activity)
        mBinding?.recyclerViewSet?.run {
            val setAdapter = SetAdapter()
            setAdapter.setDataList(list, requireActivity())
            // Dispatches on the tapped label; a label with no branch does nothing.
            setAdapter.onItemClick = {
                when (it) {
                    "关于" -> {
                        hostNavController.navigate(R.id.action_to_aboutFragment)
                    }
                    "字体大小" -> {
                        hostNavController.navigate(R.id.action_to_fontSettingFragment)
                    }
                    "最近收藏" -> {

                    }
                    "清除缓存" -> {
                        val normalDialogFragment =
                            NormalDialogFragment("确定要清除缓存吗?", "", false)
                        normalDialogFragment.apply {
                            // Runs only after the user confirms; deletes the external cache
                            // directory when externalCacheDir is non-null and then the internal
                            // one, and rebinds every row afterwards.
                            onConfirm = {
                                requireContext().externalCacheDir?.deleteRecursively()
                                requireContext().cacheDir?.deleteRecursively()
                                setAdapter.notifyDataSetChanged()
                            }
                        }.show(requireActivity().supportFragmentManager, "huancun")
                    }
                    "隐私设置" -> {
                        hostNavController.navigate(R.id.action_to_settingPrivacyFragment)
                    }
                    "帮助与反馈" -> {
                        hostNavController.navigate(
                            R.id.action_to_compatWebViewFragment,
                            bundleOf(
                                "url" to "http://feedback.example/feedback/html/index.html#/?ch=YOU_video"
                            )
                        )
                    }

                    "下载管理" -> {
                        hostNavController.navigate(R.id.action_to_downLoadFragment)
                    }
                    "检查更新" -> {
                        // Each tap starts a new request and attaches a new CheckVersionObserver
                        // tied to the view's lifecycle, so results stop arriving once the view is
                        // destroyed.
                        viewModel.checkVersion(
                            AppUtil.appVersionName,
                            AppUtil.channelName,
                            AppUtil.PhoneInfo().device
                        ).observe(viewLifecycleOwner, CheckVersionObserver())
                    }
                }
            }
            adapter = setAdapter
        }
    }

    /**
     * Handles each Resource state of the version request: LOADING shows the loading dialog, while
     * SUCCESS and ERROR dismiss it before reacting.
     */
    inner class CheckVersionObserver : Observer<Resource<CheckVersionBean>> {
        override fun onChanged(res: Resource<CheckVersionBean>) {

            when (res.status) {
                Status.LOADING -> {
                    // LOADING may be emitted more than once; the check keeps the same dialog
                    // instance from being shown a second time while it is already resumed.
                    if (!loadingDialog.isResumed) {
                        loadingDialog.show(childFragmentManager, null)
                    }
                }
                Status.SUCCESS -> {
                    loadingDialog.dismiss()
                    // A missing version code counts as 0, i.e. no update available
                    (res.data?.data?.items?.getOrNull(0)?.version_code?.toInt() ?: 0).run {
                        // Example: a server version_code of "12" against an installed versionCode
                        // of 11 gives 12 > 11, so the download prompt appears; "11", or a missing
                        // code, shows the up-to-date toast.
                        if (this > requireContext().packageManager.getPackageInfo(
                                requireContext().packageName,
                                0
                            ).versionCode
                        ) {
                            val normalDialogFragment =
                                NormalDialogFragment("检查到有新版本，是否下载？", "", false)
                            normalDialogFragment.apply {
                                onConfirm = {
                                    PermissionCheck(
                                        (activity as AppCompatActivity),
                                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                        {
                                            // The URL is read from the same result once permission
                                            // is granted; a null or empty value makes downloadAPK
                                            // return without enqueuing anything.
                                            val downloadUrl =
                                                res.data?.data?.items?.getOrNull(0)?.upgrade_url1

                                            downloadAPK(downloadUrl)
                                        },
                                        {

                                        },
                                        "CheckVersionPermission",
                                        activity?.getString(R.string.store_text) ?: "",
                                        activity?.getString(R.string.store_content) ?: "",
                                        isFirst++
                                    )
                                }
                            }.show(requireActivity().supportFragmentManager, "CheckVersionFlag")
                        } else {
                            Toast.makeText(requireContext(), "已是最新版本", Toast.LENGTH_SHORT).show()
                        }
                    }

                }
                // Shows the message carried by the failed Resource.
                Status.ERROR -> {
                    loadingDialog.dismiss()
                    Toast.makeText(requireContext(), res.message, Toast.LENGTH_SHORT).show()
                }
                else -> {

                }
            }

        }

    }


    /**
     * Saves the file in the public Downloads directory, named after the app name plus the URL's
     * extension. For a URL ending in app.apk, the file becomes "<app name>.apk" and its MIME type
     * is the one registered for "apk".
     */
    internal fun downloadAPK(url: String?) {
        if (url.isNullOrEmpty()) return
        //设置下载文件的保存位置
        val title = resources.getString(R.string.app_name)
        val uri = Uri.parse(url)

        val request = DownloadManager.Request(uri)
        val splitName = MimeTypeMap.getFileExtensionFromUrl(url)
        request.setDestinationInExternalPublicDir(
            Environment.DIRECTORY_DOWNLOADS,
            title + "." + splitName
        )

        request.setTitle(title)
        request.setDescription(title)

        // The system notification stays visible while the download runs and after it completes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

        val mimeTypeMap = MimeTypeMap.getSingleton()
        val mimeType: String? = mimeTypeMap.getMimeTypeFromExtension(splitName)
        request.setMimeType(mimeType)
        // The id is stored before the observer is registered, so the first change notification can
        // already find the download.
        mId = mDownloadManager.enqueue(request)
        // With notifyForDescendants set to true, every change under the app's download rows
        // triggers onChange, which then narrows the check to mId.
        requireContext().contentResolver
            .registerContentObserver(
                Uri.parse("content://downloads/my_downloads"), true,
                observer
            )
        Toast.makeText(requireContext(), "开始下载", Toast.LENGTH_SHORT).show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the observer if a download was still running when the fragment is destroyed.
        requireContext().contentResolver.unregisterContentObserver(observer)
    }

    /**
     * Called for every provider change, including progress updates; only the terminal statuses,
     * failed and successful, lead to any action.
     */
    inner class DownloadStatusObserver(handler: Handler) : ContentObserver(handler) {

        override fun onChange(selfChange: Boolean) {
            // Either no download was started or the tracked one has already been handled.
            if (mId == 0L) {
                return
            }

            val query = DownloadManager.Query().setFilterById(mId)
            var cursor: Cursor? = null
            try {
                cursor = mDownloadManager.query(query)
                // An empty cursor means DownloadManager no longer knows this id, so nothing is
                // done.
                if (cursor == null || !cursor.moveToFirst()) {
                    return
                }
                val downloadBytes =
                    cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                val totalBytes =
                    cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                val status =
                    cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))

                // Clearing mId and unregistering make later notifications ignored once the failure
                // toast has been shown.
                if (status == DownloadManager.STATUS_FAILED) {
                    mId = 0L
                    requireContext().contentResolver.unregisterContentObserver(observer)
                    Toast.makeText(requireContext(), "下载失败", Toast.LENGTH_SHORT).show()
                } else if (status == DownloadManager.STATUS_SUCCESSFUL) {
                    val uriString =
                        cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI))
                    val uriForDownloadedFile = mDownloadManager.getUriForDownloadedFile(mId)
                    Toast.makeText(requireContext(), "下载成功", Toast.LENGTH_SHORT).show()

                    // From API 26 on, installing needs this package's unknown-sources permission;
                    // without it, the user is sent to the settings page for this package instead
                    // of installing.
                    if (Build.VERSION.SDK_INT >= 26) {
                        if (requireContext().packageManager.canRequestPackageInstalls()) {
                            SystemUtils.installApp(
                                requireContext(),
                                uriForDownloadedFile
                            )
                        } else {
                            Toast.makeText(
                                requireContext(),
                                "需要允许安装应用权限",
                                Toast.LENGTH_SHORT
                            ).show()
                            startActivity(
                                Intent(
                                    Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                                    Uri.parse("package:" + requireContext().packageName)
                                )
                            )
                        }
                    } else if (Build.VERSION.SDK_INT >= 24) {
                        // API 24 and 25 also install from the content URI that DownloadManager
                        // supplies, while older versions use the local file URI string read from
                        // COLUMN_LOCAL_URI.
                        SystemUtils.installApp(
                            requireContext(),
                            uriForDownloadedFile
                        )
                    } else {
                        SystemUtils.installApp(
                            requireContext(),
                            uriString
                        )
                    }
                    // Reached after every install branch, so a successful download is acted on
                    // only once.
                    mId = 0L
                    requireContext().contentResolver.unregisterContentObserver(observer)
                }
            } finally {
                // Closes the cursor on every path, including the early return for an empty result.
                cursor?.close();
            }

        }

    }
}
