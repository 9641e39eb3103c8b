/*
 * Streams a generated essay into a screen and stores it as an EssayBean record. initView reads the
 * request from intent extras, closing the screen unless every value is present, then opens an
 * SSEClient for the conversation id. The stream's callbacks fill the bean with request details,
 * append each text chunk to both the view and the bean, and save the bean through ObjectBoxUtils
 * when the stream ends. The copy button stays disabled until then and afterwards copies the shown
 * text to the clipboard.
 */
package com.selvanor.aichat.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.selvanor.aichat.MyApplication
import com.selvanor.aichat.R
import com.selvanor.aichat.base.BaseViewActivity
import com.selvanor.aichat.bean.create.EssayBean
import com.selvanor.aichat.bean.net.UserBean
import com.selvanor.aichat.databinding.ActivityCreativeBinding
import com.selvanor.aichat.net.NetUtils
import com.selvanor.aichat.net.SSEClient
import com.selvanor.aichat.utils.ObjectBoxUtils
import com.selvanor.aichat.utils.TimeUtils
import com.selvanor.aichat.utils.toast

class CreativeActivity: BaseViewActivity<ActivityCreativeBinding>() {

    /**
     * Zero marks a missing id and makes getIntentData fail.
     */
    private var conversationId = 0L
    private lateinit var title: String
    private lateinit var num: String
    private lateinit var body: String
    private lateinit var system: String
    private lateinit var msg: String

    override fun getLayoutView() = R.layout.activity_creative

    override fun initView() {
        super.initView()
        setBarColorAndDarkFont(R.color.theme_page_bg, false)
        // This must run before getConversation, because the stream callbacks read the lateinit
        // fields it assigns.
        if (!getIntentData()) {
            finish()
            return
        }
        binding.barTitle.text = title
        getConversation()
    }

    private fun getConversation() {
        binding.copy.text = getString(R.string.creating)
        // Disabled until finish, so only complete text can be copied.
        binding.copy.isEnabled = false
        val bean = EssayBean()
        SSEClient(object : SSEClient.SSECallback {
            override fun open() {
                bean.createTime = System.currentTimeMillis()
                bean.createTimeStr =
                    TimeUtils.timeFormat(bean.createTime, timeZone = "GMT+08:00")
                bean.inputBody = body
                // num must be a decimal integer string, since toInt throws otherwise.
                bean.requestTextLength = num.toInt()
                bean.requestMsg = msg
                bean.systemPrompt = system
                bean.typeName = title
            }

            override fun message(msg: String) {
                runOnUiThread {
                    // The text view holds the running text, and bean.essay mirrors it, so chunks
                    // "Hel" then "lo" leave both as "Hello".
                    val current = "${binding.textBody.text}$msg"
                    binding.textBody.text = current
                    bean.essay = current
                    // Keeps the newest text in view as the body grows.
                    binding.ns.fullScroll(View.FOCUS_DOWN)
                }
            }

            override fun error(errorMsg: String?) {
                if (errorMsg.isNullOrEmpty()) {
                    // No message from the stream: ask the server for the error detail. It arrives
                    // after finish() has saved the essay, so the record is saved again with it.
                    NetUtils.sInstance?.getChatError(UserBean.liveData.value?.data?.user_id?:0L, conversationId, {
                        bean.essay += it.ifEmpty { "出错了" }
                        ObjectBoxUtils.addData(bean, EssayBean::class.java)
                    }) {
                        bean.essay += it
                        ObjectBoxUtils.addData(bean, EssayBean::class.java)
                    }
                } else {
                    MyApplication.mHandler.post {
                        bean.essay += errorMsg
                    }
                }
                runOnUiThread {
                    toast("出错了")
                }
            }

            override fun finish(isError: Boolean) {
                // Runs on the UI thread after the chunks posted before it, so the essay is whole.
                runOnUiThread {
                    // If no chunk or error text arrived, the record stores the requestError string
                    // rather than an empty essay.
                    if (bean.essay.isEmpty()) bean.essay = getString(R.string.requestError)
                    // The count is taken from the final text, so for "Hello" it stores 5.
                    bean.responseTextLength = bean.essay.length
                    ObjectBoxUtils.addData(bean, EssayBean::class.java)
                    binding.copy.text = getString(R.string.copy)
                    binding.copy.isEnabled = true
                    binding.aiTip.visibility = View.VISIBLE
                }
            }
        }).connect(conversationId)
    }

    /**
     * Missing extras default to "" or 0, so they fail the check just like empty values.
     */
    private fun getIntentData(): Boolean {
        title = intent.getStringExtra(TITLE_KEY) ?: ""
        num = intent.getStringExtra(NUM_KEY) ?: ""
        body = intent.getStringExtra(BODY_KEY) ?: ""
        system = intent.getStringExtra(SYSTEM_KEY) ?: ""
        msg = intent.getStringExtra(MSG_KEY) ?: ""
        conversationId = intent.getLongExtra(CONVERSATIONID_KEY, 0L)
        return title.isNotEmpty() && num.isNotEmpty() && body.isNotEmpty() &&
                system.isNotEmpty() && msg.isNotEmpty() && conversationId != 0L
    }

    override fun initEvent() {
        super.initEvent()
        binding.apply {
            barBack.setOnClickListener { finish() }
            // Copies the view's text, which at this point matches the saved essay.
            copy.setOnClickListener {
                (MyApplication.mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                    .setPrimaryClip(ClipData.newPlainText("", textBody.text.toString()))
                toast(getString(R.string.copySuccess))
            }
        }
    }

    /**
     * Callers must set every one of these extras with non-empty values, or the screen closes
     * immediately.
     */
    companion object {
        const val TITLE_KEY = "title_key"
        const val NUM_KEY = "num_key"
        const val BODY_KEY = "body_key"
        const val SYSTEM_KEY = "system_key"
        const val MSG_KEY = "msg_key"
        const val CONVERSATIONID_KEY = "conversationId_key"
    }
}
