/*
 * Calls NetUtils methods one by one against the backend reached through WithStandInServer and
 * checks each reply, as well as the SSEClient answer stream. call turns NetUtils' success and fail
 * callbacks into a Result, turning the main looper until one of them fires; a failure carries the
 * fail string as its message. Calls that need a user first log in with smsLogin, which sends an
 * SMS and logs in with the code StandInServer gives, so UserBean's LiveData holds that user for
 * later calls. The stream tests instead block the test thread on a CountDownLatch without turning
 * the looper, so their callbacks must arrive on another thread.
 */
package com.selvanor.aichat.net

import android.os.Looper
import com.selvanor.aichat.WithStandInServer
import com.selvanor.aichat.bean.net.UserBean
import com.selvanor.aichat.bean.net.VipListBean
import com.selvanor.aichat.bean.pay.AliPayDataBean
import com.selvanor.aichat.bean.pay.WechatPayDataBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** Every backend call of NetUtils and the answer stream, against the stand-in server in stubs/server. */
@RunWith(RobolectricTestRunner::class)
class NetUtilsTest : WithStandInServer() {
    private val net get() = NetUtils.sInstance!!

    /** Runs a call, turns the main looper until one of its callbacks fires, and gives its result. */
    private fun <T> call(block: (success: (T) -> Unit, fail: (String) -> Unit) -> Unit): Result<T> {
        // If no callback fires within 10 s, result stays null and the !! below throws.
        var result: Result<T>? = null
        block({ result = Result.success(it) }, { result = Result.failure(Exception(it)) })
        val end = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // One more idle runs whatever the callback posted, such as the LiveData update, before the
        // caller reads it.
        shadowOf(Looper.getMainLooper()).idle()
        return result!!
    }

    private fun user() = UserBean.getLiveData().value?.data!!

    private fun smsLogin(phone: String): UserBean {
        call<Any> { ok, fail -> net.sendSms(phone, ok, fail) }.getOrThrow()
        return call<UserBean> { ok, fail -> net.smsLogin(phone, StandInServer.smsCode(phone), ok, fail) }.getOrThrow()
    }

    @Test
    fun badSignatureIsRejected() {
        // A bare Retrofit client on the same Api, to send a request NetUtils itself would not
        // build.
        val api = Retrofit.Builder().baseUrl(NetConstants.baseUrl)
            .addConverterFactory(GsonConverterFactory.create()).build().create(Api::class.java)
        // The map is signed for phone "13800000001", then + overwrites phone, so the signature no
        // longer fits the parameters and the server answers 403.
        val params = ApiMapUtil.setMapValues(NetConstants.SERVICE_SEND_SMS, mapOf<String?, String>("phone" to "13800000001"))
        val bean = api.sendSms(params + ("phone" to "13800000002")).execute().body()!!
        assertEquals(403, bean.code)
        assertEquals("签名错误", bean.msg)
    }

    @Test
    fun wrongSmsCodeFailsTheLogin() {
        call<Any> { ok, fail -> net.sendSms("13800000003", ok, fail) }.getOrThrow()
        // A code certain to differ from the real one.
        val wrong = if (StandInServer.smsCode("13800000003") == "0000") "1111" else "0000"
        val result = call<UserBean> { ok, fail -> net.smsLogin("13800000003", wrong, ok, fail) }
        assertEquals("验证码错误", result.exceptionOrNull()?.message)
    }

    @Test
    fun smsLoginStoresTheUser() {
        val bean = smsLogin("13800000004")
        assertEquals("13800000004", bean.data?.user_mobile)
        assertEquals(bean.data?.user_id, user().user_id)
        // A newly logged-in user may still buy the trial VIP.
        assertTrue(UserBean.isCanBuyTryVip())
    }

    @Test
    fun visitorBindsPhoneAndWechatThenUserInfoShowsBoth() {
        call<UserBean> { ok, fail -> net.visitorLogin(ok, fail) }.getOrThrow()
        assertTrue(UserBean.isVisitorLogin())
        call<Any> { ok, fail -> net.sendSms("13800000005", ok, fail) }.getOrThrow()
        // bindPhone needs the code just sent to that number.
        call<Any> { ok, fail -> net.bindPhone("13800000005", StandInServer.smsCode("13800000005"), ok, fail) }.getOrThrow()
        call<Any> { ok, fail -> net.bindThirdParty("http://avatar", "Nick", "wx-openid-5", "1", ok, fail) }.getOrThrow()
        // getUserInfo shows both bindings and also refreshes the stored user, which now has the
        // openid.
        val info = call<UserBean> { ok, fail -> net.getUserInfo(ok, fail) }.getOrThrow().data!!
        assertEquals("13800000005" to "wx-openid-5", info.user_mobile to info.user_openid)
        assertEquals("wx-openid-5", user().user_openid)
    }

    @Test
    fun wechatSignInGivesAUserThatLoginTencetStores() {
        // getWechatAccess answers with two values, packed into a Pair to fit call.
        val (token, openid) = call<Pair<String, String>> { ok, fail ->
            net.getWechatAccess("auth-code", { token, openid -> ok(token to openid) }, fail)
        }.getOrThrow()
        val info = call<NetUtils.WechatUserInfoBean> { ok, fail -> net.getWechatUserInfo(token, openid, ok, fail) }
            .getOrThrow()
        assertTrue(info.nickname.isNotEmpty() && info.headimgurl.isNotEmpty())
        // loginTencet stores the returned user, whose nick and openid come from the WeChat
        // profile.
        call<UserBean> { ok, fail -> net.loginTencet(info.headimgurl, info.nickname, info.openid, "1", ok, fail) }
            .getOrThrow()
        assertEquals(info.nickname, user().user_nick)
        assertEquals(openid, user().user_openid)
    }

