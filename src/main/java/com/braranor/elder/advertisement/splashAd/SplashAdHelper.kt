/*
 * Shows a splash ad inside adsParent from one of three sources: a JSON ad API, a rotating list of
 * SDK helpers read from the query of adSourceUrl, or a custom content request with a 1500 ms
 * timeout. The API and custom paths download the first creative's image into
 * BitmapLoaderSimpleTarget, which crops it, adds it and a small TextView to the parent, and
 * forwards load, click and touch events to the AdObserver. The companion flag isResponsed lets
 * only the first success, failure or timeout report to the observer, and both of those paths clear
 * it before starting. onPause and onResume turn a click on an SDK ad followed by a return to the
 * activity into onAdSkip.
 */
package com.braranor.elder.advertisement.splashAd

import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.braranor.elder.R
import com.braranor.elder.advertisement.data.UmeApiAdRepostroyData
import com.braranor.elder.advertisement.splashAd.splashHelper.CSJAdSplashHelper
import com.braranor.elder.advertisement.splashAd.splashHelper.GDTAdSplashHelper
import com.braranor.elder.advertisement.splashAd.splashHelper.KsAdSplashHelper
import com.braranor.elder.advertisement.splashAd.splashOkhttp.AdContentRequest
import com.braranor.elder.advertisement.splashAd.splashOkhttp.AdsContentResp
import com.braranor.elder.advertisement.splashAd.splashUtils.BitmapLoaderImpl
import com.braranor.elder.advertisement.splashAd.splashUtils.HandlerUtils
import com.braranor.elder.ui.main.fragment.news.data.RequestAdBeanOpen
import com.braranor.elder.utils.SharedPreferenceUtil
import com.braranor.umelibrary.base.AppConfig
import com.braranor.umelibrary.network.simplerequestnetwork.OkHttpClientManager
import com.braranor.umelibrary.network.simplerequestnetwork.ResultCallBack
import com.braranor.umelibrary.umeng.UmengReportUtil
import com.braranor.umelibrary.utils.DensityUtil
import com.braranor.umelibrary.utils.UmeLogger
import com.braranor.umewebview.ui.entity.RequestAdBean
import okhttp3.Request
import java.lang.ref.WeakReference
import kotlin.properties.Delegates

