package com.selvanor.aichat.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.WindowManager
import com.selvanor.aichat.R
import com.selvanor.aichat.databinding.DialogConfirmPaymentBinding
import com.selvanor.aichat.ui.activity.WebViewActivity
import com.selvanor.aichat.utils.basicStartActivity

class ConfirmPaymentDialog(
    val mContext: Context,
    val toDo: ()->Unit
): Dialog(mContext, R.style.MyDialog) {

    private val binding: DialogConfirmPaymentBinding by lazy {
        DialogConfirmPaymentBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val windowParams = window?.attributes
        //宽和高设置成内容宽高
        windowParams?.width = WindowManager.LayoutParams.WRAP_CONTENT
        windowParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        // This is needed so that the ClickableSpan in the text receives taps.
        binding.dialogContent.movementMethod = LinkMovementMethod()
        binding.dialogContent.text = getPrivateText {
            basicStartActivity(mContext, WebViewActivity::class.java, mapOf(
                "type_key" to 6
            ))
        }
        binding.cancelBtn.setOnClickListener {
            dismiss()
        }
        binding.confirmBtn.setOnClickListener {
            toDo.invoke()
            dismiss()
        }
    }

    /**
     * The span covers the whole title from 0 to its length, so the prompt text in front of it is
     * neither clickable nor coloured. click is invoked on every tap of that title.
     */
    fun getPrivateText(click: () -> Unit): SpannableStringBuilder {
        val spannable = SpannableStringBuilder()
        val renewalSpan = SpannableString("《自动续费协议》")
        renewalSpan.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                click.invoke()
            }
        }, 0, renewalSpan.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        renewalSpan.setSpan(ForegroundColorSpan(Color.parseColor("#4CE0A0")), 0, renewalSpan.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.append("请确保您已阅读并同意")
            .append(renewalSpan)
        return spannable
    }
}
