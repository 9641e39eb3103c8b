/*
 * Shows a consent dialog for the user service agreement and privacy policy and reports the choice
 * through unit: false for the left button and true for the right one. Each button logs an
 * analytics event, calls unit and then dismisses. The body text embeds two clickable, coloured
 * titles that open WebViewActivity with different type_key values. Showing the dialog logs its own
 * event, and the width is set to 90% of the screen width.
 */
package com.selvanor.aichat.ui.dialog

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.umeng.analytics.MobclickAgent
import com.selvanor.aichat.R
import com.selvanor.aichat.base.BaseViewDialog
import com.selvanor.aichat.databinding.DialogAgreeBinding
import com.selvanor.aichat.ui.activity.WebViewActivity
import com.selvanor.aichat.utils.DeviceUtils
import com.selvanor.aichat.utils.PackageUtils
import com.selvanor.aichat.utils.basicStartActivity

class AgreeDialog(context:Context,val unit:(Boolean)->Unit):BaseViewDialog<DialogAgreeBinding>(context){
    override fun getLayoutView(): Int = R.layout.dialog_agree

    override fun initView() {
        binding.title.text = "用户服务协议和隐私政策"
        body(binding.textBody)
        binding.leftButton.text = "拒绝"
        binding.rightButton.text = "同意"
        binding.leftButton.setOnClickListener {
            MobclickAgent.onEvent(mContext,"10002_refuse_privacy_policy")
            unit(false)
            dismiss()
        }
        binding.rightButton.setOnClickListener {
            MobclickAgent.onEvent(mContext,"100001_agree_privacy_policy")
            unit(true)
            dismiss()
        }
    }

    override fun getWidth(): Int {
        // For example, a 1080 px wide screen gives 1080 × 0.9 = 972 px, and toInt drops any
        // fraction.
        return (DeviceUtils.getScreenWidth(mContext)*0.9f).toInt()
    }

    /**
     * Joins the greeting, the app name and the two link titles into one spannable and installs it
     * on view. Each span runs from 0 to the title's length, so only the bracketed titles are
     * clickable and coloured.
     */
    private fun body(view:TextView){
        val spannable = SpannableStringBuilder()
        val agreementSpan = SpannableString("《用户服务协议》")
        val privacySpan = SpannableString("《隐私政策》")
        agreementSpan.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                basicStartActivity(mContext,
                    WebViewActivity::class.java, mapOf(
                        "type_key" to 0
                    ))
            }
        }, 0, agreementSpan.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        privacySpan.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                basicStartActivity(mContext, WebViewActivity::class.java, mapOf(
                    "type_key" to 1
                ))
            }
        }, 0, privacySpan.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        agreementSpan.setSpan(ForegroundColorSpan(Color.parseColor("#55E194")), 0, agreementSpan.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        privacySpan.setSpan(ForegroundColorSpan(Color.parseColor("#55E194")), 0, privacySpan.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The app name is read through the dialog's context, while the link clicks use mContext.
        spannable.append("\t\t\t\t尊敬的用户欢迎使用“${PackageUtils.getAppName(context)}”在您使用前请仔细阅读")
            .append(agreementSpan)
            .append("和")
            .append(privacySpan)
            .append(",包括将严格遵守您同意的各项条款使用您的信息,以便为您提供更好的服务。\n" +
                    "\t\t\t\t点击“同意”意味着您以阅读并同意。\n" +
                    "\n ")
        view.text = spannable
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans, and
        // the titles would open nothing.
        view.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun show() {
        // The event is logged only after super.show() returns.
        super.show()
        MobclickAgent.onEvent(mContext,"10000_privacy_policy")
    }
}
