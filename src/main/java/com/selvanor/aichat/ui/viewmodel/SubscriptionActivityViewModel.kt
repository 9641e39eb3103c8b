/*
 * Loads VIP plans for a subscription page, marks the first one as featured and preselected, and
 * places WeChat or Alipay orders for the chosen plan. A purchase is confirmed by checking whether
 * the user's close_time has changed from its value before payment. getVipList fills vipList and
 * tryVip, which getPrivateText, getSelectBean, selectFirst and getOrder read later, so those see
 * no plans until a load has succeeded. Plans flagged needSale receive a countdown string from a
 * ValueAnimator. The countdown's start time is stored through SPUtil and restarts once a full day
 * has passed, and release cancels the animator.
 */
package com.selvanor.aichat.ui.viewmodel

import android.animation.ValueAnimator
import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.lifecycle.MutableLiveData

import com.bytedance.applog.game.GameReportHelper
import com.selvanor.aichat.MConstants
import com.selvanor.aichat.R
import com.selvanor.aichat.base.BaseViewModel
import com.selvanor.aichat.bean.ScrollBean
import com.selvanor.aichat.bean.net.UserBean
import com.selvanor.aichat.bean.net.VipListBean
import com.selvanor.aichat.bean.pay.AliPayDataBean
import com.selvanor.aichat.bean.pay.WechatPayDataBean
import com.selvanor.aichat.net.NetUtils
import com.selvanor.aichat.ui.data.SubscriptionPageData
import com.selvanor.aichat.utils.SPUtil
import com.selvanor.aichat.utils.TimeUtils
import com.selvanor.aichat.utils.toast

class SubscriptionActivityViewModel : BaseViewModel() {

    /**
     * Replaced wholesale on each successful load; its order decides which plan is first, featured
     * and preselected.
     */
    private var vipList = mutableListOf<VipListBean.VipData>()
    /**
     * The plan whose cycle is 1; the renewal text keeps using it even after it is removed from
     * vipList.
     */
    private var tryVip: VipListBean.VipData? = null

    private val vipListLiveData = MutableLiveData<List<VipListBean.VipData>>()

    fun getVipListLiveData() = vipListLiveData

    fun getVipList(subscriptionPageData: SubscriptionPageData) {
        NetUtils.sInstance?.getVipList({ bean: VipListBean ->
            vipList = bean.data?.toMutableList() ?: mutableListOf()
            // Found before the filtering below, so tryVip stays set even when that plan is removed
            // for users who cannot buy it.
            tryVip = vipList.find { it.cycle == 1 }

            if (!UserBean.isCanBuyTryVip()) {
                tryVip?.let {
                    vipList.remove(it)
                }
            }
            // An empty list posts nothing and starts no countdown, so observers keep whatever
            // value they had before.
            if (vipList.isNotEmpty()) {
                for (bean in vipList) {
                    bean.needSale = false
                }
                // Only the first plan gets needSale, and getSelectBean, selectFirst and the
                // countdown all use that flag to find it.
                vipList[0].needSale = true
                if (vipList.isNotEmpty()) {
                    vipList[0].select = true
                    subscriptionPageData.payVipBean = vipList[0]
                    // A cycle-1 plan forces payType to aliPay; otherwise payType keeps its
                    // existing value.
                    if (vipList[0].cycle == 1) {
                        subscriptionPageData.payType = SubscriptionPageData.aliPay
                    }
                }
                vipListLiveData.postValue(vipList)
                countDown()
            }
        }, {
            // On failure observers receive an empty list rather than keeping their previous plans.
            vipListLiveData.postValue(emptyList())
            toast(it)
        })
    }

