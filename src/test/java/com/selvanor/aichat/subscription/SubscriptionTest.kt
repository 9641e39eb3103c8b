package com.selvanor.aichat.subscription

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvanor.aichat.R
import com.selvanor.aichat.Told
import com.selvanor.aichat.WithStandInServer
import com.selvanor.aichat.bean.net.UserBean
import com.selvanor.aichat.net.NetUtils
import com.selvanor.aichat.ui.activity.LoginActivity
import com.selvanor.aichat.ui.activity.SubscriptionActivity
import com.selvanor.aichat.ui.dialog.ConfirmPaymentDialog
import com.selvanor.aichat.ui.dialog.SubscriptionCardDialog
import com.selvanor.aichat.ui.dialog.TipDialog
import com.selvanor.aichat.utils.SPUtil
import com.selvanor.aichat.widget.SmoothCheckBox
import com.selvanor.aichat.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.time.Instant

/** The subscription page against the stand-in server and the real WeChat and Alipay SDKs (both unpaid). */
@RunWith(RobolectricTestRunner::class)
class SubscriptionTest : WithStandInServer() {
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Lets frames run (layout, data binding): the paused choreographer draws one per step of the clock. */
    private fun frames() = repeat(20) { idle(1) }

    /**
     * Turns the main looper until [done] holds, for up to 60 s of real time, moving the clock 1 ms a step (frames
     * lift the traversal barrier). Alipay's PayTask answers 5000 (a repeated request, no network) only within
     * 3 s of the clock's start, so the clock must stay near it.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = Instant.now().plusSeconds(60)
        while (!done()) {
            check(Instant.now() < end) { "timed out" }
            idle(1)
            Thread.sleep(5)
        }
    }

    /** A new visitor account on the stand-in; gives its user id. */
    private fun newUser(): Long {
        var uid = 0L
        NetUtils.sInstance!!.visitorLogin({ uid = it.data!!.user_id }, { error(it) })
        waitFor { uid != 0L && UserBean.liveData.value?.data?.user_id == uid }
        return uid
    }

    /** Sets the user paid on the stand-in (test code only) and fetches the user anew, as the app's next start does. */
    private fun paid(uid: Long, vipEnd: Long) {
        StandInServer.setPaid(uid, vipEnd)
        var done = false
        NetUtils.sInstance!!.getUserInfo({ done = true }, { error(it) })
        waitFor { done }
        idle(0)
    }

    private fun open(): SubscriptionActivity {
        val page = Robolectric.buildActivity(SubscriptionActivity::class.java).setup().get()
        val told = Told(page.findViewById<RecyclerView>(R.id.recycler)!!.adapter!!)
        waitFor { page.findViewById<View>(R.id.ns)!!.visibility == View.VISIBLE }
        // The plans come from the backend into the empty list, which is told of every one.
        assertTrue(told.inStep())
        frames()
        return page
    }

