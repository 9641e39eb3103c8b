/*
 * Exercises the login, user info and account binding screens under Robolectric, with the backend
 * reached through WithStandInServer and the SMS codes read from StandInServer. Each test starts
 * with no user and the Choreographer paused, and waits with idleUntil, which moves the main looper
 * in small steps so the one-second countdown on the code button follows the clock. Screens are
 * driven through click, type and text, results are read from the latest toast or showing dialog,
 * and the user from UserBean.liveData. WeChat sign-in goes through wechatAuth, which builds the
 * intent the WeChat SDK reads and runs WXEntryActivity on it; the WeChat and QQ buttons themselves
 * end in their error messages here.
 */
package com.selvanor.aichat.login

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.selvanor.aichat.MConstants
import com.selvanor.aichat.R
import com.selvanor.aichat.WithStandInServer
import com.selvanor.aichat.bean.net.UserBean
import com.selvanor.aichat.net.NetUtils
import com.selvanor.aichat.ui.activity.BindAccountActivity
import com.selvanor.aichat.ui.activity.LoginActivity
import com.selvanor.aichat.ui.activity.UserInfoActivity
import com.selvanor.aichat.ui.activity.WebViewActivity
import com.selvanor.aichat.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.channel.a.b as WxChecksum
import com.tencent.mm.opensdk.constants.Build as WxBuild
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Login, user info and account binding, against the stand-in server and the SDKs. */
@RunWith(RobolectricTestRunner::class)
class LoginTest : WithStandInServer() {
    @Before
    fun loggedOutAndFramesOnlyAsTheClockMoves() {
        // A fresh LiveData so a user stored by an earlier test is not seen here.
        UserBean.liveData = MutableLiveData(null)
        // Otherwise each idle runs every frame to come, and the 60 s countdown ends at once.
        ShadowChoreographer.setPaused(true)
    }

    /** Turns the main looper a frame at a time (a drawn view holds plain messages until its frame) until [cond]. */
    private fun idleUntil(cond: () -> Boolean) {
        // Moves the clock 10 ms a step and gives up after 10 s of wall time; a miss then fails as
        // a plain assertion, not a timeout exception.
        val end = System.currentTimeMillis() + 10_000
        while (!cond() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
        assertTrue(cond())
    }

    private fun Activity.click(id: Int) = requireViewById<View>(id).performClick()
    private fun Activity.type(id: Int, text: String) = requireViewById<EditText>(id).setText(text)
    private fun Activity.text(id: Int) = requireViewById<TextView>(id).text.toString()
    private fun toast() = ShadowToast.getTextOfLatestToast()
    /**
     * Only a dialog still showing counts, so a dismissed one reads as null.
     */
    private fun dialogBody(): String? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        ?.findViewById<TextView>(R.id.text_body)?.text?.toString()
    private fun Dialog.body() = findViewById<TextView>(R.id.text_body)?.text?.toString()
    private fun user() = UserBean.liveData.value?.data

    /**
     * Logs in as a visitor straight through NetUtils, ignoring the callbacks, and returns the id
     * once the LiveData holds the user.
     */
    private fun visitor(): Long {
        NetUtils.sInstance!!.visitorLogin({}, {})
        idleUntil { user() != null }
        return user()!!.user_id
    }

    /** Asks for a code on the page and waits until the countdown has started. */
    private fun Activity.sendCode(phone: String) {
        type(R.id.et_phone, phone)
        click(R.id.tv_code)
        // The code button is disabled while the countdown runs, which shows the request was
        // accepted.
        idleUntil { !requireViewById<View>(R.id.tv_code).isEnabled }
    }

    /**
     * Hands WXEntryActivity WeChat's auth response with [code] as WeChat sends it (checksum by the SDK's own
     * routine), so the SDK's handleIntent passes it to onResp; waits until the activity closes.
     */
    private fun wechatAuth(code: String) {
        val extras = Bundle()
        SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; this.code = code; state = "wechat_sdk_demo_test" }.toBundle(extras)
        val content = "weixin://sendresp?appid=${MConstants.WX_APP_ID}"
        val intent = Intent(RuntimeEnvironment.getApplication(), WXEntryActivity::class.java).putExtras(extras)
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_wxapi_command_type", ConstantsAPI.COMMAND_SENDAUTH)
            .putExtra("_mmessage_content", content)
            .putExtra("_mmessage_sdkVersion", WxBuild.SDK_INT)
            .putExtra("_mmessage_appPackage", "com.tencent.mm")
            .putExtra("_mmessage_checksum", WxChecksum.a(content, WxBuild.SDK_INT, "com.tencent.mm"))
        // The activity finishing is the sign it has handled the response.
        val activity = Robolectric.buildActivity(WXEntryActivity::class.java, intent).setup().get()
        idleUntil { activity.isFinishing }
    }

