/*
 * Tracks which news item the floating voice player is on, fetches that item's audio URLs over the
 * network and hands speech playback to a background worker. The current channel and item id select
 * rows from the local news table. getCurrentIdAndVoice moves currentId to the next row and
 * refreshes currentImage, asking for more items when it nears the end. getVoice then requests
 * audio and reports the result on the "loadSuccess", "url2" and "loadFail" event-bus channels.
 * Each getVoice call cancels the request before it, so one request is normally in flight.
 */
package com.braranor.elder.vm

import android.app.Application
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.jeremyliao.liveeventbus.LiveEventBus
import com.braranor.elder.data.VoiceResponseData
import com.braranor.elder.db.BrowserDBHelper
import com.braranor.elder.network.NetWork
import com.braranor.elder.ui.main.fragment.news.data.SmallNewsShowBean
import com.braranor.elder.utils.VoiceStatus
import com.braranor.elder.worker.SpeakWorker
import com.braranor.umelibrary.base.AppConfig

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FloatVoiceViewModel(app: Application) : AndroidViewModel(app) {

    var floatShowFlag = false
    /**
     * Position in getVoiceList of the chosen item. It is kept between calls, so if currentId is
     * not found the old position is reused.
     */
    private var index = 0
    /**
     * The latest voice request, which getVoice cancels before starting another.
     */
    var lastCall: Call<VoiceResponseData>? = null

    var playVoiceTime = 0L
    var mAlpha = 0.98f
    var currentUrl = ""
    var currentId = ""
    var currentImage = ""
    var currentChannel = MutableLiveData<String>()
    var ownPauseVoiceFlag = -1
    var getVoiceList: MutableList<SmallNewsShowBean> = arrayListOf()
    var status = VoiceStatus.STATE_READY

    var getUrlLiveData: MutableLiveData<Pair<String, Int>> = MutableLiveData<Pair<String, Int>>()
    var getUrl2LiveData: MutableLiveData<String> = MutableLiveData<String>()
    var getUrlFaileLiveData: MutableLiveData<Pair<Boolean, String>> = MutableLiveData()
    private val mWorkManager: WorkManager = WorkManager.getInstance(AppConfig.context)

    /**
     * Queues a one-off SpeakWorker job whose only input is url.
     */
    fun applySpeakWorker(url: String) {
        val worker: OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(SpeakWorker::class.java).setInputData(createInputData(url))
                .build()
        mWorkManager.enqueue(worker)
    }

    /**
     * Stores url under the key "url" as the worker's input data.
     */
    fun createInputData(url: String): Data {
        val builder = Data.Builder()
        builder.putString("url", url)
        return builder.build()
    }

    /**
     * Reloads the channel's items and sets currentImage from the item whose id equals currentId,
     * using "" for a null image_url. If no item matches, or currentChannel has no value,
     * currentImage keeps its old value.
     */
    fun getCurrentImage_2() {
        currentChannel.value?.let {
            getVoiceList =
                BrowserDBHelper.database.smallNewsShowBeanDao.loadDataByChannelName(it) as MutableList<SmallNewsShowBean>
            getVoiceList.forEachIndexed { _, smallNewsShowBean ->
                if (smallNewsShowBean.item_id == currentId) {
                    currentImage =
                        if (smallNewsShowBean.image_url == null) "" else smallNewsShowBean.image_url!!
                }
            }
        }
    }

    fun getCurrentIdAndVoice() {
        currentChannel.value?.let {
            getVoiceList =
                BrowserDBHelper.database.smallNewsShowBeanDao.loadDataByChannelName(it) as MutableList<SmallNewsShowBean>
            val originId = currentId
            // Example: with 10 items and currentId at position 5, index becomes 6, which is size -
            // 4, so "loadMore" is posted and the loop stops. If currentId is at position 9, index
            // stays 9 and the same item is chosen again.
            for (i in getVoiceList.indices) {
                if (getVoiceList[i].item_id == originId) {
                    index = i
                    // Advances while the match sits before the last entry; on the last one the
                    // index stays put.
                    if (index < getVoiceList.size - 1) {
                        index++
                        // Request more items when the next entry is close to the end of the list
                        if (index == getVoiceList.size - 4 || index == getVoiceList.size - 3) {
                            currentChannel.value?.let { s ->
                                LiveEventBus.get<String>("loadMore").post(s)
                            }
                            // Outside the near-end case the scan goes on, so a later duplicate of
                            // originId would overwrite index.
                            break
                        }

                    }
                }
            }
            // With no rows, index 0 fails this check and currentId stays unchanged.
            if (index < getVoiceList.size) {
                currentId = getVoiceList[index].item_id
                getVoiceList.forEachIndexed { _, smallNewsShowBean ->
                    if (smallNewsShowBean.item_id == currentId) {
                        currentImage =
                            if (smallNewsShowBean.image_url == null) "" else smallNewsShowBean.image_url!!
                    }
                }
            }
        }
    }

    fun getVoice(map: Map<String, String>) {
        Log.i("Ok==============", Thread.currentThread().name)
        if (lastCall != null) {
            lastCall?.cancel()
        }
        // The map becomes the JSON request body.
        lastCall = NetWork.basicApiMain.getVoice(JSONObject(map))
        lastCall!!.enqueue(object : Callback<VoiceResponseData> {
            override fun onResponse(
                call: Call<VoiceResponseData>,
                response: Response<VoiceResponseData>
            ) {
                // A non-2xx response posts nothing on any channel.
                if (response.isSuccessful) {
                    val responseBody: VoiceResponseData? = response.body()
                    // A null body also takes the else branch, posting a null message.
                    if (responseBody?.code == "0000") {
                        LiveEventBus.get<Pair<String?, Int?>>("loadSuccess")
                            .post(Pair(responseBody?.data?.url1, responseBody?.data?.status))
                        LiveEventBus.get<String>("url2")
                            .post(responseBody?.data?.url2)
                    } else {
                        LiveEventBus.get<Pair<Boolean, String?>>("loadFail")
                            .post(Pair(true, responseBody?.message))
                        // Failure still posts "url2", with "", so its listeners always get a
                        // value.
                        LiveEventBus.get<String>("url2").post("")

                    }

                }
            }

            // Network errors land here, and so does a call cancelled by a later getVoice, since
            // Retrofit reports cancellation through onFailure.
            override fun onFailure(call: Call<VoiceResponseData>, t: Throwable) {
                LiveEventBus.get<Pair<Boolean, String?>>("loadFail")
                    .post(Pair(true, t.toString()))
                LiveEventBus.get<String>("url2").post("")
            }
        })
    }
}
