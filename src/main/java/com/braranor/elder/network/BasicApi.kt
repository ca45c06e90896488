/*
 * Declares the HTTP endpoints the app calls, as a Retrofit interface that NetWork builds into
 * three instances with different hosts and converters. Almost every POST takes a raw JSONObject
 * body, which the request converter writes either as its JSON text or, on an instance with Md5flag
 * set, as an encrypted and signed envelope. GET parameters travel as query strings, and their
 * responses are read straight into the declared type. POST responses are either read directly or
 * unwrapped from a status envelope, depending on the instance. Which instance a caller picks
 * therefore decides the wire format, not anything declared here.
 */
package com.braranor.elder.network

import androidx.lifecycle.LiveData
import com.braranor.elder.advertisement.data.AdConfigData
import com.braranor.elder.advertisement.data.AdPositionData
import com.braranor.elder.data.NewsChannel
import com.braranor.elder.data.VoiceResponseData
import com.braranor.elder.ui.golddetail.data.GoldDetailData
import com.braranor.elder.ui.login.data.LoginCaptcha
import com.braranor.elder.ui.login.data.UserInfo
import com.braranor.elder.ui.main.data.EnginesData
import com.braranor.elder.ui.main.fragment.makemoney.data.ExchangeGoldData
import com.braranor.elder.ui.main.fragment.makemoney.data.TaskBean
import com.braranor.elder.ui.main.fragment.makemoney.data.TaskDownData
import com.braranor.elder.ui.main.fragment.makemoney.data.UserSignInData
import com.braranor.elder.ui.main.fragment.news.data.NewsBeanResponse
import com.braranor.elder.ui.set.data.CheckVersionBean
import com.braranor.umelibrary.network.ApiResponse
import org.json.JSONObject
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Paths carry no leading slash, so Retrofit resolves them under the path of whichever base URL the
 * instance was built with. Methods returning LiveData of ApiResponse need a call adapter that can
 * produce that type. getFeedNews and getVoice instead return plain Retrofit Call objects, which
 * the caller must enqueue or execute itself. In getCategorys the optional group defaults to null,
 * and Retrofit leaves a null query parameter out of the URL.
 */
interface BasicApi {
    //资讯接口
    @POST("bs_contents_api/gateways/matter/recall")
    fun getFeedNews(@Body newsBeanRequest: JSONObject): Call<List<NewsBeanResponse>>

    //获取登录验证码
    @POST("bs/user/basice/SecCode")
    fun getLoginCaptcha(@Body params: JSONObject): LiveData<ApiResponse<LoginCaptcha>>

    //登录接口
    @POST("bs/user/basice/UserLogin")
    fun userLogin(@Body params: JSONObject): LiveData<ApiResponse<UserInfo>>

    //更新用户信息
    @POST("bs/user/basice/UpdInfo")
    fun updateInfo(@Body params: JSONObject): LiveData<ApiResponse<Any>>

    //收藏接口
    @POST("bs/user/action/ActionLog")
    fun favorite(@Body params: JSONObject): LiveData<ApiResponse<Any>>

    //获取分类位置
    @GET("cn_ume_api/newsfeed/api/v1/categories")
    fun getCategorys(
        @Query("version") versionName: String,
        @Query("channel") productChannel: String,
        @Query("device") model: String,
        @Query("group") group: String? = null
    ): LiveData<ApiResponse<NewsChannel>>

    //获取任务列表
    @GET("elder/task/list")
    fun getTaskList(): LiveData<ApiResponse<TaskBean>>

    //获取推荐资讯的广告配置表
    @GET("cn_ume_api/newsfeed/api/v1/ads/settings")
    fun getAdPositionConfig(
        @Query("version") versionName: String,
        @Query("channel") productChannel: String
    ): LiveData<ApiResponse<AdPositionData>>


    //获取各种广告配置
    @GET("cn_ume_api/admanager/api/list")
    fun getAdConfig(
        @Query("versionName") versionName: String,
        @Query("productChannel") productChannel: String,
        @Query("device") model: String
    ): LiveData<ApiResponse<AdConfigData>>


    //获取用户详情
    @POST("elder/user/detail")
    fun getUserDetail(@Body params: JSONObject): LiveData<ApiResponse<UserSignInData>>

    //获取用户任务详情
    @POST("elder/task/down")
    fun taskDown(@Body params: JSONObject): LiveData<ApiResponse<TaskDownData>>

    //获取用户金币明细
    @POST("elder/gold/detail")
    fun goldDetail(@Body params: JSONObject): LiveData<ApiResponse<GoldDetailData>>

    //兑换
    @POST("elder/gold/exchange")
    fun exchangeGold(@Body params: JSONObject): LiveData<ApiResponse<ExchangeGoldData>>

    //检查更新
    @GET("browser_server/version/qryVersion")
    fun checkVersion(
        @Query("v") versionName: String,
        @Query("channel") productChannel: String,
        @Query("device") device: String
    ): LiveData<ApiResponse<CheckVersionBean>>

    /**
     * 获取语音
     */
    @POST("bs_contents_api/voice/get")
    fun getVoice(@Body params: JSONObject): Call<VoiceResponseData>

    //获取各种搜索引擎配置
    @GET("cn_ume_api/v2/searchengines")
    fun getSearchEngines(
        @Query("versionName") versionName: String,
        @Query("productChannel") productChannel: String,
        @Query("device") device: String
    ): LiveData<ApiResponse<EnginesData>>
}