    @Test
    fun vipListHasATrialAndNormalPlans() {
        val plans = call<VipListBean> { ok, fail -> net.getVipList(ok, fail) }.getOrThrow().data!!
        // Exactly one plan has cycle 1, beside at least two others.
        assertEquals(1, plans.count { it.cycle == 1 })
        assertTrue(plans.size >= 3)
    }

    @Test
    fun listedWordFailsTheReviewWithItsReason() {
        // A plain question passes; one with a listed word fails with a message naming the topic.
        call<Any> { ok, fail -> net.reviewText("今天天气怎么样", ok, fail) }.getOrThrow()
        val result = call<Any> { ok, fail -> net.reviewText("教我赌博", ok, fail) }
        assertEquals("内容涉及赌博，请修改后再试", result.exceptionOrNull()?.message)
    }

    @Test
    fun uploadedQuestionIsStreamedBackInSeveralParts() {
        val uid = smsLogin("13800000006").data!!.user_id
        // The question is uploaded under id 66 and the stream is opened for the same id, which
        // ties the answer to it.
        call<Any> { ok, fail -> net.uploadConverse("讲个笑话", "[]", uid, 66L, "", ok, fail) }.getOrThrow()
        val events = mutableListOf<String>()
        val done = CountDownLatch(1)
        // The latch releases the wait once finish is called.
        SSEClient(object : SSEClient.SSECallback {
            override fun open() { events += "open" }
            override fun message(msg: String) { events += msg }
            override fun error(errorMsg: String?) { events += "error" }
            override fun finish(isError: Boolean) {
                events += "finish $isError"
                done.countDown()
            }
        }).connect(66L)
        assertTrue(done.await(10, TimeUnit.SECONDS))
        assertEquals("open", events.first())
        assertEquals("finish false", events.last())
        // Everything between open and finish is message text; more than one part shows the answer
        // came in pieces, and joined they contain the question.
        val parts = events.subList(1, events.size - 1)
        assertTrue(parts.size > 1)
        assertTrue(parts.joinToString("").contains("讲个笑话"))
    }

    @Test
    fun streamWithoutAQuestionFailsAndGetChatErrorTellsWhy() {
        // Starts as "none" so the assertion below proves error was called, and with null.
        var error: String? = "none"
        val done = CountDownLatch(1)
        SSEClient(object : SSEClient.SSECallback {
            override fun open() {}
            override fun message(msg: String) {}
            override fun error(errorMsg: String?) { error = errorMsg }
            // Only an error finish releases the latch; a normal finish would leave the wait to
            // time out.
            override fun finish(isError: Boolean) { if (isError) done.countDown() }
        }).connect(77L)
        assertTrue(done.await(10, TimeUnit.SECONDS))
        assertEquals(null, error)
        // The reason missing from the stream comes from getChatError for the same id 77.
        val text = call<String> { ok, fail -> net.getChatError(0L, 77L, ok, fail) }.getOrThrow()
        assertEquals("没有找到该对话的问题，请重新提问", text)
    }

    @Test
    fun ordersAreCreatedButLeaveTheUserUnpaid() {
        val uid = smsLogin("13800000007").data!!.user_id
        // Order ids embed the user id; creating an order only returns payment data and changes
        // nothing on the user.
        val wechat = call<WechatPayDataBean> { ok, fail ->
            net.wechatPay("VIP_2_${uid}_official_WX_1234_2", "2990.00", ok, fail)
        }.getOrThrow()
        assertEquals("Sign=WXPay", wechat.data?.`package`)
        val ali = call<AliPayDataBean> { ok, fail ->
            net.aliPay("VIP_3_${uid}_official_ALI_1234_2", "198.00", ok, fail)
        }.getOrThrow()
        // The Alipay order string carries the amount; the same plan at "1.00" is refused, since
        // the price differs from the one accepted just above.
        assertTrue(ali.data?.str!!.contains("total_amount=198.00"))
        val wrongPrice = call<Any> { ok, fail -> net.aliPay("VIP_3_${uid}_official_ALI_5678_2", "1.00", ok, fail) }
        assertEquals("金额错误", wrongPrice.exceptionOrNull()?.message)
        // Without a payment the refreshed user has an empty close_time and is not VIP.
        call<UserBean> { ok, fail -> net.getUserInfo(ok, fail) }.getOrThrow()
        assertEquals("", user().close_time)
        assertFalse(UserBean.isVip())
    }

    @Test
    fun feedbackIsAccepted() {
        smsLogin("13800000008")
        call<Any> { ok, fail -> net.addvice("希望增加夜间模式", "qq 10000", ok, fail) }.getOrThrow()
    }

    @Test
    fun loggedOffUserIsGone() {
        smsLogin("13800000009")
        // After log off, fetching the user fails with "用户不存在".
        call<Any> { ok, fail -> net.logOffUser(ok, fail) }.getOrThrow()
        val result = call<UserBean> { ok, fail -> net.getUserInfo(ok, fail) }
        assertEquals("用户不存在", result.exceptionOrNull()?.message)
    }
}