    @Test
    fun smsLoginWithTheRightCodeLogsInAndClosesThePage() {
        val page = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // A seven-digit number is refused with a toast before any request.
        page.type(R.id.et_phone, "1390000")
        page.click(R.id.tv_code)
        assertEquals("手机号格式不正确", toast())
        page.sendCode("13900000011")
        // The countdown starts near 60 and some ticks may pass while waiting, hence the range.
        assertTrue(page.text(R.id.tv_code).toInt() in 50..60)
        // Ticks the agreement box; without it every way in only asks for it.
        page.click(R.id.smooth_check_box)
        page.click(R.id.loginBtn)
        assertEquals("验证码不可为空", toast())
        val code = StandInServer.smsCode("13900000011")
        // A code certain to differ from the real one: "1111" if the real one is "0000", else
        // "0000".
        page.type(R.id.et_code, if (code == "0000") "1111" else "0000")
        page.click(R.id.loginBtn)
        idleUntil { toast() == "验证码错误" }
        // A wrong code keeps the page open and stores no user.
        assertFalse(page.isFinishing)
        assertTrue(UserBean.noLogin())
        page.type(R.id.et_code, code)
        page.click(R.id.loginBtn)
        idleUntil { page.isFinishing }
        assertEquals("登录成功", toast())
        // What every screen reads: the stored user, as HomeActivity loads it on start.
        assertEquals("13900000011", UserBean.getLiveData().value?.data?.user_mobile)
    }

    @Test
    fun visitorWechatAndQqLogin() {
        val page = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        page.click(R.id.smooth_check_box)
        // With no WeChat client the button only shows a toast.
        page.click(R.id.wechatBtn)
        assertEquals("您的设备未安装微信客户端", toast())
        page.click(R.id.qqBtn)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        // QQ's error closes the loading dialog and says why.
        assertFalse(page.loadingDialog.isShowing)
        assertEquals("QQ is not available", toast())
        assertTrue(UserBean.noLogin())
        // The visitor button is shown and logs in as a visitor, closing the page.
        assertEquals(View.VISIBLE, page.requireViewById<View>(R.id.visitor).visibility)
        page.click(R.id.visitor)
        idleUntil { page.isFinishing }
        assertEquals("登录成功", toast())
        assertTrue(UserBean.isVisitorLogin())
    }

    @Test
    fun wechatAuthResponseLogsInThroughLoginTencet() {
        val page = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // With a LoginActivity open, the WeChat response leads to a non-visitor user with a WeChat
        // nick and an openid, and the login page closes.
        wechatAuth("wechat-login-code")
        idleUntil { page.isFinishing }
        assertTrue(user()!!.user_nick!!.startsWith("微信用户"))
        assertTrue(user()!!.user_openid.isNotEmpty())
        assertFalse(UserBean.isVisitorLogin())
    }

    @Test
    fun everyWayInAsksForTheAgreementFirst() {
        for (page in listOf(LoginActivity::class.java, BindAccountActivity::class.java)) {
            val activity = Robolectric.buildActivity(page).setup().get()
            activity.type(R.id.et_phone, "13900000012")
            activity.type(R.id.et_code, "1234")
            // Each button must refuse while the box is unticked; ids missing from a page are
            // skipped, and the toast is reset so each click must make its own message.
            for (id in listOf(R.id.loginBtn, R.id.visitor, R.id.qqBtn, R.id.wechatBtn)) {
                if (activity.findViewById<View>(id) == null) continue
                ShadowToast.reset()
                activity.click(id)
                assertEquals("请先勾选下方按钮", toast())
            }
        }
        // Lets any posted work run, so a login that got through would show up here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        assertTrue(UserBean.noLogin())
    }

    @Test
    fun agreementLinksOpenTheUserAgreementAndThePrivacyPolicy() {
        for (page in listOf(LoginActivity::class.java, BindAccountActivity::class.java)) {
            val activity = Robolectric.buildActivity(page).setup().get()
            val view = activity.requireViewById<TextView>(R.id.agree_text)
            val text = view.text as Spanned
            // Maps each clickable span to the text it covers, so the labels checked are exactly
            // the linked parts.
            val links = text.getSpans(0, text.length, ClickableSpan::class.java).associateBy {
                text.substring(text.getSpanStart(it), text.getSpanEnd(it))
            }
            assertEquals(setOf("《用户协议》", "《隐私政策》"), links.keys)
            // The same pages as the privacy dialog at start: 0 the user agreement, 1 the privacy policy.
            for ((label, type) in listOf("《用户协议》" to 0, "《隐私政策》" to 1)) {
                links.getValue(label).onClick(view)
                // nextStartedActivity takes the started intent off the queue, so each link is
                // checked against its own start.
                val started = shadowOf(activity).nextStartedActivity
                assertEquals(WebViewActivity::class.java.name, started.component?.className)
                assertEquals(type, started.getIntExtra(WebViewActivity.TYPE_KEY, -1))
            }
        }
    }

    @Test
    fun countdownEndsReadyToAskAgain() {
        val page = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        page.sendCode("13900000013")
        // A paused Choreographer draws one frame per turn of the clock: move it a second at a time.
        repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
        // After 30 one-second turns about 30 of the 60 seconds are left; the range allows a tick
        // either side.
        assertTrue(page.text(R.id.tv_code).toInt() in 28..32)
        assertFalse(page.requireViewById<View>(R.id.tv_code).isEnabled)
        // 31 more seconds pass the end of the countdown: the button reads "重新获取" and is enabled
        // again.
        repeat(31) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
        assertEquals("重新获取", page.text(R.id.tv_code))
        assertTrue(page.requireViewById<View>(R.id.tv_code).isEnabled)
    }

