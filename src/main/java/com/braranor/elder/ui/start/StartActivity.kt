/*
 * Runs the launch screen: after an optional consent prompt it takes start-page ad settings from
 * AppViewModel, shows a splash ad through SplashAdHelper or a default view, then opens
 * MainActivity. Control goes onCreate, then showUserProtocol, then initOperatorConfig, then
 * initAd. The helper reports back through SplashAdObserver, whose callbacks retry with another
 * source, run a countdown, or send clicks to a deep link, a download or a web page. Every path to
 * MainActivity goes through intoHomePage. The fields mAdShowSourceType, mAdSourceUrl and
 * mAdShowFrequency must be filled from the settings before initAd reads them.
 */
package com.braranor.elder.ui.start

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.braranor.elder.MainActivity
import com.braranor.elder.R
import com.braranor.elder.SplashDetailsWebActivity
import com.braranor.elder.advertisement.adContent.AD_TYPE_START_PAGE
import com.braranor.elder.advertisement.data.UmeApiAdRepostroyData
import com.braranor.elder.advertisement.splashAd.AdRuler
import com.braranor.elder.advertisement.splashAd.SplashAdHelper
import com.braranor.elder.databinding.ActivityStartBinding
import com.braranor.elder.dialog.WarmPromptFragmentDialog
import com.braranor.elder.ui.agreement.AgreementDialog
import com.braranor.elder.ui.start.vm.StartViewModel
import com.braranor.elder.utils.PermissionCheck
import com.braranor.elder.utils.SharedPreferenceUtil
import com.braranor.elder.utils.deviceCanHandleIntent
import com.braranor.elder.utils.hideNavBarSetFullScreen
import com.braranor.elder.vm.AppViewModel
import com.braranor.umelibrary.base.AppConfig
import com.braranor.umelibrary.base.BaseActivity
import com.braranor.umelibrary.download.DownloadHelper
import com.braranor.umelibrary.umeng.UmengInitManager
import com.braranor.umelibrary.utils.Identity
import com.braranor.umelibrary.utils.ToastUtil
import java.util.Locale
import kotlin.properties.Delegates
import kotlin.system.exitProcess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class StartActivity : BaseActivity() {
    lateinit var binding: ActivityStartBinding
    private var isAgreed: Boolean = false
    private var agreementDialog: AgreementDialog? = null
    private val viewModel: AppViewModel by viewModels()
    private val startViewModel: StartViewModel by viewModels()


    /**
     * Read and written through SharedPreferenceUtil under "showUserProtocol", and true when unset,
     * so the prompt shows until the user agrees.
     */
    private var needShowUserProtocol: Boolean by SharedPreferenceUtil(
        "showUserProtocol",
        true
    )
    /**
     * Time of the last exit press in the prompt, used for the two-press exit check.
     */
    private var mLastTime = 0L

    /**
     * Reading this before its first assignment throws IllegalStateException. It is assigned from
     * the settings just before initAd. It is -1 when the settings give none. Value 1 gets a
     * countdown and handles clicks by interaction type, 2 is the source tried again in onAdFailed,
     * and 3 sends clicks to skipToAd.
     */
    private var mAdShowSourceType by Delegates.notNull<Int>()
    private var mSplashHelper: SplashAdHelper? = null
    private lateinit var mAdSourceUrl: String
    /**
     * Passed to AdRuler on every show check. It stays 3 unless the settings give rules.
     */
    private var mAdShowFrequency = 3

    /**
     * Makes onAdSkip navigate at most once, even if the countdown end, the skip label and onResume
     * all call it.
     */
    private var comeToHomeFlag = false
    private var mSplashAdObserver: SplashAdObserver? = null
    private var countDownTimer: CountDownTimer? = null
    /**
     * Passed to PermissionCheck and then incremented, so each download click passes a count one
     * higher than the last.
     */
    var isFirst = 0
    /**
     * Set on an ad click so that when the user comes back from the ad's target, onResume moves on
     * to the home page.
     */
    var isSplashApiAdClick = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // A recreation (a turn, a restored process) starts the screen over: its prompt and splash
        // are made afresh, not restored.
        super.onCreate(null)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_start)
        hideNavBarSetFullScreen(this)
        DownloadHelper.initDownloadHelper(applicationContext)
        initBaseConfig()
        Identity.instance.init(AppConfig.context);
        Identity.instance.initAfterGetPermission();
        // Ad loading starts only from here, either at once or after the user agrees.
        showUserProtocol()
    }

    private fun initBaseConfig() {
        viewModel.initBaseConfig(this)
    }

    private fun initOperatorConfig() {
        // 运营配置 ume接口开屏广告
        viewModel.splashAdLiveData.observe(this, { data ->
            data.admanagers?.forEach() {
                if (it.ad_type != null && it.ad_type == AD_TYPE_START_PAGE) {
                    mAdShowFrequency = it.rules?.toInt() ?: 3
                    mAdShowSourceType = it.ad_source_type ?: -1
                    mAdSourceUrl = it.ad_source_url ?: ""
                    mAdShowFrequency = it.rules?.toInt() ?: 3
                    initAd()
                }
            }
        })

        // When the ad settings fail to load, the default view is shown and the app still reaches
        // the home page.
        viewModel.splashAdFailedLiveData.observe(this) {
            showDefault()
        }
    }

    private fun initAd() {
        // Whether an ad is shown depends on AdRuler and the frequency. When it is not, the miss is
        // recorded with false before the default view is shown.
        if (AdRuler.isSplashAdShow(AppConfig.context, mAdShowFrequency)) {
            //  打开广告
            val defaultShowSdkAd =
                !(TextUtils.isEmpty(mAdSourceUrl) || mAdSourceUrl.contains("sdk=0"))
            mSplashAdObserver = SplashAdObserver(defaultShowSdkAd)
            mSplashHelper = SplashAdHelper(
                this,
                mAdSourceUrl,
                mAdShowSourceType,
                binding.rlAd,
                mSplashAdObserver
            )
            mSplashHelper?.showAd()
        } else {
            AdRuler.setSplashAdShow(AppConfig.context, false, mAdShowFrequency)
            showDefault()
        }
    }

    /**
     * Receives the helper's callbacks and keeps the last touch coordinates and times so click
     * events can report them.
     */
    inner class SplashAdObserver(var defaultShowSdkAd: Boolean) : SplashAdHelper.AdObserver {
        private var mDownX: Float = 0f
        private var mDownY: Float = 0f
        private var mUpX: Float = 0f
        private var mUpY: Float = 0f
        private var mStartClickTimeStamp: Long = 0L
        private var mEndClickTimeStamp: Long = 0L
        override fun onAdFailed() {
            Log.i("开屏广告======", "onAdFailed。$mAdShowSourceType")
            // For example, source 1 failing with the flag true switches to 2 and tries again. If 2
            // then fails, this check is false and the default view is shown. Source -1 or 2 goes
            // straight to the default view.
            if (mAdShowSourceType > 0 && mAdShowSourceType != 2 && defaultShowSdkAd) {
                mAdShowSourceType = 2
                mSplashHelper?.showAd(mAdShowSourceType)
            } else {
                AdRuler.setSplashAdShow(AppConfig.context, false, mAdShowFrequency)
                showDefault()
            }
        }

        override fun onAdLoad(
            countTv: TextView?,
            advID: Int?,
            eventtrack: List<UmeApiAdRepostroyData.AdsData.CreativeData.EventtrackData>?,
            type: Int
        ) {
            // The shown ad is recorded with true and the frequency, for later AdRuler checks.
            AdRuler.setSplashAdShow(AppConfig.context, true, mAdShowFrequency)
            if (mAdShowSourceType == 1) {
                // Three seconds with one-second ticks. The label rounds up: 2999 ms left gives
                // 2/1+1 → "3s". onFinish sets "0s" and skips.
                countDownTimer = object : CountDownTimer(3000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        binding.textTime.visibility = View.VISIBLE
                        binding.textTime.text = "${(millisUntilFinished / 1000 + 1)}s"
                        Log.i("开屏广告======", "api广告倒计时")
                    }

                    override fun onFinish() {
                        binding.textTime.text = "0s"
                        onAdSkip()
                        Log.i("开屏广告======", "api广告倒计时onFinish ")
                    }
                }
                countDownTimer?.start()
            }
            // The time label doubles as a skip button for every source, not just the counted-down
            // one.
            binding.textTime.setOnClickListener {
                onAdSkip()
            }
        }

        override fun onAdSkip() {
            if (!comeToHomeFlag) {
                comeToHomeFlag = true
                intoHomePage()
            }
        }

        override fun onAdClick(
            url: String?, deepLink: String?, advID: Int?, interactionType: Int?,
            eventtrack: List<UmeApiAdRepostroyData.AdsData.CreativeData.EventtrackData>?
        ) {
            Log.i("UmeApiLoader====", "$mAdShowSourceType===$interactionType")
            when (mAdShowSourceType) {
                1 -> {
                    // Set before any navigation so that onResume, after the user returns from the
                    // opened app or page, skips to home.
                    isSplashApiAdClick = true
                    when (interactionType) {
                        2 -> {
                            if (TextUtils.isEmpty(deepLink)) {
                                Log.i("开屏广告======", "api浏览  广告点击 ")
                                skipToAd(url)
                            } else if (openDeepLink(deepLink, url)) {
                                startViewModel.postEvent(
                                    3,
                                    eventtrack,
                                    mDownX,
                                    mDownY,
                                    mUpX,
                                    mUpY,
                                    mStartClickTimeStamp,
                                    mEndClickTimeStamp
                                )
                            }
                            // Event 2 is posted for every click of interaction type 2. When the
                            // deep link opened, event 3 is posted before it.
                            startViewModel.postEvent(
                                2,
                                eventtrack,
                                mDownX,
                                mDownY,
                                mUpX,
                                mUpY,
                                mStartClickTimeStamp,
                                mEndClickTimeStamp
                            )
                        }

                        3 -> {
                            // A download happens only when there is no deep link or the deep link
                            // could not be opened (without skipToAd's fallback, which downloads
                            // too). A deep link that opens is reported as event 3 instead.
                            if (TextUtils.isEmpty(deepLink) || !openDeepLink(deepLink, url, skipToAdOnFail = false)) {
                                // The first lambda shows a toast and downloads the ad url. The
                                // second lambda is empty.
                                PermissionCheck(
                                    this@StartActivity,
                                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                    {
                                        Log.i("开屏广告======", "api下载  广告点击 ")
                                        ToastUtil.show(AppConfig.context, "开始下载")
                                        DownloadHelper.download(url, "downloadfile")
                                    },
                                    {},
                                    "downLoad",
                                    getString(R.string.store_text),
                                    getString(R.string.store_content),
                                    isFirst++
                                )
                            } else {
                                startViewModel.postEvent(
                                    3,
                                    eventtrack,
                                    mDownX,
                                    mDownY,
                                    mUpX,
                                    mUpY,
                                    mStartClickTimeStamp,
                                    mEndClickTimeStamp
                                )
                            }
                        }
                    }
                }

                // Source 3 always goes through skipToAd. A null advID becomes the string "null" in
                // the custom click event.
                3 -> {
                    isSplashApiAdClick = true
                    skipToAd(url)
                    startViewModel.postCustomAdEvent(advID.toString(), 5, "click")
                }
            }
        }

        override fun onAdTouch(
            downX: Float, downY: Float, upX: Float, upY: Float,
            startTouchTimeStamp: Long,
            endTouchTimeStamp: Long
        ) {
            // Only stores the values; they are read later when onAdClick posts events.
            mDownX = downX
            mDownY = downY
            mUpX = upX
            mUpY = upY
            mStartClickTimeStamp = startTouchTimeStamp
            mEndClickTimeStamp = endTouchTimeStamp
        }

        override fun onAdSourceLoad(adSource: String?) {

        }
    }

    fun showDefault() {
        binding.llDefault.visibility = View.VISIBLE
        // Waits one second off the main thread so the default view stays visible. intoHomePage
        // switches back to Main itself.
        GlobalScope.launch(Dispatchers.IO) {
            delay(1000)
            intoHomePage()
        }
    }

    private fun intoHomePage() {
        // Runs on Main because starting an activity and finishing must happen on the UI thread.
        // Umeng is initialised here as well as in agree, so both the agreed and already-agreed
        // paths reach it.
        GlobalScope.launch(Dispatchers.Main) {
            UmengInitManager.init(AppConfig.context)
            startActivity(Intent(this@StartActivity, MainActivity::class.java))
            finish()
        }
    }

    private fun showUserProtocol() {
        if (needShowUserProtocol) {
            val warmPromptFragmentDialog =
                WarmPromptFragmentDialog(object : WarmPromptFragmentDialog.OnWarmPromptClickListener {
                    override fun agree(dialog: WarmPromptFragmentDialog) {
                        // The flag is cleared first so later launches skip the prompt. Umeng is
                        // initialised before ad loading starts.
                        needShowUserProtocol = false
                        UmengInitManager.init(AppConfig.context)
                        initOperatorConfig()
                        dialog.dismiss()
                    }

                    override fun disAgree() {
                        exitProcess(0)
                    }

                    override fun disAgreeAndUseCommen(dialog: WarmPromptFragmentDialog) {
                        // The flag stays true, so the prompt shows again next launch. This screen
                        // closes without opening home.
                        needShowUserProtocol = true
                        dialog.dismiss()
                        finish()
                    }

                    override fun exit(dialog: WarmPromptFragmentDialog) {
                        val currentTime: Long = System.currentTimeMillis()
                        // For example, a press at 0 ms shows the toast. A second press at 1500 ms
                        // exits, while one at 2500 ms only shows the toast again.
                        if (currentTime - mLastTime < 2000L) {
                            dialog.dismiss()
                            exitProcess(0)
                        } else {
                            mLastTime = currentTime
                            Toast.makeText(AppConfig.context, "再按一次退出应用", Toast.LENGTH_SHORT).show()
                        }
                    }
                })
            // Ad loading waits for the agree callback; nothing else starts it on this path.
            warmPromptFragmentDialog.show(supportFragmentManager, "null")
        } else {
            // Consent was already given, so ad loading starts without the prompt.
            initOperatorConfig()
        }
    }

    fun getComeToHomeFlag(): Boolean {
        return comeToHomeFlag
    }

    /**
     * Setting this back to false lets onAdSkip navigate to home again.
     */
    fun setComeToHomeFlag(flag: Boolean) {
        comeToHomeFlag = flag
    }

    fun skipToAd(url: String?) {
        if (!TextUtils.isEmpty(url)) {
            // Urls ending in ".apk", in any case, are downloaded instead of opened, and no page is
            // shown.
            if (url?.lowercase(Locale.getDefault())?.endsWith(".apk") == true) {
                ToastUtil.show(AppConfig.context, "开始下载")
                DownloadHelper.download(url, "downloadfile")
                return
            }
        }
        // This url means there is no page behind the ad, so the click acts as a skip to home.
        if (url == "ume://startpiconly") {
            mSplashAdObserver?.onAdSkip()
        } else {
            startActivity(Intent(this, SplashDetailsWebActivity::class.java).putExtra("url", url))
        }
    }

    /**
     * By default a link that no app can handle falls back to skipToAd(url). The download branch
     * turns this off so it can download by itself.
     */
    private fun openDeepLink(deepLink: String?, url: String?, skipToAdOnFail: Boolean = true): Boolean {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deepLink))
        if (intent.deviceCanHandleIntent()) {
            // The ACTION_VIEW intent goes to the app that handles the link. It returns true
            // whenever some app can handle the link, even if startActivity threw and was ignored.
            try {  //兼容跳转
                startActivity(intent)
                Log.i("开屏广告======", "api  openDeepLink广告点击 ")
            } catch (e: Exception) {
            }
            return true
        } else {
            Log.i("开屏广告======", "api  skipToAd广告点击 ")
            if (skipToAdOnFail) skipToAd(url)
            return false
        }
    }

    override fun onResume() {
        super.onResume()
        mSplashHelper?.onResume()
        // Shows the agreement dialog again on every resume until isAgreed is true, because onPause
        // dismisses it.
        if (!isAgreed) {
            agreementDialog?.show(supportFragmentManager, null)
        }
        // Coming back after an ad click goes home. The flag is cleared so a later resume does not
        // repeat this.
        if (isSplashApiAdClick) {
            mSplashAdObserver?.onAdSkip()
            isSplashApiAdClick = false
        }
    }

    override fun onPause() {
        super.onPause()
        mSplashHelper?.onPause()
        agreementDialog?.dismiss()
        // The countdown is cancelled and onResume does not restart it. After a pause, the screen
        // leaves through a click return, the skip label or the helper's callbacks.
        countDownTimer?.cancel()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Releases the ad helper and drops the timer so neither outlives the activity.
        mSplashHelper?.release()
        countDownTimer?.cancel()
        countDownTimer = null
    }
}
