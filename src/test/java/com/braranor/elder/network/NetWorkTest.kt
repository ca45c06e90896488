/*
 * Calls NetWork's clients against StubServer, which is reset before each test. await observes a
 * LiveData forever and drives the main looper for up to 200 rounds until a response arrives. body
 * casts that response to a success and takes its body, so an error response fails the test with a
 * cast exception. Calls returned by getFeedNews and getVoice run on the test thread through
 * execute().
 */
package com.braranor.elder.network

import android.os.Looper
import androidx.lifecycle.LiveData
import com.braranor.elder.ui.login.data.LoginCaptcha
import com.braranor.umelibrary.network.ApiErrorResponse
import com.braranor.umelibrary.network.ApiResponse
import com.braranor.umelibrary.network.ApiSuccessResponse
import com.braranor.umelibrary.utils.AppUtil
import com.braranor.umelibrary.utils.EncryptUtil
import java.time.Duration
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** NetWork's three clients against the stand-in server: the plain JSON calls and the login envelope. */
@RunWith(RobolectricTestRunner::class)
class NetWorkTest {
    @Before
    fun setUp() {
        StubServer.start()
        StubServer.reset()
    }

    private fun <T> LiveData<ApiResponse<T>>.await(): ApiResponse<T> {
        var result: ApiResponse<T>? = null
        observeForever { result = it }
        for (i in 0 until 200) {
            if (result != null) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        // If no value arrives within the 200 rounds, the !! throws.
        return result!!
    }

    private fun <T> LiveData<ApiResponse<T>>.body(): T = (await() as ApiSuccessResponse<T>).body!!

    @Test
    fun eachPlainJsonEndpointAnswers() {
        val api = NetWork.basicApiMain
        val version = AppUtil.appVersionName
        val channel = AppUtil.channelName
        val news = api.getCategorys(version, channel, "m").body().categories!!
        // Channel names are checked in the order the server returns them.
        assertEquals(listOf("推荐", "健康", "生活", "本地"), news.map { it.name })
        // Requests page 1 for the first channel's sceneID.
        val page = api.getFeedNews(JSONObject().put("sceneID", news[0].sceneId).put("page", 1)).execute().body()!!
        assertEquals(5, page.size)
        // ad_type values are checked in the order the config lists its managers.
        assertEquals(listOf(1, 6, 5), api.getAdConfig(version, channel, "m").body().admanagers!!.map { it.ad_type })
        assertTrue(api.getAdPositionConfig(version, channel).body().settings!!.any { it.key == "init_ad_pos" && it.value == "3" })
        assertEquals("百度", api.getSearchEngines(version, channel, "m").body().engines!![0]!!.name)
        // After setVersionCode(7), checkVersion reports the version code as the string "7".
        StubServer.setVersionCode(7)
        assertEquals("7", api.checkVersion(version, channel, "m").body().data!!.items!![0]!!.version_code)
        val voice = api.getVoice(JSONObject().put("item_id", page[0].item_id)).execute().body()!!
        assertEquals("0000", voice.code)
        // The voice URL ends with the item_id that was sent.
        assertTrue(voice.data!!.url.endsWith("/voice/${page[0].item_id}.wav"))
    }

    @Test
    fun theLoginEnvelopeIsSealedAndSignedAndItsErrorCodesGiveTheServersMessage() {
        // Sealed (AES + MD5 sign under the login key) both ways: the server opens it and issues a code.
        val captcha: LoginCaptcha = NetWork.basicApiLogin.getLoginCaptcha(JSONObject().put("mobile", "13800138000")).body()
        assertTrue(captcha.seccodeSid!!.isNotEmpty())
        // The server side holds a 4-character code for that number once the sealed request is
        // opened.
        assertEquals(4, StubServer.captchaFor("13800138000")!!.length)
        // The plain envelope gives the server's retdesc for a failure code.
        val plain = NetWork.basicApiTask.getUserDetail(JSONObject().put("userId", "nobody")).await()
        assertEquals("用户未登录", (plain as ApiErrorResponse).errorMessage)
        // Sealed under another key than the server's: refused.
        EncryptUtil.loginKey = "NotTheServersKey"
        val refused = NetWork.basicApiLogin.getLoginCaptcha(JSONObject().put("mobile", "13800138000")).await()
        assertEquals("解密失败", (refused as ApiErrorResponse).errorMessage)
    }
}