    private fun planViews(page: SubscriptionActivity) =
        page.findViewById<RecyclerView>(R.id.recycler)!!.let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }

    private fun plans(page: SubscriptionActivity) = planViews(page).map { it.findViewById<TextView>(R.id.name)!!.text.toString() }

    /** The sale badge's countdown text of a plan. */
    private fun countDown(plan: View) = ((plan as ViewGroup).getChildAt(1) as ViewGroup).getChildAt(1).let { (it as TextView).text.toString() }

    private fun text(page: SubscriptionActivity, id: Int) = page.findViewById<TextView>(id)!!.text.toString()

    private fun click(page: SubscriptionActivity, id: Int) = page.findViewById<View>(id)!!.performClick()

    /** The price of the chosen plan, beside the subscribe button. */
    private fun price(page: SubscriptionActivity) =
        ((page.findViewById<View>(R.id.subscribe_now)!!.parent as ViewGroup).getChildAt(1) as TextView).text.toString()

    private fun dialog() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** The body of the tip dialog that shows next. */
    private fun tip(): String {
        waitFor { dialog() is TipDialog }
        return dialog()!!.findViewById<TextView>(R.id.text_body)!!.text.toString()
    }

    /** WeChat reports a successful payment to WXPayEntryActivity, as its SDK calls it. */
    private fun wechatReportsPaid() {
        Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get().onResp(PayResp().apply { errCode = BaseResp.ErrCode.ERR_OK })
    }

    @Before
    fun setUp() {
        // Frames follow the clock (1 ms apart), so the endless scroll and the countdown don't spin idle().
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(1))
        UserBean.updateUserInfo("")
        idle(0)
    }

    @Test
    fun newUserChoosesAPlanPaysWithWechatIsToldNothingWasPaidAndIsAskedToStayOnce() {
        newUser()
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        repeat(3) { UserBean.canUser(home) {} } // the free tries run out: OpenVipDialog leads to the page
        dialog()!!.findViewById<View>(R.id.btn)!!.performClick()
        assertEquals(SubscriptionActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        val page = open()
        assertEquals("您还不是会员", text(page, R.id.user_vip_tip))
        assertEquals(listOf("试用会员", "月度会员", "年度会员"), plans(page))
        assertEquals("1.00", price(page))
        assertTrue(page.findViewById<RecyclerView>(R.id.float_rv)!!.childCount > 0)
        assertEquals(4, page.findViewById<RecyclerView>(R.id.comment_recycler)!!.adapter!!.itemCount)
        planViews(page)[1].performClick()
        click(page, R.id.wechat_pay)
        frames()
        assertEquals("29.90", price(page))
        click(page, R.id.subscribe_now)
        // The stand-in's WeChat order gives the app id the pay request is sent with.
        waitFor { SPUtil.getInstance().decodeString("wx_app_id_key", "") == "YOUR_WX_APP_ID" }
        wechatReportsPaid()
        assertEquals("购买失败", tip())
        dialog()!!.findViewById<View>(R.id.right_button)!!.performClick()
        click(page, R.id.bar_back)
        val stay = dialog()
        assertTrue(stay is SubscriptionCardDialog)
        stay!!.cancel()
        click(page, R.id.bar_back)
        assertTrue(page.isFinishing)
        assertEquals(stay, ShadowDialog.getLatestDialog())
    }

    @Test
    fun trialPlanShowsOnlyToNewUsersAndAsksToConfirmTheRenewalBeforeAlipayAnswers() {
        var page = open() // logged out
        assertEquals(listOf("月度会员", "年度会员"), plans(page))
        click(page, R.id.subscribe_now)
        assertEquals(LoginActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
        page.finish()

        newUser()
        page = open()
        assertEquals("试用会员", plans(page)[0])
        assertEquals(View.GONE, page.findViewById<View>(R.id.wechat_pay)!!.visibility) // the trial is paid with Alipay
        click(page, R.id.subscribe_now)
        val confirm = dialog()
        assertTrue(confirm is ConfirmPaymentDialog)
        confirm!!.findViewById<View>(R.id.confirm_btn)!!.performClick()
        assertTrue(page.findViewById<SmoothCheckBox>(R.id.smooth)!!.isChecked)
        assertEquals("支付失败", tip()) // PayTask answered 5000
        page.finish()

        paid(newUser(), 946771200000) // a VIP that ended in 2000
        assertEquals(listOf("月度会员", "年度会员"), plans(open()))
    }

    @Test
    fun purchaseBubblesScrollOnTheirOwnOnceThePageOpens() {
        newUser()
        val bubbles = open().findViewById<RecyclerView>(R.id.float_rv)!!.layoutManager as LinearLayoutManager
        repeat(50) { idle(100) }
        assertTrue(bubbles.findFirstVisibleItemPosition() > 0)
    }

    @Test
    fun saleCountdownRunsOnTheFirstPlanAndRestartsEachDay() {
        newUser()
        SPUtil.getInstance().encode("DOWN_COUNT_START_TIME", System.currentTimeMillis() - 10 * 3600_000L)
        var page = open()
        val first = countDown(planViews(page)[0])
        assertTrue(first, first.startsWith("13:59:") || first == "14:00:00")
        repeat(20) { idle(100) }
        assertNotEquals(first, countDown(planViews(page)[0]))
        assertEquals(View.INVISIBLE, (planViews(page)[1] as ViewGroup).getChildAt(1).visibility)
        page.finish()

        SPUtil.getInstance().encode("DOWN_COUNT_START_TIME", System.currentTimeMillis() - 25 * 3600_000L)
        page = open()
        assertTrue(countDown(planViews(page)[0]).startsWith("23:59:"))
    }

    @Test
    fun purchaseCountsOnlyWhenTheStandInHasTheUserPaid() {
        val uid = newUser()
        paid(uid, 946771200000) // a VIP that ended in 2000: that end time is no new purchase
        var page = open()
        wechatReportsPaid()
        assertEquals("购买失败", tip())
        dialog()!!.dismiss()

        StandInServer.setPaid(uid, 4070995200000) // test code only: VIP until 2099-01-02
        wechatReportsPaid()
        assertEquals("购买成功", tip())
        dialog()!!.findViewById<View>(R.id.right_button)!!.performClick()
        assertTrue(page.isFinishing)

        page = open()
        assertEquals("会员有效期至：2099-01-02", text(page, R.id.user_vip_tip))
        click(page, R.id.subscribe_now)
        assertEquals("您已成为VIP用户，无需再次购买", tip())
    }

    @Test
    fun orderIdNamesPlanUserChannelAndPayWay() {
        val uid = newUser()
        val page = open()
        planViews(page)[2].performClick()
        val order = page.viewModel.javaClass.getDeclaredMethod("getOrder", String::class.java)
            .apply { isAccessible = true }
        assertTrue(Regex("VIP_3_${uid}_official_WX_\\d{4}_2").matches(order.invoke(page.viewModel, "WX") as String))
    }
}