    fun getPrivateText(click: () -> Unit): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder()
        val renewalSpan = SpannableString("《自动续费协议》")
        renewalSpan.setSpan(ForegroundColorSpan(Color.parseColor("#4CE0A0")), 0, renewalSpan.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        renewalSpan.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                click()
            }
        }, 0, renewalSpan.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        // Maps tryVip.date, counted in days, to a period suffix: 7 gives "/周" and 30 gives "/月".
        // Any unlisted value, or a null tryVip, gives no suffix.
        val periodSuffix = when (tryVip?.date) {
            1L, 2L, 3L, 4L, 5L, 6L -> "/天"
            7L -> "/周"
            30L -> "/月"
            90L -> "/季"
            180L -> "/半年"
            365L -> "/年"
            else -> ""
        }
        // Only the middle agreement segment carries the click span; the renewal price is
        // tryVip.original_price formatted to two decimals.
        spannableStringBuilder.append("开通试用会员代表接受")
            .append(renewalSpan)
            .append("。试用到期后以${String.format("%.2f元%s", tryVip?.original_price, periodSuffix)}自动续费，可在APP内随时取消订阅。")
        return spannableStringBuilder
    }

    fun reloadUserInfo() {
        NetUtils.sInstance?.getUserInfo({

        }, {

        })
    }

    /**
     * After getVipList this returns vipList[0], the only plan with needSale set, or null when the
     * list is empty.
     */
    fun getSelectBean(): VipListBean.VipData? {
        for (vip in vipList) {
            if (vip.needSale) {
                return vip
            }
        }
        return null
    }

    fun pay(
        subscriptionPageData: SubscriptionPageData,
        noLogin: () -> Unit,
        wechatSuccess: (WechatPayDataBean) -> Unit,
        aliSuccess: (AliPayDataBean) -> Unit,
        error: (String) -> Unit
    ) {
        // A missing user or user_id counts as 0 and is handled as not logged in.
        val user_id = UserBean.getLiveData().value?.data?.user_id ?: 0L
        if (user_id == 0L) {
            noLogin.invoke()
            return
        }
        // The checks run in order (login, existing VIP, then trial eligibility), and the first one
        // that fails ends the call.
        if (UserBean.isVip()) {
            error.invoke("您已成为VIP用户，无需再次购买")
            return
        }
        if (subscriptionPageData.payVipBean.cycle == 1 && !UserBean.isCanBuyTryVip()) {
            error.invoke("试用会员仅新用户可用")
            return
        }
        // payType 0 routes to WeChat; any other value routes to Alipay.
        if (subscriptionPageData.payType == 0) {
            wechatPay(subscriptionPageData, wechatSuccess, error)
        } else {
            aliPay(subscriptionPageData, aliSuccess, error)
        }
    }

    private fun wechatPay(
        subscriptionPageData: SubscriptionPageData,
        success: (WechatPayDataBean) -> Unit,
        error: (String) -> Unit
    ) {
        // An empty order number means there is no user or no selected plan, so no request is sent.
        val out_trade_no = getOrder("WX")
        if (out_trade_no.isEmpty()) {
            error.invoke("信息出错了")
            return
        }
        // The WeChat amount is current_price times 100 passed into price_format, so a price of 30
        // becomes 3000.
        NetUtils.sInstance?.wechatPay(
            out_trade_no,
            java.lang.String.format(
                context.getString(
                    R.string.price_format,
                    subscriptionPageData.payVipBean.current_price * 100
                )
            ),
            {
                success.invoke(it)
            },
            {
                error.invoke(it)
            }
        )
    }

    private fun aliPay(
        subscriptionPageData: SubscriptionPageData,
        success: (AliPayDataBean) -> Unit,
        error: (String) -> Unit
    ) {
        val out_trade_no = getOrder("ALI")
        if (out_trade_no.isEmpty()) {
            error.invoke("信息出错了")
            return
        }
        // Alipay receives current_price unscaled, unlike the WeChat path.
        NetUtils.sInstance?.aliPay(out_trade_no, java.lang.String.format(
            context.getString(
                R.string.price_format,
                subscriptionPageData.payVipBean.current_price
            )
        ), {
            success.invoke(it)
        }, {
            error.invoke(it)
        })
    }

    private fun getOrder(payType: String): String {
        val user_id = UserBean.getLiveData().value?.data?.user_id ?: 0L
        if (user_id == 0L) {
            return ""
        }
        // The order is built from the plan flagged select, not the one flagged needSale.
        val uuid = vipList.find {
            it.select
        }?.let {
            it.id
        }
        val needSale = uuid != null
        var channel = MConstants.channel
        // The _yingyongbao channel is shortened to _yyb; every other channel is used unchanged.
        channel = if (channel == "_yingyongbao") {
            "_yyb"
        } else {
            channel
        }
        // Example: plan id 5, user 42, channel _yyb, type WX and random 1234 give
        // VIP_5_42_yyb_WX_1234_2. The random part lies between 1000 and 9999 inclusive.
        return if (needSale) String.format("VIP_%d_%d%s_%s_%d_%d", uuid, user_id, channel, payType, (1000..9999).random(), 2) else ""
    }

    fun check(
        subscriptionPageData: SubscriptionPageData,
        closeTime: String,
        callback: (Boolean, String) -> Unit
    ) {
        // Success requires a non-empty close_time that differs from the value passed in; an empty
        // or unchanged close_time reports failure.
        NetUtils.sInstance?.getUserInfo({ bean ->
            if (bean.data?.close_time?.isNotEmpty() == true &&
                bean.data?.close_time != closeTime
            ) {
                // payType 1 is reported as ali and any other value as wechat; the price is
                // reported as an Int of current_price times 100.
                val type = if (subscriptionPageData.payType == 1) "ali" else "wechat"
                GameReportHelper.onEventPurchase(
                    "VIP",
                    subscriptionPageData.payVipBean.name + "",
                    subscriptionPageData.payVipBean.id.toString(),
                    1,
                    type,
                    "￥",
                    true,
                    (subscriptionPageData.payVipBean.current_price * 100).toInt()
                )
                callback.invoke(true, "购买成功")
            } else {
                callback.invoke(false, "购买失败")
            }
        }, {
            // A failed user-info request reports its own verification-failure message.
            callback.invoke(false, "校验失败")
        })
    }

    /**
     * Resets select to match needSale. If several plans were selected, each one overwrites
     * payVipBean in turn, so the last one in the list wins.
     */
    fun selectFirst(subscriptionPageData: SubscriptionPageData) {
        for (vip in vipList) {
            vip.select = vip.needSale
        }
        for (vip in vipList) {
            if (vip.select) {
                subscriptionPageData.payVipBean = vip
                if (vip.cycle == 1) {
                    subscriptionPageData.payType = SubscriptionPageData.aliPay
                }
            }
        }
    }

    //checkCountDown、remainTime 、countDown 为倒计时相关

    private fun checkCountDown() {
        // The saved start of the current countdown window, or 0 when nothing has been stored.
        val downCountStartTime = SPUtil.getInstance()?.decodeLong("DOWN_COUNT_START_TIME", 0L) ?: 0L // 上次倒计时开始时间
        val dayTime = 1000 * 60 * 60 * 24L
        // Restarts the window once at least a day has passed since the saved start, which includes
        // the first run when 0 is stored.
        if (downCountStartTime <= System.currentTimeMillis() - dayTime) {
            SPUtil.getInstance()
                ?.encode("DOWN_COUNT_START_TIME", System.currentTimeMillis())
        }
    }

    private fun remainTime(): Long {
        checkCountDown()
        val downCountStartTime = SPUtil.getInstance()?.decodeLong("DOWN_COUNT_START_TIME") ?: 0L
        val dayTime = 1000 * 60 * 60 * 24L
        // Example: a start 20 hours ago leaves 4 hours, which is 14,400,000 ms. Negative results
        // clamp to 0.
        val remainTime = dayTime + downCountStartTime - System.currentTimeMillis()
        return if (remainTime >= 0) remainTime else 0
    }

    private var valueAnimator: ValueAnimator? = null

    private fun countDown() {
        // The value is at most one day, 86,400,000 ms, which fits in Int.
        val duration = remainTime().toInt()
        if (duration == 0) {
            for (vip in vipList) {
                if (vip.needSale) {
                    vip.countDown = String.format("00:00:00")
                }
            }
        } else {
            // Counts from the remaining milliseconds down to 0 over that same number of
            // milliseconds, linearly, so each animated value equals the time left.
            valueAnimator = ValueAnimator.ofInt(duration, 0)
            valueAnimator?.duration = duration.toLong()
            valueAnimator?.interpolator = LinearInterpolator()
            valueAnimator?.addUpdateListener { animation ->
                val currentTime = animation.animatedValue as Int
                val time = TimeUtils.timeFormat(currentTime.toLong(), "HH:mm:ss")
                for (vip in vipList) {
                    if (vip.needSale) {
                        // Updates the beans in place without posting vipListLiveData again.
                        vip.countDown = time
                    }
                }
            }
            valueAnimator?.start()
        }
    }

    /**
     * Passes a fixed list of two avatar-and-message entries to the callback synchronously.
     */
    fun getScrollComment(unit: (List<ScrollBean>) -> Unit) {
        val beans = mutableListOf<ScrollBean>()
        beans.add(
            ScrollBean(
                R.mipmap.ic_scroll_comment_avatar_1,
                "哄哄--于3分钟前购买终身会员"
            )
        )
        beans.add(
            ScrollBean(
                R.mipmap.ic_scroll_comment_avatar_2,
                "小日子--于5分钟前购买年会员"
            )
        )
        unit.invoke(beans)
    }

    fun release() {
        // Does nothing if countDown never created an animator.
        valueAnimator?.cancel()
    }
}
