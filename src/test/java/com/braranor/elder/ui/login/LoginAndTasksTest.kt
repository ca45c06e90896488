/*
 * Drives phone login and the sign-in, exchange and gold-ledger calls directly through
 * LoginRepository and the view models against StubServer, with no screen involved. Each test
 * starts from a reset server and an initialised AppConfig. login first requests a captcha to get
 * its seccodeSid, then posts a code together with that sid. loggedIn copies the returned userId
 * and userKey into EncryptUtil, so later calls are made as that user. The result helper turns each
 * LiveData of Resource into its first settled value.
 */
package com.braranor.elder.ui.login

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import com.braranor.elder.ui.golddetail.vm.GoldDetailViewModel
import com.braranor.elder.ui.login.data.UserInfo
import com.braranor.elder.ui.login.repo.LoginRepository
import com.braranor.elder.ui.main.fragment.makemoney.vm.MakeMoneyViewModel
import com.braranor.umelibrary.base.AppConfig
import com.braranor.umelibrary.network.Resource
import com.braranor.umelibrary.network.Status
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

/** Phone login (M7) and the task and gold rules (M2, M5, M6) through the repositories and view models against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class LoginAndTasksTest {
    private val repo = LoginRepository()
    private val mobile = "13812345678"

    @Before
    fun setUp() {
        StubServer.start()
        StubServer.reset()
        AppConfig.init(ApplicationProvider.getApplicationContext<Application>())
    }

    /**
     * Observes forever and pumps the main looper for up to 200 rounds of 50 ms idle plus a 20 ms
     * sleep, until the status is neither null nor LOADING. If nothing was ever emitted, the !!
     * fails here rather than at an assertion.
     */
    private fun <T> result(live: LiveData<Resource<T>>): Resource<T> {
        var last: Resource<T>? = null
        live.observeForever { last = it }
        for (i in 0 until 200) {
            if (last?.status.let { it != null && it != Status.LOADING }) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        return last!!
    }

    private fun login(code: (sid: String) -> String): Resource<UserInfo> {
        val sid = result(repo.getLoginCaptcha(JSONObject(mapOf("mobile" to mobile, "operId" to "030101")))).data!!.seccodeSid!!
        // The code function receives the sid, so a caller can send either the issued code or a
        // different one.
        val params = mapOf("loginType" to "3", "passId" to mobile, "seccode" to code(sid), "seccodeSid" to sid, "type" to "1")
        return result(repo.startLogin(JSONObject(params)))
    }

    /** Logged in as PhoneLoginFragment keeps it: the user's id and key sign every later call. */
    private fun loggedIn(): String {
        val user = login { StubServer.captchaFor(mobile) }.data!!
        EncryptUtil.loginId = user.userId!!
        EncryptUtil.loginKey = user.userKey!!
        return user.userId!!
    }

    @Test
    fun theIssuedCodeLogsInAndTheKeySignsLaterCalls() {
        val userId = loggedIn()
        assertTrue(EncryptUtil.loginKey != EncryptUtil.APP_LOGIN_KEY)
        val detail = result(MakeMoneyViewModel().getUserSignInData(mapOf("userId" to userId)))
        assertEquals(Status.SUCCESS, detail.status)
        assertEquals("0", detail.data!!.gold)
    }

    @Test
    fun aWrongCodeComesBackAsTheServersMessage() {
        // Picks whichever of 0000 and 1111 differs from the issued code, so the code sent is
        // always wrong.
        val res = login { if (StubServer.captchaFor(mobile) == "0000") "1111" else "0000" }
        assertEquals(Status.ERROR, res.status)
        assertEquals("验证码错误", res.message)
    }

    @Test
    fun signInOnceADayThenTooLittleGoldToExchange() {
        val userId = loggedIn()
        val vm = MakeMoneyViewModel()
        // The first task id in the sign-in data is taken as the sign-in task; completing it a
        // second time on the same day must come back as an error.
        val signInTaskId = result(vm.getUserSignInData(mapOf("userId" to userId))).data!!.taskIds[0]
        val first = result(vm.taskDown(mapOf("userId" to userId, "taskId" to signInTaskId)))
        assertEquals("1000", first.data!!.gold)
        val second = result(vm.taskDown(mapOf("userId" to userId, "taskId" to signInTaskId)))
        assertEquals(Status.ERROR to "今天已经签到过了", second.status to second.message)

        // After one sign-in worth 1000 gold, an exchange of 3000 is refused, and the ledger holds
        // only that single entry.
        val exchange = result(vm.exchangeGold(mapOf("userId" to userId, "gold" to 3000)))
        assertEquals(Status.ERROR to "金币不足，无法兑换", exchange.status to exchange.message)
        val ledger = result(GoldDetailViewModel().getGoldDetail(mapOf("userId" to userId))).data!!.goldDetails
        assertEquals(listOf("第一天" to "1000"), ledger.map { it.taskName to it.gold })
    }
}