class SplashAdHelper(var activity: AppCompatActivity
                     , private val adSourceUrl: String
                     , var type: Int
                     , var adsParent: ViewGroup
                     , var adObserver: AdObserver?) {

  var sdkList: List<String> = listOf()
  /**
   * Index into sdkList for the next SDK pick. It is read and written through SharedPreferenceUtil,
   * advanced after each pick, and also read by getCodeId.
   */
  private var orderIndex: Int by SharedPreferenceUtil("orderIndex", 0)
  /**
   * Last code id returned by getCodeId, used to alternate between a primary and a secondary id.
   */
  private var sdkIdSP: String by SharedPreferenceUtil("sdkId", "")

  /**
   * Set in onPause when an SDK helper reports a click, and consumed by the next onResume.
   */
  var canJump = false

  private var csjID: String? = ""
  private var csjID2: String? = ""
  private var gdtID: String? = ""
  private var gdtID2: String? = ""
  private var ksID: String? = ""
  private var ksID2: String? = ""

  companion object {
    /**
     * Lives in the companion, so every instance and every nested callback shares it. The first
     * outcome sets it to true, and any later outcome sees true and stays silent.
     */
    var isResponsed = false
  }

  private var mCSJAdSplashHelper: CSJAdSplashHelper? = null
  private var mGDTHelper: GDTAdSplashHelper? = null
  private var mKsAdSplashHelper: KsAdSplashHelper? = null

  /**
   * Fires after the custom-ad timeout. It marks the shared flag and reports failure only when no
   * other outcome responded first.
   */
  class DelayRunnable(private val adObserver: AdObserver?) : Runnable {
    override fun run() {
      adObserver?.let {
        if (!isResponsed) {
          isResponsed = true
          adObserver.onAdFailed()
        }
      }
    }
  }

  /**
   * Kept so that release can remove the pending timeout.
   */
  private var mDelayRunnable: DelayRunnable? = null

  // 1: API, 2: SDK, 3: custom
  fun showAd(soureType: Int?=type) {
    // With no argument, type is used. A null or unknown value reports onAdFailed at once.
    when (soureType) {
      1 -> showAdFromApi()
      3 -> showAdFromCustom()
      2 -> showAdFromSDK()
      else -> adObserver?.onAdFailed()
    }
  }

  private fun showAdFromApi() {
    // Cleared so that an outcome from an earlier run does not silence this request.
    isResponsed = false

    val openRequest = RequestAdBeanOpen().apply {
      this.app = RequestAdBean.getAppInfo(AppConfig.getContext());
      this.device = RequestAdBean.getDeviceInfo(AppConfig.getContext());
      this.user = RequestAdBean.getUserInfo(AppConfig.getContext());
      this.addes = RequestAdBean.getAdInfo(1, 1, 1080, 720);
    };

    OkHttpClientManager.getAPPLICATION_JSON()?.let { mediaType ->
      OkHttpClientManager.getInstance().postAsynParams(
          adSourceUrl,
          Gson().toJson(openRequest),
          mediaType,
          object : ResultCallBack {
            // A network error reports failure only if no outcome has been reported yet.
            override fun onError(request: Request?, e: Exception?) {
              adObserver?.takeIf {
                !isResponsed
              }?.apply {
                isResponsed = true
                onAdFailed()
              }
            }

            override fun onResponse(string: String?) {
              Log.i("UmeApiLoader====", "api广告请求响应：${string}")
              // A blank body gives null data and ends in the failure branch below.
              val adsRepostroyData =
                  if (!string.isNullOrBlank()) Gson().fromJson(string, UmeApiAdRepostroyData::class.java)
                  else null
              val ads = adsRepostroyData?.ads
              // Only the first ad and its first creative are used. The image is loaded only when
              // its source URL is present.
              if (!ads.isNullOrEmpty()) {
                ads[0]?.creative?.apply {
                  if (this.isEmpty()) {
                    return@apply
                  }
                  val adImageUrl = this[0]?.adm?.source
                  val eventtrack = this[0]?.eventtrack;
                  val interactionType = this[0]?.interaction_type
                  this[0]?.interaction?.apply {
                    if (adImageUrl != null) {
                      // The target gets the interaction's url and dplinkurl, advID -1, and the
                      // creative's event tracks.
                      BitmapLoaderImpl.loadAsBitmap(
                          activity, adImageUrl,
                          BitmapLoaderSimpleTarget(
                              activity,
                              url, dplinkurl, -1, adsParent, interactionType, eventtrack,adObserver,type
                          )
                      )
                    }
                  }
                }
              } else {
                adObserver?.takeIf {
                  !isResponsed
                }?.apply {
                  isResponsed = true
                  onAdFailed()
                }
              }
            }
          })
    }
  }

  private fun showAdFromSDK() {
    // The sdk parameter is a "|"-separated list, e.g. "GDT|KS". The ID parameters give each helper
    // a primary and a secondary code id.
    val uri = Uri.parse(adSourceUrl)
    val sdkQueryString = uri.getQueryParameter("sdk")

    csjID = uri.getQueryParameter("csjID")
    csjID2 = uri.getQueryParameter("csjID2")
    gdtID = uri.getQueryParameter("gdtID")
    gdtID2 = uri.getQueryParameter("gdtID2")
    ksID = uri.getQueryParameter("ksID")
    ksID2 = uri.getQueryParameter("ksID2")


    // Example with sdk="GDT|KS" and a stored orderIndex of 2: the index wraps to 0, GDT is picked
    // and orderIndex becomes 1, so the next call picks KS. With no sdk parameter, CSJ is used and
    // orderIndex stays unchanged.
    val mainSdk = if (sdkQueryString == null) {
      "CSJ"
    } else {
      sdkList = sdkQueryString.split("|")
      if (orderIndex >= sdkList.size) {
        orderIndex = 0
      }
      sdkList[orderIndex].also {
        orderIndex++
      }
    }
    // Names other than the four listed report onAdSkip.
    when (mainSdk) {
      "CSJ" -> {
        mCSJAdSplashHelper = CSJAdSplashHelper(activity).apply {
          initAd(adsParent, adObserver, getCodeId(csjID, csjID2))
        }
      }
      "GDT" -> {
        mGDTHelper = GDTAdSplashHelper(activity).apply {
          initAD(adsParent, adObserver, getCodeId(gdtID, gdtID2))
        }
      }
      "BD" -> {
      }
      "KS" -> {
        mKsAdSplashHelper = KsAdSplashHelper(activity).apply {
          initAD(adsParent, adObserver, getCodeId(ksID, ksID2))
        }
      }
      else -> {
        adObserver?.onAdSkip()
      }
    }
  }

  /**
   * Picks which of the two ids to use. If orderIndex is above 1 after the pick (the chosen entry
   * was not first), id2 is returned, or id when id2 is null. If either id is blank, id is
   * returned. Otherwise the result alternates with the last stored one: with id "a", id2 "b" and
   * sdkIdSP "a", it returns "b" and stores it. A null id becomes the string "null" through
   * toString.
   */
  fun getCodeId(id: String?, id2: String?): String {
    return when {
      orderIndex > 1 -> id2?.toString() ?: id.toString()
      id.isNullOrBlank() || id2.isNullOrBlank() -> id.toString()
      sdkIdSP.isNullOrEmpty() -> id.toString().also {
        sdkIdSP = it
      }
      else -> {
        (if (sdkIdSP == id) id2.toString() else id.toString()).also {
          sdkIdSP = it
        }
      }
    }
  }

  /**
   * Starts a 1500 ms timeout whose runnable reports failure when nothing has responded by then;
   * release() removes it.
   */
  private fun showAdFromCustom() {
    // Cleared so that the timeout and this request can race for the first report.
    isResponsed = false;
    // If neither callback has reported within 1500 ms, the runnable reports failure.
    mDelayRunnable = DelayRunnable(adObserver).apply {
      HandlerUtils.postOnMainThreadDelay(this, 1500)
    }
    AdContentRequest.requestAd(activity, 5, adSourceUrl,
        object : AdContentRequest.CustomeAdResponseCallback {
          override fun onFailed() {
            adObserver?.apply {
              if (!isResponsed) {
                isResponsed = true
                onAdFailed()
              }
            }
          }

          override fun onSuccess(adsContentResp: AdsContentResp) {
            // Only the first adData entry is used. On success the function returns before reaching
            // the failure report below.
            adsContentResp.adData?.takeIf {
              it.isNotEmpty()
            }?.get(0)?.apply {
              val imageUrl = urlImage;
              val imageEvent = urlContent
              val advID = advID
              // If the timeout has already reported, the image is not loaded. The function then
              // falls through to the failure branch, which stays silent because the flag is set.
              if (!isResponsed && !TextUtils.isEmpty(imageUrl)) {
                BitmapLoaderImpl.loadAsBitmap(
                    activity,
                    imageUrl,
                    BitmapLoaderSimpleTarget(
                        activity,
                        imageEvent,
                        null,
                        advID!!,
                        adsParent, -1, null,adObserver,type
                    )
                )
                return
              }
            }
            UmeLogger.e("MainActivity", "requestAd 请求返回数据异常")
            adObserver?.apply {
              if (!isResponsed) {
                isResponsed = true
                onAdFailed()
              }
            }
          }
        }
    )
  }

  /**
   * Removes the pending timeout and destroys only the CSJ helper.
   */
  fun release() {
    mDelayRunnable?.apply {
      HandlerUtils.removeCallbacks(this)
      mDelayRunnable = null
    }
    mCSJAdSplashHelper?.onDestory()
  }

  fun onResume() {
    // A click recorded before the pause makes the return to the activity report a skip. The click
    // flags are then cleared so the next pause starts fresh.
    if (canJump) {
      adObserver?.onAdSkip()
    }
    canJump = false
    mCSJAdSplashHelper?.isCSJSplashClicked = false
    mGDTHelper?.isGDTSplashClicked = false
    mKsAdSplashHelper?.isAdClicked = false
  }

  fun onPause() {
    // Any helper whose ad was clicked marks canJump for the following onResume.
    mCSJAdSplashHelper?.apply {
      if (isCSJSplashClicked) {
        canJump = true
      }
    }
    mGDTHelper?.apply {
      if (isGDTSplashClicked) {
        canJump = true
      }
    }
    mKsAdSplashHelper?.apply {
      if (isAdClicked) {
        canJump = true
      }
    }
  }

  /**
   * Callbacks through which every source reports its outcome. countTv and the event tracks come
   * from the image path.
   */
  interface AdObserver {
    fun onAdSkip()

    fun onAdFailed()

    fun onAdLoad(countTv: TextView?,advID: Int?,eventTrack: List<UmeApiAdRepostroyData.AdsData.CreativeData.EventtrackData>?, type: Int)

    fun onAdClick(url: String?, deepLink: String?, advID: Int?,interactionType: Int?,eventTrack: List<UmeApiAdRepostroyData.AdsData.CreativeData.EventtrackData>?)

    fun onAdTouch(downX: Float, downY: Float, upX: Float, upY: Float, startTouchTimeStamp: Long, endTouchTimeStamp: Long)

    fun onAdSourceLoad(adSource: String?)
  }

  /**
   * Receives the downloaded image for the API and custom paths. It claims the shared flag, shows
   * the image, and wires click and touch events back to the observer.
   */
  class BitmapLoaderSimpleTarget(
      private val context: Context,
      private val url: String?,
      private val deepLink: String?,
      private val advID: Int,
      private val adsParent: ViewGroup,
      private val interactionType: Int?,
      private val eventTrack: List<UmeApiAdRepostroyData.AdsData.CreativeData.EventtrackData>?,
      adObserver: AdObserver?,
      private val type: Int
  ) : BitmapLoaderImpl.SimpleTarget() {

    /**
     * Held weakly, so a pending image load does not keep the observer reachable. Callbacks are
     * dropped if it has been collected.
     */
    private val adObserver: WeakReference<AdObserver> = WeakReference(adObserver)
    /**
     * Set to the bitmap size in onResourceReady, then reduced by addImageView to the crop size.
     * Reading them earlier throws.
     */
    var height: Int by Delegates.notNull()
    var width: Int by Delegates.notNull()

    override fun onResourceReady(resource: Bitmap) {
      // If a timeout or failure has already reported, the image is ignored.
      if (isResponsed) return
      isResponsed = true
      height = resource.height
      width = resource.width
      addImageView(resource)
      addCountView(context, adsParent).apply {
        adObserver.get()?.onAdLoad(this, advID, eventTrack, type)
      };

      // Every tap on the parent is reported to Umeng and then to the observer with this ad's data.
      adsParent.setOnClickListener {
        UmengReportUtil.baseReport(AppConfig.getContext(), "splash_click", "API开屏广告点击");

        adObserver.get()?.onAdClick(url, deepLink, advID, interactionType, eventTrack);
      }

      // Records the down and up coordinates and times. It reports them on the up event and returns
      // false, so the click listener still runs.
      adsParent.setOnTouchListener { view, event ->
        when (event.action) {
          MotionEvent.ACTION_DOWN -> {
            isUp = false
            startClickTimeStamp = System.currentTimeMillis()
            mDownX = event.x
            mDownY = event.y
          }
          MotionEvent.ACTION_UP -> {
            isUp = true
            endClickTimeStamp = System.currentTimeMillis()
            mUpX = event.x
            mUpY = event.y
          }
          MotionEvent.ACTION_CANCEL -> {
            // A cancelled gesture has its timestamps zeroed.
            startClickTimeStamp = 0
            endClickTimeStamp = 0
          }
        }
        if (isUp) {
          adObserver.get()?.onAdTouch(mDownX, mDownY, mUpX, mUpY, startClickTimeStamp, endClickTimeStamp)
        }
        false
      }
    }

    /**
     * Reports failure only if no outcome has been reported yet.
     */
    override fun onLoadFailed() {
      adObserver.get()?.let {
        if (isResponsed) {
          return
        }
        it.onAdFailed()
      }
    }

    /**
     * Uses the parent's visible size, or the screen width and getAdHeight when the parent has no
     * visible area yet.
     */
    private fun addImageView(bitmap: Bitmap?) {
      val rect = Rect()
      adsParent.getGlobalVisibleRect(rect)
      var adHeight: Int
      var adWidth: Int
      if (rect.width() > 0 && rect.height() > 0) {
        adHeight = rect.height()
        adWidth = rect.width()
      } else {
        adWidth = DensityUtil.screenWidth(context)
        adHeight = getAdHeight()
      }

      // Example: an area of 1080x1620 gives a ratio of 1.5. A 1000x2000 bitmap (ratio 2) keeps its
      // top 1000x1500. A 1200x1200 bitmap (ratio 1) keeps a centred 800x1200 starting at x=200.
      val resultRatio: Float = adHeight.toFloat() / adWidth
      val bitmapRatio: Float = height.toFloat() / width
      var startX: Int = 0
      // Crop the bitmap to match the ad area's aspect ratio
      if (bitmapRatio > resultRatio) {
        height = (width * resultRatio).toInt()
      } else if (bitmapRatio < resultRatio) {
        val croppedWidth = (height / resultRatio).toInt()
        startX = (width - croppedWidth) / 2
        width = croppedWidth
      }

      // After a crop, the source bitmap is recycled and only the cropped copy is shown.
      val resultBitmap = if (bitmapRatio != resultRatio) {
        if (bitmap!!.isRecycled) {
          return;
        }
        val croppedBitmap = Bitmap.createBitmap(bitmap, startX, 0, width, height)
        if (croppedBitmap != null && !bitmap.isRecycled) {
          bitmap.recycle()
        }
        croppedBitmap
      } else {
        bitmap
      }

      val imageView = ImageView(context)
      imageView.setImageBitmap(resultBitmap)
      var lp: ViewGroup.LayoutParams
      // In a RelativeLayout the image is centred at the area's size. Other parents get only the
      // size.
      if (adsParent is RelativeLayout) {
        lp = RelativeLayout.LayoutParams(adWidth, adHeight)
        lp.addRule(RelativeLayout.CENTER_IN_PARENT)
      } else {
        lp = ViewGroup.LayoutParams(adWidth, adHeight)
      }
      adsParent.addView(imageView, lp)
    }

    /**
     * Adds a 60x30 dp TextView, placed in the top-right corner with 26 dp margins in a
     * RelativeLayout. It is returned so that onAdLoad can pass it to the observer, which sets its
     * text.
     */
    private fun addCountView(context: Context, adsParent: ViewGroup): TextView {
      val countTv = TextView(context)
      countTv.setTextColor(ContextCompat.getColor(context, R.color.color_FFFFFF))
      countTv.textSize = 13f
      countTv.setBackgroundResource(R.drawable.splash_btn)

      val width = DensityUtil.dip2px(context, 60f)
      val height = DensityUtil.dip2px(context, 30f)
      val lp: ViewGroup.LayoutParams
      if (adsParent is RelativeLayout) {
        lp = RelativeLayout.LayoutParams(width, height)
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        lp.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        lp.topMargin = DensityUtil.dip2px(context, 26f)
        lp.rightMargin = DensityUtil.dip2px(context, 26f)
      } else {
        lp = ViewGroup.LayoutParams(width, height)
      }
      countTv.gravity = Gravity.CENTER
      adsParent.addView(countTv, lp)
      return countTv
    }

    /**
     * 开屏广告高度
     */
    private fun getAdHeight(): Int {
      // Takes the shorter screen side times 1080/720. For example, a 720 px width gives 1080.
      val screenWidth =
          DensityUtil.screenWidth(AppConfig.getContext())
      val screenHeight =
          DensityUtil.screenHeight(AppConfig.getContext())
      return if (screenWidth < screenHeight) {
        screenWidth * 1080 / 720
      } else {
        screenHeight * 1080 / 720
      }
    }

    /**
     * Touch state kept between the down and up events.
     */
    private var mDownX = 0f
    private var mDownY = 0f
    private var mUpX = 0f
    private var mUpY = 0f
    private var startClickTimeStamp: Long = 0
    private var endClickTimeStamp: Long = 0
    private var isUp: Boolean = false


  }
}
