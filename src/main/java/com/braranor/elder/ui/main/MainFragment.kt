/*
 * Hosts the main screen: a bottom bar bound to a nested NavController, a microphone button that
 * runs speech recognition and opens search results, and an app-update flow. On view creation it
 * requests search engines and relays their data through the activity-scoped MainViewModel, wires
 * navigation and bar visibility from AppViewModel, and builds one recognizer that every tap
 * reuses. Once the activity is created it watches download status to install a finished package,
 * and two seconds later checks the server version, offering a download when the server's code is
 * higher.
 */
package com.braranor.elder.ui.main

import android.Manifest
import android.app.DownloadManager
import android.os.Build
import android.os.Bundle
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.iflytek.cloud.InitListener
import com.iflytek.cloud.SpeechRecognizer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braranor.elder.R
import com.braranor.elder.databinding.FragmentMainBinding
import com.braranor.elder.dialog.SpeechBottomDialog
import com.braranor.elder.ui.main.data.EnginesData
import com.braranor.elder.ui.main.vm.MainViewModel
import com.braranor.elder.ui.set.data.CheckVersionBean
import com.braranor.elder.utils.PermissionCheck
import com.braranor.elder.utils.SpeakUtil
import com.braranor.elder.vm.AppViewModel
import com.braranor.umelibrary.base.BaseFragment
import com.braranor.umelibrary.dialog.ConfirmDialog
import com.braranor.umelibrary.download.DownloadHelper
import com.braranor.umelibrary.network.Resource
import com.braranor.umelibrary.network.Status
import com.braranor.umelibrary.utils.SystemUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainFragment : BaseFragment() {

    private lateinit var binding: FragmentMainBinding

    private lateinit var navMainController: NavController
    /**
     * Both view models are scoped to the activity, so their state is shared with other fragments
     * in the same activity.
     */
    internal val viewModel: MainViewModel by activityViewModels()
    private val appViewModel: AppViewModel by activityViewModels()

    /**
     * Kept as a field so the recognizer callbacks can draw volume, show failure and dismiss it; a
     * new dialog replaces it on every tap.
     */
    var mSpeechBottomDialog: SpeechBottomDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        initConfiguration()
        observer()

        // The nested host is found by id through the activity; this must run before the listeners
        // below, which use navMainController.
        navMainController = Navigation.findNavController(requireActivity(), R.id.nav_main_fragment)
        binding.bottomNav.itemIconTintList = null

        binding.bottomNav.setupWithNavController(navMainController)

        // 重复点击当前标签时不做处理
        binding.bottomNav.setOnNavigationItemReselectedListener { item: MenuItem ->

        }
        // True hides the bottom bar and false shows it; values that arrive while the fragment is
        // not resumed are ignored.
        appViewModel.showPreviewLiveData.observe(viewLifecycleOwner, {
            if (isResumed)
                showPreview(it)
        })

        // Whatever value is posted, the nested host is sent to videoFragment.
        appViewModel.goBackHomeLiveData.observe(viewLifecycleOwner, {
            navMainController.navigate(R.id.videoFragment)
        })

        // Posts an empty string on "GoToAnotherPage" for every destination change; Navigation also
        // calls a newly added listener at once for the current destination, so one post happens
        // during setup.
        navMainController.addOnDestinationChangedListener { _, _, _ ->
           LiveEventBus.get<String>("GoToAnotherPage").post("")
        }

        //点击语音搜索字样唤起识别
        var isFirst: Int = 0
        var mIat: SpeechRecognizer? = null
        // Created once per view creation and shared by every tap below; the init code is not
        // checked.
        mIat = SpeechRecognizer.createRecognizer(
            activity, object : InitListener {
                override fun onInit(code: Int) {

                }
            }
        )

        //点击语音搜索图标后的回调
        binding.imageSpeechSearch.setOnClickListener {
            // The first lambda runs only when RECORD_AUDIO is granted, and the denial lambda does
            // nothing. isFirst++ hands over the old value, so the first tap passes 0, the second
            // 1, and so on.
            PermissionCheck(
                activity as AppCompatActivity,
                arrayOf(Manifest.permission.RECORD_AUDIO),
                {
                    activity?.let {
                        SpeakUtil.instance.setParam(mIat)
                        // 显示语音说话弹窗
                        mSpeechBottomDialog = SpeechBottomDialog(mIat, true)
                        mSpeechBottomDialog?.show(it.supportFragmentManager, "speechFragment")

                        // Listening starts only after all handlers are assigned, so the earliest
                        // callbacks already find them.
                        mIat?.let { recognizer ->
                            val speakUtil = SpeakUtil.instance
                            // SpeakUtil.instance is one shared object, so each tap overwrites the
                            // handlers set by the previous tap and they always point at the newest
                            // dialog.
                            speakUtil.SpeechVolumeChanged = { vol: Int ->
                                mSpeechBottomDialog?.drawCircle(vol)
                            }
                            speakUtil.SpeechBegin = {
                            }
                            // A blank result skips navigation, but the dialog is dismissed in both
                            // cases.
                            speakUtil.SpeechSuccess = { string: String ->
                                Log.d("hello", "speech result : ${string}")
                                if (string.isNotBlank()) {
                                    val arg = Bundle()
                                    arg.putString("text", string)

                                    // This uses the NavController that holds this fragment, not
                                    // navMainController, and passes the recognized text under the
                                    // key "text".
                                    findNavController().navigate(
                                        R.id.action_to_searchDetailFragment, arg
                                    )
                                }
                                mSpeechBottomDialog?.dismissDialog()
                            }
                            speakUtil.SpeechFailed = {
                                mSpeechBottomDialog?.setFailedText()
                            }
                            // 语音识别
                            recognizer.startListening(speakUtil.mRecognizerListener)
                        }
                    }

                },
                {
                }, "MicFragment",
                activity?.getString(R.string.microphone_text) ?: "",
                activity?.getString(R.string.microphone_content) ?: "", isFirst++
            )
        }
    }

    private fun observer() {
        // Only resources that carry data are forwarded, so states without data change nothing;
        // postValue hands the value over to the main thread.
        viewModel.engineLiveData.observe(viewLifecycleOwner, { resource: Resource<EnginesData>? ->
            resource?.apply {
                data?.let {
                    viewModel.engineObserver.postValue(it)
                }
            }
        })
    }

    private fun showPreview(b: Boolean) {
        // GONE rather than INVISIBLE, so the bar also gives up its space.
        binding.bottomNav.visibility = if (b) View.GONE else View.VISIBLE
    }

    private fun initConfiguration() {
        viewModel.getSearchEngines()
    }

    override fun onBackPressed(): Boolean {
        // Back handling goes to the fragment currently shown in the nested host; if that fragment
        // is not a BaseFragment, false is returned and the caller handles back itself.
        val fragment_main =
            childFragmentManager.findFragmentById(R.id.nav_main_fragment)?.childFragmentManager?.primaryNavigationFragment
        return (fragment_main as? BaseFragment)?.onBackPressed() ?: false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        //初始化监听下载
        DownloadHelper.downloadLiveData.observe(viewLifecycleOwner, {
            // Only the successful and failed statuses are handled; other download states are
            // ignored.
            when (it.status) {
                DownloadManager.STATUS_SUCCESSFUL -> {
                    Toast.makeText(requireContext(), "下载成功", Toast.LENGTH_SHORT).show()
                    // From API 26 the install runs only if the app may request package installs;
                    // otherwise the user is sent to that settings page and must start the install
                    // again. API 24–25 pass the download's uri, and older levels pass its local
                    // path.
                    if (Build.VERSION.SDK_INT >= 26) {
                        if (requireContext().packageManager.canRequestPackageInstalls()) {
                            SystemUtils.installApp(requireContext(), it.uri)
                        } else {
                            Toast.makeText(requireContext(), "需要允许安装应用权限", Toast.LENGTH_SHORT)
                                .show()
                            startActivity(
                                Intent(
                                    Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                                    Uri.parse("package:" + requireContext().packageName)
                                )
                            )
                        }
                    } else if (Build.VERSION.SDK_INT >= 24) {
                        SystemUtils.installApp(requireContext(), it.uri)
                    } else {
                        SystemUtils.installApp(requireContext(), it.localPath)
                    }

                }
                DownloadManager.STATUS_FAILED -> {
                    Toast.makeText(requireContext(), "下载失败", Toast.LENGTH_SHORT).show()
                }
            }
        })
        // The coroutine is tied to the view lifecycle, so if the view is destroyed within the two
        // seconds, no version check is made.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(2000)
            viewModel.checkVersion().observe(viewLifecycleOwner, CheckVersionObserver())

        }
    }

    /**
     * Inner class, so it can reach the fragment's context, resources and child fragment manager
     * when a version result arrives.
     */
    inner class CheckVersionObserver : Observer<Resource<CheckVersionBean?>> {

        override fun onChanged(res: Resource<CheckVersionBean?>) {
            when (res.status) {
                Status.SUCCESS -> {
                    //判断服务端版本号是否更高
                    val version_code = res.data?.data?.items?.get(0)?.version_code
                    // Only the first item is read, and a missing code counts as 0. Example: server
                    // 12 against installed 10 shows the dialog, while server 10 against installed
                    // 10 does not.
                    if (( version_code?.toInt() ?: 0 ) > requireContext().packageManager.getPackageInfo(
                            requireContext().packageName,
                            0
                        ).versionCode
                    ) {
                        //提示更新
                        ConfirmDialog().setTitle("检查到有新版本，是否下载？")
                            .setOnConfirmListener {
                                // Asks for WRITE_EXTERNAL_STORAGE first, and the download begins
                                // only inside the granted callback.
                                runWithPermissions(
                                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                    {
                                        // Uses the same API 26 gate as the install step: without
                                        // the install permission, nothing is downloaded and the
                                        // settings page opens, so the user has to confirm the
                                        // update again afterward.
                                        if (Build.VERSION.SDK_INT >= 26) {
                                            if (requireContext().packageManager.canRequestPackageInstalls()) {
                                                DownloadHelper.download(
                                                    res.data?.data?.items?.get(0)?.upgrade_url1,
                                                    resources.getString(R.string.app_name)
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
                                        } else {
                                            DownloadHelper.download(
                                                res.data?.data?.items?.get(0)?.upgrade_url1,
                                                resources.getString(R.string.app_name)
                                            )
                                        }

                                    })

                            }
                            .show(childFragmentManager, null)
                    }
                }
                else -> {}
            }
        }

    }


}
