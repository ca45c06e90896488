/*
 * Reports ad events over HTTP. postEvent walks the event tracks. For every track whose event_type
 * equals the given type, it fills the placeholders of each notify URL with the touch coordinates
 * and timestamps, then posts the URL asynchronously and only logs the outcome. postCustomAdEvent
 * builds a tracking URL from the ad id, the type, the action and the stored UUID, and sends it as
 * a GET without a callback.
 */
package com.braranor.elder.ui.start.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.orhanobut.logger.Logger
import com.braranor.elder.advertisement.data.UmeApiAdRepostroyData.AdsData.CreativeData.EventtrackData
import com.braranor.elder.advertisement.splashAd.splashOkhttp.OkHttpClientManager
import com.braranor.elder.advertisement.splashAd.splashOkhttp.ResultCallback
import com.braranor.elder.utils.replaceVar
import com.braranor.umelibrary.base.AppConfig
import com.braranor.umelibrary.utils.ConfigUtil
import com.braranor.umelibrary.utils.UmeLogger
import okhttp3.Request

class StartViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * 广告上报
     * @param type 上报类型
     * @param eventTrack 上报对象
     * @param downX 手指按下触点的X坐标位置
     * @param downY 手指按下触点的Y坐标位置
     * @param upX 手指松开触点的X坐标位置
     * @param upY 手指松开触点的Y坐标位置
     * @param startClickTimeStamp 手指按下的timestamp
     * @param endClickTimeStamp 手指松开的timestamp
     */
    fun postEvent(
        type: Int,
        eventTrack: List<EventtrackData>?,
        downX: Float?,
        downY: Float?,
        upX: Float?,
        upY: Float?,
        startClickTimeStamp: Long?,
        endClickTimeStamp: Long?
    ) {
        // A null track list sends nothing. If several tracks match the type, every notify URL of
        // each of them is posted.
        if (eventTrack != null) {
            eventTrack.forEach { trackData ->
                if (trackData.event_type == type) {
                    trackData.notify_url?.forEach {
                        // The same raw value goes to both the size and the actual-position
                        // arguments. For example, downX 120f fills both downWidth and actualDownX.
                        val postUrl = it.replaceVar(
                            downWidth = downX,
                            actualDownX = downX,
                            downHeight = downY,
                            actualDownY = downY,
                            upWidth = upX,
                            actualUpX = upX,
                            upHeight = upY,
                            actualUpY = upY,
                            downTimeStamp = startClickTimeStamp,
                            upTimeStamp = endClickTimeStamp
                        )
                        // Posted with null params. Errors are only logged, so a failed report is
                        // not retried here.
                        OkHttpClientManager.getInstance()
                            .postAsynParamsUtils(postUrl, null, object : ResultCallback() {
                                override fun onError(request: Request?, e: Exception) {
                                    Logger.i("apiReportResponse error : ${e.message}")
                                }

                                override fun onResponse(response: String) {
                                    Logger.i("apiReportResponse ： $response")
                                }
                            })
                    }

                }
            }
        }
    }

    fun postCustomAdEvent(adId: String?, adType: Int, action: String?) {
        // Each placeholder is replaced literally. For example, adId "a1", adType 2 and action
        // "click" give aid=a1&type=2&atc=click. A null adId or action throws NullPointerException
        // before any request is sent.
        val url = "http://tracker.example/ads/track?aid={adId}&type={adType}&atc={action}&uid={uid}"
            .replace("{adId}", adId!!)
            .replace("{adType}", adType.toString())
            .replace("{action}", action!!)
            .replace("{uid}", ConfigUtil.loadUUID(AppConfig.context))
        UmeLogger.e("AdEvent", "postCustomAdEvent url=$url")
        // With a null callback, the response is never observed.
        OkHttpClientManager.getInstance().getAsynUtils(url, null)
    }
}
