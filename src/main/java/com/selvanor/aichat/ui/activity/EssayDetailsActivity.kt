/*
 * Shows one saved essay passed as JSON in the launching intent, including its type, its text and
 * an info line built from a string resource, and copies the essay text to the clipboard on
 * request. initView must parse the bean first, because the copy button reads the essay from it.
 */
package com.selvanor.aichat.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.selvanor.aichat.MyApplication
import com.selvanor.aichat.R
import com.selvanor.aichat.base.BaseViewActivity
import com.selvanor.aichat.bean.create.EssayBean
import com.selvanor.aichat.databinding.ActivityEssayDetailsBinding
import com.selvanor.aichat.utils.GsonUtils
import com.selvanor.aichat.utils.toast

class EssayDetailsActivity : BaseViewActivity<ActivityEssayDetailsBinding>() {

    companion object {
        const val ESSAY_KEY = "essay_key"
    }

    private var bean: EssayBean? = null

    override fun getLayoutView(): Int {
        return R.layout.activity_essay_details
    }

    override fun initView() {
        super.initView()
        setBarColorAndDarkFont(R.color.theme_page_bg, false)

        // A missing extra becomes an empty string, so the check below covers both absent and
        // unparseable data.
        val json = intent.getStringExtra(ESSAY_KEY) ?: ""
        bean = GsonUtils.parseObject(json, EssayBean::class.java)

        if (json.isEmpty() || bean == null) {

            toast(this, "数据载入出错")
            // Closing the screen is paired with the return so the bindings below never run without
            // a bean.
            finish()

            return

        }

        binding.type.text = bean?.typeName
        binding.essay.text = bean?.essay

        val info = getString(R.string.essay_history_info)
        // essay_history_info is a format string filled with the response text length and the
        // creation time string, in that order.
        binding.info.text = String.format(info, bean?.responseTextLength, bean?.createTimeStr)

    }

    override fun initEvent() {
        super.initEvent()

        binding.barBack.setOnClickListener { finish() }

        binding.copy.setOnClickListener {

            val clipboard = MyApplication.mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The clip has an empty label and holds the essay text of the parsed bean.
            clipboard.setPrimaryClip(ClipData.newPlainText("", bean?.essay))
            toast(getString(R.string.copySuccess))

        }

    }
}
