package com.selvanor.aichat.ui.viewmodel

import android.animation.Animator
import android.animation.ValueAnimator
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.animation.LinearInterpolator
import com.umeng.analytics.MobclickAgent
import com.selvanor.aichat.MyApplication
import com.selvanor.aichat.base.BaseViewModel
import com.selvanor.aichat.net.NetUtils
import com.selvanor.aichat.utils.toast

/**
 * 登录的viewModel
 */
class LoginActivityViewModel : BaseViewModel() {

    /**
     * 获取验证码
     */
    fun sendCode(phone: String, toDo: () -> Unit, success: (String, Boolean) -> Unit) {
        // Logged before the request, so every attempt is counted whatever its outcome.
        MobclickAgent.onEvent(context, "50001_phone_sms")
        NetUtils.sInstance?.sendSms(phone, {
            MobclickAgent.onEvent(context, "50002_phone_sms_success")
            // The countdown starts only after the server accepts the request; a failed send leaves
            // the button's label untouched.
            countDown(success)
            toDo.invoke()
        }, {
            MobclickAgent.onEvent(context, "50003_phone_sms_fail")
            toast(MyApplication.mContext, it)
            toDo.invoke()
        })
    }

    /**
     * Holds the latest countdown so release() can cancel it; it stays null until a code is sent
     * successfully.
     */
    private var valueAnimator: ValueAnimator? = null
    private fun countDown(success: (String, Boolean) -> Unit) {
        val duration = 60000
        // Animates the value from 60000 down to 0 over 60000 ms with a linear interpolator, so the
        // value is always the remaining milliseconds.
        valueAnimator = ValueAnimator.ofInt(duration, 0)
        valueAnimator?.duration = duration.toLong()
        valueAnimator?.interpolator = LinearInterpolator()
        valueAnimator?.addUpdateListener {
            val value = it.animatedValue as Int
            // Integer division floors the value, so 44500 ms remaining shows "44". The false flag
            // means the countdown is still running.
            success.invoke((value / 1000).toString(), false)
        }
        valueAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // true tells the caller the resend label may return. This also runs after
                // cancel(), because Android calls onAnimationEnd after onAnimationCancel.
                success.invoke("重新获取", true)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
        valueAnimator?.start()
    }

    /**
     * 登录
     */
    fun smsLogin(
        phone: String,
        code: String,
        toDo: () -> Unit
    ) {
        NetUtils.sInstance?.smsLogin(phone, code, {
            MobclickAgent.onEvent(context, "50004_sms_login_success")
            toDo.invoke()
        }, {
            MobclickAgent.onEvent(context, "50005_sms_login_fail")
            toast(MyApplication.mContext, it)
            toDo.invoke()

        })
    }

    /**
     * 游客登录
     */
    fun visitorLogin(
        toDo: () -> Unit
    ) {
        NetUtils.sInstance?.visitorLogin({
            toDo.invoke()
        }, {
            toast(MyApplication.mContext, it)
            toDo.invoke()
        })
    }



    /**
     * 获取需要处理的文案
     */
    fun getAgreeText(
        yinsi: () -> Unit,
        xieyi: () -> Unit
    ): SpannableStringBuilder {
        // Each ClickableSpan reacts to taps only if the TextView showing this text has a link
        // movement method set.
        val spannableStringBuilder = SpannableStringBuilder()
        val agreementSpan = SpannableString("《用户协议》")
        val privacySpan = SpannableString("《隐私政策》")
        // Text added at either edge does not join the link.
        agreementSpan.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                xieyi()
            }
        }, 0, agreementSpan.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacySpan.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                yinsi()
            }
        }, 0, agreementSpan.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append("我已阅读并同意")
            .append(agreementSpan)
            .append("和")
            .append(privacySpan)
        return spannableStringBuilder
    }

    fun release(){
        // Cancelling also fires onAnimationEnd, so success receives the final label with true.
        valueAnimator?.cancel()
    }
}
