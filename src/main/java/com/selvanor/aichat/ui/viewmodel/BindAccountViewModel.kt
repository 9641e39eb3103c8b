/*
 * Backs an account-binding screen. sendCode asks NetUtils for an SMS and, on success, starts a
 * 60-second countdown whose ticks are sent to the caller. bindPhone and bindThirdByQQ report
 * server results as a (Boolean, String) pair. getAgreeText builds the clickable agreement line.
 * The animator is the only state kept, and release stops it. Every network call does nothing when
 * NetUtils.sInstance is null.
 */
package com.selvanor.aichat.ui.viewmodel

import android.animation.Animator
import android.animation.ValueAnimator
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.animation.LinearInterpolator
import com.selvanor.aichat.MyApplication
import com.selvanor.aichat.base.BaseViewModel
import com.selvanor.aichat.net.NetUtils
import com.selvanor.aichat.utils.toast

class BindAccountViewModel : BaseViewModel() {
    private var valueAnimator:ValueAnimator? = null
    fun sendCode(phone: String,toDo:()->Unit,success:(String,Boolean)->Unit) {
        NetUtils.sInstance?.sendSms(phone,{
            countDown(success)
            toDo()
        }, {
            toast(MyApplication.mContext, it)
            toDo()
        })
    }

    private fun countDown(success:(String,Boolean)->Unit) {
        // The animator counts milliseconds from 60000 down to 0 at a linear rate. Each update
        // passes whole seconds and false, so for example 45500 becomes "45".
        valueAnimator = ValueAnimator.ofInt(60000, 0)
        valueAnimator?.duration = 60000
        valueAnimator?.interpolator = LinearInterpolator()
        valueAnimator?.addUpdateListener{
            success(((it.animatedValue as Int)/1000).toString(),false)
        }
        valueAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            // ValueAnimator also calls onAnimationEnd after cancel, so release delivers this final
            // label with true as well.
            override fun onAnimationEnd(animation: Animator) {
                success("重新获取",true)
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
        valueAnimator?.start()
    }

    fun updateInfo(){
        NetUtils.sInstance?.getUserInfo({

        },{

        })
    }

    /**
     * On success the message is empty. On failure it carries the server's message.
     */
    fun bindPhone(phone: String,code: String,toDo:(Boolean,String)->Unit){
        NetUtils.sInstance?.bindPhone(phone, code, {
            toDo(true,"")
        }) {
            toDo(false,it)
        }
    }

    fun bindThirdByQQ(user_avatar:String,user_nick:String,user_openid:String,toDo:(Boolean,String)->Unit) {
        NetUtils.sInstance?.bindThirdParty(user_avatar,user_nick,user_openid,"2",
            {
                toDo(true,"")

            },{
                toDo(false,it)
            })
    }

    /**
     * The first bracketed phrase calls xieyi and the second calls yinsi, each span covering its
     * whole phrase. Clicks only work if the TextView has a movement method such as
     * LinkMovementMethod.
     */
    fun getAgreeText(yinsi:()->Unit,xieyi:()->Unit): SpannableStringBuilder {
        val sb = SpannableStringBuilder()
        val agreementSpan = SpannableString("《用户协议》")
        val privacySpan = SpannableString("《隐私政策》")
        agreementSpan.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                xieyi()
            }

        }, 0, agreementSpan.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        privacySpan.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                yinsi()
            }

        }, 0, agreementSpan.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return sb.append("我已阅读并同意").append(agreementSpan).append("和").append(privacySpan)
    }

    /**
     * Should be called when the screen goes away, so the animator stops calling success.
     */
    fun release() {
        valueAnimator?.cancel()
    }
}
