/*
 * Sends complaint text and optional email and QQ contacts through NetUtils.addvice. initView sets
 * the title and a live character counter, and initEvent wires the back button and the submit
 * button. Submit rejects empty content and shows loadingDialog before the request, then dismisses
 * it in both callbacks. On success a TipDialog appears, and its button closes the activity; on
 * failure the message is shown as a toast.
 */
package com.selvanor.aichat.ui.activity

import androidx.core.widget.addTextChangedListener
import com.selvanor.aichat.R
import com.selvanor.aichat.base.BaseViewActivity
import com.selvanor.aichat.databinding.ActivityComplaintBinding
import com.selvanor.aichat.net.NetUtils
import com.selvanor.aichat.ui.dialog.TipDialog
import com.selvanor.aichat.utils.toast

/**
 * 投诉反馈：提交反馈内容和联系方式
 */
class ComplaintActivity : BaseViewActivity<ActivityComplaintBinding>() {
    /**
     * Used only as the total in the counter text, shown as the count out of 200.
     */
    private val maxLength = 200

    override fun getLayoutView(): Int = R.layout.activity_complaint

    override fun initView() {
        super.initView()
        setBarColorAndDarkFont(R.color.theme_page_bg, false)
        binding.barTitle.text = "投诉反馈"
        binding.textNumTip.text = getString(R.string.text_count, 0, maxLength)
        // Runs after every edit, so the counter follows typing and pasting.
        binding.et.addTextChangedListener {
            binding.textNumTip.text = getString(R.string.text_count, it?.length ?: 0, maxLength)
        }
    }

    override fun initEvent() {
        super.initEvent()
        binding.barBack.setOnClickListener { finish() }
        binding.btn.setOnClickListener {
            // Trimming makes whitespace-only input count as empty, so it is rejected.
            val content = binding.et.text.toString().trim()
            if (content.isEmpty()) {
                toast(this, "请输入反馈内容")
                return@setOnClickListener
            }
            // Contact example: email "x" and QQ "123" give "x 123", and both blank give an empty
            // string.
            loadingDialog.show()
            // 联系方式：邮箱和QQ，填了哪个传哪个
            val contact = listOf(binding.email.text, binding.qq.text).map { it.toString().trim() }
                .filter { it.isNotEmpty() }.joinToString(" ")
            // NetUtils calls back on the main thread.
            NetUtils.sInstance?.addvice(content, contact, {
                loadingDialog.dismiss()
                TipDialog(this).setTitleText("温馨提示")
                    .setBodyText("感谢您的反馈，我们会尽快处理")
                    .setRightText("确定")
                    .setRightUnit { finish() }
                    .show()
            }, {
                loadingDialog.dismiss()
                toast(this, it)
            })
        }
    }
}