    @Test
    fun userInfoShowsTheVisitorAndLogsOut() {
        val id = visitor()
        val page = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
        assertEquals(id.toString(), page.text(R.id.user_id))
        // A visitor's name is "用户" followed by its id.
        assertEquals("用户$id", page.text(R.id.user_name))
        page.click(R.id.bind)
        // A visitor gets a bind button that opens BindAccountActivity.
        assertEquals(BindAccountActivity::class.java.name, shadowOf(page).nextStartedActivity.component?.className)
        page.click(R.id.logout)
        // Logout asks first; confirming clears the user, and both fields read "未登录".
        assertEquals("确定要退出登录吗？", dialogBody())
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.right_button).performClick()
        idleUntil { page.text(R.id.user_id) == "未登录" }
        assertEquals("未登录", page.text(R.id.user_name))
        assertEquals(null, UserBean.getLiveData().value)
        // The page keeps following the user after logout: a new login brings the logout button
        // back.
        visitor()
        assertEquals(View.VISIBLE, page.requireViewById<View>(R.id.logout).visibility)
    }

    @Test
    fun onlyAUserWithNeitherPhoneNorOpenidIsAVisitor() {
        val page = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
        val bind = page.requireViewById<View>(R.id.bind)
        // A user with only an id is a visitor; a phone or an openid each makes one not a visitor,
        // and the bind button shows only for visitors.
        val cases = listOf(
            """{"data":{"user_id":7}}""" to true,
            """{"data":{"user_id":7,"user_mobile":"13900000014"}}""" to false,
            """{"data":{"user_id":7,"user_openid":"wx-7","user_nick":"Nick"}}""" to false,
        )
        for ((json, isVisitor) in cases) {
            // updateUserInfo takes raw JSON and the open page follows it.
            UserBean.updateUserInfo(json)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            assertEquals(json, isVisitor, UserBean.isVisitorLogin())
            assertEquals(json, if (isVisitor) View.VISIBLE else View.GONE, bind.visibility)
        }
        // The nick of the last case becomes the shown name.
        assertEquals("Nick", page.text(R.id.user_name))
        // An empty string leaves no user, and no user is not a visitor.
        UserBean.updateUserInfo("")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        assertFalse(UserBean.isVisitorLogin())
    }

    @Test
    fun visitorBindsAPhoneBySmsCode() {
        visitor()
        val page = Robolectric.buildActivity(BindAccountActivity::class.java).setup().get()
        page.click(R.id.smooth_check_box)
        page.sendCode("13900000015")
        val code = StandInServer.smsCode("13900000015")
        page.type(R.id.et_code, if (code == "0000") "1111" else "0000")
        page.click(R.id.loginBtn)
        // On the bind page errors come as dialogs, not toasts; the dialog is dismissed before
        // trying again.
        idleUntil { dialogBody() == "验证码错误" }
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.right_button).performClick()
        page.type(R.id.et_code, code)
        page.click(R.id.loginBtn)
        idleUntil { dialogBody() == "绑定成功" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        // Exactly one success dialog is showing, so success is not reported twice.
        assertEquals(1, ShadowDialog.getShownDialogs().count { it.isShowing && it.body() == "绑定成功" })
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.right_button).performClick()
        // Confirming it closes the page, and the visitor now has the phone.
        assertTrue(page.isFinishing)
        assertEquals("13900000015", user()!!.user_mobile)
        assertFalse(UserBean.isVisitorLogin())
    }

    @Test
    fun visitorBindsWechatAndTheBindPageShowsTheOutcome() {
        wechatAuth("taken-code") // another user signs in with this WeChat account first
        // The visitor logged in afterwards is a different user from the one that took the WeChat
        // account.
        visitor()
        val page = Robolectric.buildActivity(BindAccountActivity::class.java).setup().get()
        page.click(R.id.smooth_check_box)
        page.click(R.id.wechatBtn)
        assertEquals("您的设备未安装微信客户端", toast())
        page.click(R.id.qqBtn)
        // On this page QQ's error comes as a dialog, with the loading dialog closed.
        idleUntil { dialogBody() == "QQ is not available" }
        assertFalse(page.loadingDialog.isShowing)
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.right_button).performClick()
        // The same code again points at an account already taken, so binding is refused and the
        // user stays a visitor.
        wechatAuth("taken-code")
        idleUntil { dialogBody() == "该账号已绑定其他用户" }
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.right_button).performClick()
        assertTrue(UserBean.isVisitorLogin())
        // A code no one has used binds, giving the visitor an openid.
        wechatAuth("free-code")
        idleUntil { dialogBody() == "绑定成功" }
        assertTrue(user()!!.user_openid.isNotEmpty())
        assertFalse(UserBean.isVisitorLogin())
    }
}
