/*
 * Wraps the login network calls and the WeChat authorization flow through the Umeng share API.
 * loginWX and deleteOauth both run through one listener, whose onComplete publishes the returned
 * map to weChatLoginMessageLiveData for the UI to observe. startLogin and getCaptcha turn a
 * parameter map into a JSONObject and return the repository's LiveData.
 */
package com.braranor.elder.ui.login

import android.app.Activity
import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braranor.elder.ui.login.data.LoginCaptcha
import com.braranor.elder.ui.login.data.UserInfo
import com.braranor.elder.ui.login.repo.LoginRepository
import com.braranor.umelibrary.network.Resource
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import org.json.JSONObject

class LoginViewModel(application: Application) : AndroidViewModel(application) {
    private val repo: LoginRepository = LoginRepository()
    var loginTelephone = ""
    var startTimeStamp: Long = 0
    /**
     * Each LiveData is created on first access, and the enable flag starts as false.
     */
    val countDownNumObserver by lazy { MutableLiveData<String>() }
    val secCodeBtnEnableObserver by lazy { MutableLiveData(false) }
    val weChatLoginMessageLiveData by lazy { MutableLiveData<Map<String, String>>() }
    val umShareApi: UMShareAPI = UMShareAPI.get(application)
    /**
     * Shared by loginWX and deleteOauth, so any completion is published to
     * weChatLoginMessageLiveData whatever the action.
     */
    private val UMAuthListener = object : UMAuthListener {
        override fun onStart(platform: SHARE_MEDIA) {

        }

        override fun onComplete(
            platform: SHARE_MEDIA,
            action: Int,
            data: MutableMap<String, String>
        ) {
            Log.i("Login", "微信授权成功：" + platform + ", action=" + action)
            weChatLoginMessageLiveData.value = data
        }

        // Errors are only logged and no value is emitted, so observers get no signal of a failed
        // authorization.
        override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable?) {
            Log.i("Login", "${t?.message}")
        }

        override fun onCancel(platform: SHARE_MEDIA, action: Int) {

        }
    }

    /**
     * Each call returns a new LiveData from the repository for the given parameters.
     */
    fun startLogin(map: Map<String, String>): LiveData<Resource<UserInfo>> =
        repo.startLogin(JSONObject(map))

    fun getCaptcha(map: Map<String, String>): LiveData<Resource<LoginCaptcha>> =
        repo.getLoginCaptcha(JSONObject(map))

    fun deleteOauth(activity: Activity) {
        umShareApi.deleteOauth(activity, SHARE_MEDIA.WEIXIN, UMAuthListener)
    }

    fun isInstallWX(activity: Activity): Boolean {
        return umShareApi.isInstall(activity, SHARE_MEDIA.WEIXIN)
    }

    fun loginWX(activity: Activity) {
        umShareApi.getPlatformInfo(
            activity,
            SHARE_MEDIA.WEIXIN,
            UMAuthListener
        )
    }
}
