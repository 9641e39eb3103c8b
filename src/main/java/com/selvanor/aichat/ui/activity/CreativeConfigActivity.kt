/*
 * Reads a creative-work template passed as JSON in the launching intent, shows its title, labels
 * and hints, and turns the two inputs into a prompt when the create button is tapped. The click
 * handler first checks login, then the template's system prompt, then both fields, and then passes
 * the formatted text through UserBean.canUser. From there it goes to reviewText and then
 * uploadConverse under a time-based conversation id. CreativeActivity opens only from
 * uploadConverse's success callback, so it depends on bean having been filled by initView. A
 * loading dialog covers the network calls and is dismissed on each error path.
 */
package com.selvanor.aichat.ui.activity

import android.content.Intent
import com.selvanor.aichat.R
import com.selvanor.aichat.base.BaseViewActivity
import com.selvanor.aichat.bean.create.CreativeWorkBean
import com.selvanor.aichat.bean.net.UserBean
import com.selvanor.aichat.databinding.ActivityCreativeConfigBinding
import com.selvanor.aichat.net.NetUtils
import com.selvanor.aichat.utils.GsonUtils
import com.selvanor.aichat.utils.LogUtils
import com.selvanor.aichat.utils.basicStartActivity
import com.selvanor.aichat.utils.toast

class CreativeConfigActivity : BaseViewActivity<ActivityCreativeConfigBinding>() {

    companion object {
        /**
         * Intent extra key under which the caller passes the CreativeWorkBean serialized as JSON;
         * initView parses it back with Gson.
         */
        const val CREATIVE_WORK_KEY = "creative_work_key"
    }

    /**
     * Set once in initView; the click handler later reads its systemPrompt and title.
     */
    var bean: CreativeWorkBean? = null

    override fun getLayoutView(): Int {
        return R.layout.activity_creative_config
    }

    override fun initView() {
        super.initView()
        setBarColorAndDarkFont(R.color.theme_page_bg, false)

        val json = intent.getStringExtra(CREATIVE_WORK_KEY)
        // A missing extra or JSON that does not parse leaves bean null, which the check just below
        // handles.
        bean = GsonUtils.parseObject(json, CreativeWorkBean::class.java)

        if (bean == null) {
            toast(this, "数据出错了")
            finish()
            // The return keeps initView from binding fields of an absent bean, since finish alone
            // does not end this method.
            return
        }

        bean?.let {

            binding.title.text = it.title
            binding.textCount.hint = it.workLimitTip
            binding.tv2.text = it.promptLabel
            binding.textBody.hint = it.promptTip

        }


    }

    override fun initEvent() {
        super.initEvent()

        binding.barBack.setOnClickListener { finish() }

        binding.create.setOnClickListener {

            val num = binding.textCount.text.toString()
            val body = binding.textBody.text.toString()
            // Falls back to an empty string when bean or its prompt is missing, so the emptiness
            // check below catches both cases.
            val systemPrompt = bean?.systemPrompt ?: ""

            // A missing user or user_id becomes 0, which is treated as logged out and opens the
            // login screen instead of creating.
            val currentUserId = UserBean.liveData.value?.data?.user_id ?: 0L
            if (currentUserId == 0L) {
                basicStartActivity(this, LoginActivity::class.java)
                return@setOnClickListener
            }

            if (systemPrompt.isNullOrEmpty()) {
                toast(this, "数据出错了，请重试")
                finish()
                return@setOnClickListener
            }

            // Both fields must be non-empty; otherwise only the toast at the end runs.
            if (num.isNotEmpty() && body.isNotEmpty()) {

                UserBean.canUser(this, {

                    // systemPrompt is a format template filled with the count as an integer and
                    // the body as a string. For example, "Write %d words about %s" with "300" and
                    // "rain" gives "Write 300 words about rain".
                    val msg = String.format(systemPrompt, num.toInt(), body)

                    LogUtils.e("msg:" + msg)

                    loadingDialog.show()
                    // Read once so the same value serves as the conversation id for uploadConverse
                    // and is also passed on to CreativeActivity.
                    val time = System.currentTimeMillis()
                    // reviewText checks msg first. Its complete callback leads to the upload,
                    // while its error callback shows the message and dismisses the dialog.
                    NetUtils.sInstance?.reviewText(text = msg, complete = {

                        loadingDialog.dismiss()
                        NetUtils.sInstance?.uploadConverse(text = msg,
                            modelJson = "[]",
                            userId = UserBean.liveData.value?.data?.user_id ?: 0,
                            conversationId = time,
                            success = {

                                val intent = Intent(this, CreativeActivity::class.java)
                                intent.putExtra(
                                    "title_key",
                                    bean!!.title
                                )
                                intent.putExtra(
                                    "num_key",
                                    num
                                )
                                intent.putExtra(
                                    "body_key",
                                    body
                                )
                                intent.putExtra(
                                    "system_key",
                                    systemPrompt
                                )
                                intent.putExtra(
                                    "msg_key",
                                    msg
                                )
                                intent.putExtra(
                                    "conversationId_key",
                                    time
                                )

                                startActivity(intent)


                            }, fail = {

                                toast(this, it)
                                loadingDialog.dismiss()

                            })

                    }, error = {

                        toast(this, it)
                        loadingDialog.dismiss()

                    })


                })

            } else {
                // Reached when either the count field or the body field is empty.
                toast(this, "数据不可为空")
            }

        }

    }
}
