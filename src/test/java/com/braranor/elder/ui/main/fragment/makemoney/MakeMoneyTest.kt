/*
 * Drives the make-money tab of the launched home screen by clicking views by id and reading their
 * text, with StubServer issuing the captchas. openTab sets root and every helper reads it, so
 * openTab, or loggedIn, which calls it, must run first in each test. Login goes through the
 * phone-login form, using the code from StubServer.captchaFor unless a test passes another one.
 * Dialogs are read through ShadowDialog and toasts through ShadowToast.
 */
package com.braranor.elder.ui.main.fragment.makemoney

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braranor.elder.AppTestSupport.idle
import com.braranor.elder.AppTestSupport.launchHome
import com.braranor.elder.AppTestSupport.texts
import com.braranor.elder.AppTestSupport.waitUntil
import com.braranor.elder.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** The make-money tab (M1–M8) from the home screen against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class MakeMoneyTest {
    private val mobile = "13812345678"
    private lateinit var root: View

    private fun openTab() {
        val home = launchHome()
        root = home.window.decorView
        // The bottom-nav item carries the destination id makeMoneyFragment, so clicking it
        // switches to that tab.
        home.findViewById<View>(R.id.makeMoneyFragment).performClick()
        idle(1000)
    }

    private fun click(id: Int, ms: Long = 1000) {
        root.findViewById<View>(id).performClick()
        idle(ms)
    }

    private fun text(id: Int) = root.findViewById<TextView>(id).text.toString()
    private fun dialog() = texts(ShadowDialog.getLatestDialog().window!!.decorView)
    /**
     * When the latest toast has no plain text, falls back to the texts of its custom view, joined
     * with commas.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast() ?: texts(ShadowToast.getLatestToast().view!!).joinToString()
    /**
     * Returns the action button of the i-th laid-out task row; getChildAt counts the children on
     * screen, not adapter positions.
     */
    private fun task(i: Int) = root.findViewById<RecyclerView>(R.id.recyclerview_task).getChildAt(i).findViewById<TextView>(R.id.tv_go_do_task)

    /** On the login screen: phone login with the code the server issued (or [code]). */
    private fun phoneLogin(code: String? = null) {
        click(R.id.tv_phone_login)
        root.findViewById<EditText>(R.id.mobile).setText(mobile)
        click(R.id.getSecCode)
        assertEquals("验证码已发送", toast())
        root.findViewById<EditText>(R.id.seCode).setText(code ?: StubServer.captchaFor(mobile))
        click(R.id.login, 2000)
    }

    private fun loggedIn() {
        openTab()
        click(R.id.ll_no_login)
        phoneLogin()
        // The gold view exists and shows only once the logged-in layout is up, so a null view
        // counts as not yet ready.
        waitUntil("the gold") { root.findViewById<TextView?>(R.id.tv_gold_value)?.isShown == true }
    }

    @Test
    fun signInWhileLoggedOutGoesThroughPhoneLoginAndCompletes() {
        openTab()
        assertTrue(texts(root).containsAll(listOf("未登录", "登录领金币", "签到", "分享资讯给好友", "观看视频领金币")))
        click(R.id.tv_sign_in)
        assertTrue(texts(root).contains("微信登录"))
        phoneLogin()
        waitUntil("the sign-in") { text(R.id.tv_sign_in) == "已签到" }
        assertEquals("登录成功", toast())
        assertEquals(listOf("签到成功", "1000"), dialog().take(2))
        // The masked number keeps the first three and last four digits. 1000 gold shows as about
        // 0.10, which is 10000 gold to one unit of money.
        assertEquals(listOf("138****5678", "1000", "约0.10元"), listOf(text(R.id.tv_login), text(R.id.tv_gold_value), text(R.id.tv_money_value)))
        assertFalse(root.findViewById<View>(R.id.tv_sign_in).isEnabled)
        assertTrue(root.findViewById<View>(R.id.constraintLayout_first).isSelected)
    }

    @Test
    fun theShareTaskIsClaimedAfterSharingAndTheVideoTaskPaysAfterTheVideo() {
        loggedIn()
        task(0).performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.share_dialog_wechat).performClick()
        idle(1000)
        // After sharing through the WeChat button, the first task's button reads 领取; only the
        // second click pays the 2000.
        assertEquals("领取", task(0).text)
        task(0).performClick()
        idle(2000)
        assertEquals(listOf("分享成功", "2000"), dialog().take(2))
        assertEquals("已完成", task(0).text)
        task(1).performClick()
        idle(3000)
        assertEquals(listOf("看视频奖励", "+3000"), dialog().take(2))
        // 2000 from sharing plus 3000 from the video gives a total of 5000.
        assertEquals("已完成" to "5000", task(1).text to text(R.id.tv_gold_value))
    }

    @Test
    fun exchangeTurnsGoldIntoMoneyAndTheDetailListsTheLedgerNewestFirst() {
        loggedIn()
        // Sign-in gives 1000 and sharing gives 2000, so 3000 gold is exchanged into 0.30 and the
        // balance drops to 0.
        click(R.id.tv_sign_in, 2000)
        task(0).performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.share_dialog_wechat).performClick()
        idle(1000)
        task(0).performClick()
        idle(2000)
        click(R.id.tv_cash_out)
        val exchange = ShadowDialog.getLatestDialog()
        exchange.findViewById<View>(R.id.tv_exchange).performClick()
        idle(2000)
        assertEquals("兑换成功", exchange.findViewById<TextView>(R.id.tv_exchange).text)
        assertEquals("0.30", exchange.findViewById<TextView>(R.id.tv_my_money_value).text)
        assertEquals("0" to "约0.00元", text(R.id.tv_gold_value) to text(R.id.tv_money_value))
        exchange.findViewById<View>(R.id.tv_cash_out_money).performClick()
        idle()
        assertEquals("功能暂未开通，敬请期待", toast())

        click(R.id.tv_see_gold_detail, 2000)
        // Dropping texts that begin with a digit leaves the names and amounts, newest first: the
        // share entry, then the first-day sign-in.
        assertEquals(listOf("分享资讯给好友", "+2000", "第一天", "+1000"), texts(root.findViewById(R.id.recycler_gold)).filter { !it[0].isDigit() })
    }

    @Test
    fun weChatLoginLogsInTheStandInAccount() {
        // The two properties set the openid and the name that the WeChat login reports.
        System.setProperty("stub.umeng.openid", "wx-openid-7")
        System.setProperty("stub.umeng.name", "王阿姨")
        try {
            openTab()
            click(R.id.ll_no_login)
            click(R.id.ll_wechat_login, 2000)
            waitUntil("the account") { root.findViewById<TextView?>(R.id.tv_login)?.text == "王阿姨" }
            assertEquals("0", text(R.id.tv_gold_value))
        } finally {
            System.clearProperty("stub.umeng.openid")
        }
    }

    @Test
    fun aWrongCodeIsRefusedAndANewUserHasNoGoldToExchangeAndNoLedger() {
        openTab()
        click(R.id.tv_see_gold_detail)
        assertTrue(texts(root).contains("微信登录"))
        // Sends whichever of 0000 and 1111 is not the issued code, then corrects it on the same
        // form.
        phoneLogin(if (StubServer.captchaFor(mobile) == "0000") "1111" else "0000")
        assertEquals("验证码错误", toast())
        root.findViewById<EditText>(R.id.seCode).setText(StubServer.captchaFor(mobile))
        click(R.id.login, 2000)
        waitUntil("the gold") { root.findViewById<TextView?>(R.id.tv_gold_value)?.isShown == true }
        click(R.id.tv_cash_out)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_exchange).performClick()
        idle(2000)
        assertEquals("金币不足，无法兑换", toast())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.image_delete).performClick()
        click(R.id.tv_see_gold_detail, 2000)
        // A new user's empty ledger shows the ll_empty view.
        assertTrue(root.findViewById<View>(R.id.ll_empty).isShown)
    }
}
