/*
 * Shares app-wide state among screens: login, user and favorites data mirrored from a key-value
 * database table, plus event LiveData for navigation, previews and contact selection. The user and
 * favorites LiveData are lazily built MediatorLiveData that watch the "UserInfo" and
 * "FavoriteInfo" rows, decode their JSON with Gson, and publish only when the stored text changes.
 * The save and clear methods write those rows on a disk executor, so observers are updated through
 * the watched rows rather than directly. getVoice sends a network request and reports its result
 * through getUrlLiveData or getUrlFaileLiveData.
 */
package com.braranor.elder.vm

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.braranor.elder.advertisement.data.AdConfigData
import com.braranor.elder.data.VoiceResponseData
import com.braranor.elder.network.NetWork
import com.braranor.elder.repo.AppViewRepostroy
import com.braranor.elder.ui.login.data.UserInfo
import com.braranor.umelibrary.db.BasicDBHelper
import com.braranor.umelibrary.network.NetType
import com.braranor.umelibrary.utils.AppExecutors
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AppViewModel(app: Application) : AndroidViewModel(app) {
    val repo: AppViewRepostroy = AppViewRepostroy()
    val splashAdLiveData: LiveData<AdConfigData> get() = repo.splashAdLiveData
    val splashAdFailedLiveData: LiveData<String> get() = repo.splashAdFailedLiveData
    var netTypeLiveData: MutableLiveData<NetType> = MutableLiveData()
    var loginTelephone: String = ""
    var isConnected: Int = 0
    var startTimeStamp: Long = 0L
    var captchaSessionLatest: String = ""
    private var localConfigLocalData: String = ""
    val signInAfterLoginLiveData by lazy { MutableLiveData<Boolean>() }

    /**
     * Last JSON text seen for FavoriteInfo; it starts as "[]", so a missing row (read as "[]")
     * posts nothing until the stored text differs.
     */
    private var favoriteLocalData:String="[]"
    val favoriteInfoLiveData: MediatorLiveData<List<String>> by lazy {
        val data=MediatorLiveData<List<String>>()
        // MediatorLiveData only runs sources while it has an active observer, so the row is
        // watched only while someone observes this.
        data.addSource(BasicDBHelper.basicDB.dao.load("FavoriteInfo")) {
            val localData=it?.data_value ?:"[]"
            if (favoriteLocalData!=localData){
                favoriteLocalData=localData
                // A stored text of "null" makes Gson return null, which falls back to an empty
                // list.
                data.postValue(Gson().fromJson(localData,object : TypeToken<List<String>>(){}.type) ?: listOf())
            }
        }
        return@lazy data
    }
    /**
     * In this class it is only cleared and serialized, so callers fill it before calling
     * saveFavoriteInfo.
     */
    val favoriteInfoList: ArrayList<String> = ArrayList()
    /**
     * Starts empty, so a missing UserInfo row (read as "") posts nothing.
     */
    private var userLocalData:String=""
    var userIdLiveData: MutableLiveData<String> = MutableLiveData()
    val userInfoLiveData: MediatorLiveData<UserInfo> by lazy {
        val data = MediatorLiveData<UserInfo>()
        data.addSource(BasicDBHelper.basicDB.dao.load("UserInfo")) {
            val localData = it?.data_value ?: ""
            if (userLocalData != localData) {
                userLocalData = localData
                // If the row goes from JSON back to "", Gson returns null for empty input and a
                // default UserInfo() is posted.
                val userLocal: UserInfo = Gson().fromJson(userLocalData, UserInfo::class.java) ?: UserInfo()
                data.postValue(userLocal)
                //udpate userId
                userIdLiveData.value = userLocal.userId
            }
        }
        return@lazy data
    }

    val loginLiveData: MediatorLiveData<Boolean> by lazy {
        val loginLocalData=MediatorLiveData<Boolean>()
        // Watches the same row as userInfoLiveData but emits on every change with no comparison:
        // true for non-empty text, false for a missing or empty row.
        loginLocalData.addSource(BasicDBHelper.basicDB.dao.load("UserInfo")){
            Log.i("loginLiveData====", "loginLiveData")
            loginLocalData.value = it?.data_value?.isNotEmpty() == true
        }
        return@lazy loginLocalData
    }

    val goBackHomeLiveData: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    val showPreviewLiveData:MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val callShowSelectContactsLiveData:MutableLiveData<ArrayList<String>> by lazy { MutableLiveData<ArrayList<String>>() }
    val favoriteAfterLoginLiveData by lazy { MutableLiveData<Boolean>() }
    val favoriteAutoRefreshLiveData by lazy { MutableLiveData<Boolean>() }
    /**
     * Holds the url and status from a successful getVoice call.
     */
    var getUrlLiveData:MutableLiveData<Pair<String?, Int?>> = MutableLiveData()
    /**
     * Holds true and an error text, from either a non-"0000" code or a transport failure.
     */
    var getUrlFaileLiveData:MutableLiveData<Pair<Boolean, String?>> = MutableLiveData()


    fun saveUserInfo(userInfo: UserInfo?) {
        // A null argument is stored as a default UserInfo, so this method never leaves the row
        // empty.
        AppExecutors().diskIO().execute { BasicDBHelper.basicDB.dao.save("UserInfo", Gson().toJson(userInfo ?: UserInfo())) }
    }

    fun saveFavoriteInfo() {
        // The list is serialized when the task runs, not when it is queued, so edits made in
        // between are included.
        AppExecutors().diskIO().execute { BasicDBHelper.basicDB.dao.save("FavoriteInfo", Gson().toJson(favoriteInfoList)) }
    }

    /**
     * The row then holds "[]", so favoriteInfoLiveData posts an empty list only if the previous
     * text differed.
     */
    fun clearFavoriteInfo(){
        favoriteInfoList.clear()
        AppExecutors().diskIO().execute { BasicDBHelper.basicDB.dao.save("FavoriteInfo", Gson().toJson(listOf<String>())) }
    }

    fun initBaseConfig(owner: LifecycleOwner) {
        repo.initBaseConfig(owner)
    }

    fun getVoice(map: Map<String, String>){
        val singIn = NetWork.basicApiMain.getVoice(JSONObject(map))
        // On Android, Retrofit delivers these callbacks on the main thread, which is why setValue
        // is used below.
        singIn.enqueue(object : Callback<VoiceResponseData?> {
            override fun onResponse(call: Call<VoiceResponseData?>, response: Response<VoiceResponseData?>) {
                // A non-2xx response updates neither LiveData.
                if (response.isSuccessful) {
                    val signInResponseData: VoiceResponseData? = response.body()
                    // For example, code "0000" posts Pair(url, status), while any other code or a
                    // null body posts Pair(true, message).
                    if (signInResponseData?.code == "0000") {
                        getUrlLiveData.value = Pair(signInResponseData?.data?.url, signInResponseData?.data?.status)
                    } else {
                        getUrlFaileLiveData.value = Pair(true, signInResponseData?.message)
                    }
                }
            }

            override fun onFailure(call: Call<VoiceResponseData?>, t: Throwable) {
                Log.i("======", "onFailureonFailure")
                // The throwable's text is used as the message, so observers get the same Pair
                // shape as for a server-side failure.
                getUrlFaileLiveData.value = Pair(true, t.toString())

            }
        })
    }
}
