/*
 * Runs a chat screen for one assistant, whose JSON arrives in the start intent and is parsed once
 * in initView. initView must run first: it parses the assistant, builds the adapter and then
 * either seeds the conversation with the assistant's default question or loads stored messages for
 * its msgType. Results come back from the view model as LiveData (history, each new question,
 * scroll requests), and observerData hands them to the adapter. The ChatPageData object is shared
 * by the binding, the adapter and the click handlers, so its editMode and voiceInputMode flags
 * steer back handling, sending and item redraws.
 */
package com.selvanor.aichat.ui.activity

import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvanor.aichat.BR
import com.selvanor.aichat.R
import com.selvanor.aichat.adapter.AssistantChatAdapter
import com.selvanor.aichat.base.BaseVmViewActivity
import com.selvanor.aichat.bean.assistant.AssistantBean
import com.selvanor.aichat.bean.chat.ChatBean
import com.selvanor.aichat.bean.net.UserBean
import com.selvanor.aichat.databinding.ActivityAssistantChatBinding
import com.selvanor.aichat.ui.data.ChatPageData
import com.selvanor.aichat.ui.dialog.TipDialog
import com.selvanor.aichat.ui.viewmodel.AssistantChatViewModel
import com.selvanor.aichat.utils.GsonUtils
import com.selvanor.aichat.utils.KeyboardUtils
import com.selvanor.aichat.utils.basicStartActivity
import com.selvanor.aichat.utils.toast
import com.selvanor.aichat.widget.PressedView

class AssistantChatActivity : BaseVmViewActivity<ActivityAssistantChatBinding, AssistantChatViewModel>(),
    AssistantChatAdapter.AssistantChatCallback {

    /**
     * Created when the field is initialized, with the activity as context; it is configured later
     * in initView.
     */
    private val layoutManager = LinearLayoutManager(this)

    lateinit var adapter: AssistantChatAdapter
    var assistantBean: AssistantBean? = null
    /**
     * Shared state: toggling editMode here triggers the observer in observerData, and
     * voiceInputMode disables the send icon.
     */
    val assistantData = ChatPageData()
    override fun getLayoutView(): Int = R.layout.activity_assistant_chat

    override fun initView() {
        super.initView()
        mImmersionBar.statusBarColor(R.color.theme_page_bg)
            .fitsSystemWindows(true)
            .keyboardEnable(true).init()

        // A missing extra is passed as an empty string; a null result ends the screen before the
        // adapter exists, which is why onDestroy checks the adapter's initialization.
        assistantBean = GsonUtils.parseObject(intent.getStringExtra(ASSISTANT_KEY) ?: "", AssistantBean::class.java)
        if (assistantBean == null) {
            toast(this, "数据出错了")
            finish()
            return
        }

        adapter = AssistantChatAdapter(this, assistantData)
        adapter.setCallback(this)
        // Anchors a short history to the bottom of the list, as in a chat.
        layoutManager.stackFromEnd = true
        binding.run {
            setVariable(BR.data, assistantData)
            setVariable(BR.title, assistantBean?.name)
            recycler.layoutManager = layoutManager
            recycler.adapter = adapter
            // Zero change and move durations make repeated item updates, such as redrawing every
            // row on an edit-mode toggle, appear at once without animation.
            recycler.itemAnimator?.changeDuration = 0
            recycler.itemAnimator?.moveDuration = 0
        }


        // No stored messages for this msgType means a new conversation, so the default question
        // and answer are sent; otherwise the stored list is loaded and arrives through
        // historyList.
        if (viewModel.getDatabaseChatListAllCount(assistantBean!!.msgType) == 0) {
            viewModel.sendDefaultQuestion(
                assistantBean!!.defaultQuestion,
                assistantBean!!.defaultAnswer,
                assistantBean!!.msgType
            ) {
                // Any non-zero value passed to the callback stops the adapter's loading animation;
                // zero leaves it running.
                if (it != 0) {
                    adapter.cleanLoadAnim()
                }
            }
        } else {
            viewModel.getDatabaseChatList(assistantBean!!.msgType)
        }

        // The first back press only leaves edit mode, and the screen closes only when edit mode is
        // already off.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (assistantData.editMode) {
                    assistantData.editMode = false
                } else {
                    finish()
                }
            }
        })
    }

    override fun observerData() {
        super.observerData()
        // The refresh spinner is stopped even when the value is null; non-null lists are handed to
        // addData, including those loaded by pull-to-refresh.
        viewModel.historyList.observe(this) {
            binding.refresh.isRefreshing = false
            if (it != null) {
                adapter.addData(it)
            }
        }
        viewModel.lastSendQuestion.observe(this) {
            if (it != null) {
                adapter.sendQuestion(it)
            }
        }

        // The emitted value is ignored; each emission jumps to the last index, e.g. 12 items
        // scroll to position 11.
        viewModel.scroll.observe(this) {
            layoutManager.scrollToPosition(adapter.itemCount - 1)
        }

        // Turning edit mode off also calls viewModel.cancel(); both directions redraw all items
        // through updateAllItem.
        assistantData.editModeObservable.observe(this) {
            if (!it) {
                viewModel.cancel()
            }
            adapter.updateAllItem()
        }
    }

    companion object{
        const val ASSISTANT_KEY = "assistant_key"
    }

    override fun initEvent() {
        super.initEvent()

        binding.run {
            barBack.setOnClickListener {
                finish()
            }
            // The confirmation dialog is shown only from the view model's callback, after the
            // reset completes.
            reset.setOnClickListener {
                viewModel.reset {
                    TipDialog(this@AssistantChatActivity)
                        .setTitleText("温馨提示")
                        .setBodyText("重置会话成功")
                        .setRightText("确定")
                        .show()
                }

            }

            inSendEdit.ivSend.setOnClickListener {
                // In voice mode the send icon does nothing; spoken messages are sent through
                // tvVoice's onSend instead.
                if (assistantData.voiceInputMode) {
                    return@setOnClickListener
                }

                // Checks run in order: login first, then empty text, then the UserBean.canUser
                // gate around the actual send.
                if (UserBean.noLogin()) {
                    toast("请先登录")
                    basicStartActivity(this@AssistantChatActivity, LoginActivity::class.java)
                } else if (inSendEdit.etMsg.text.isNullOrEmpty()) {
                    toast("请输入问题")
                } else {
                    UserBean.canUser(this@AssistantChatActivity, {
                        // The text is read before the field is cleared, and passing false to
                        // showKeyboard hides the keyboard.
                        val question = inSendEdit.etMsg.text.toString()
                        inSendEdit.etMsg.setText("")
                        inSendEdit.etMsg.clearFocus()
                        KeyboardUtils.showKeyboard(this@AssistantChatActivity, false, inSendEdit.etMsg)
                        // The user id falls back to 0L when the user LiveData holds no data.
                        viewModel.sendQuestion(UserBean.liveData.value?.data?.user_id ?: 0L,
                            question,
                            assistantBean!!.defaultQuestion,
                            assistantBean!!.defaultAnswer,
                            assistantBean!!.name,
                            assistantBean!!.msgType,{
                                if (it != 0) {
                                    adapter.cleanLoadAnim()
                                }
                            }
                        ) { chatBean, errorMsg ->
                            TipDialog(this@AssistantChatActivity)
                                .setTitleText("温馨提示")
                                .setBodyText(errorMsg)
                                .setRightText("确定")
                                .setRightUnit {
                                    // When the error dialog is confirmed, the failed bubble is
                                    // removed only if it has no text or its state is 0; otherwise
                                    // it stays in the list.
                                    if (chatBean.msg.isEmpty() || chatBean.state==0) {
                                        adapter.removeData(chatBean)
                                    }
                                }
                                .show()
                        }
                    })
                }
            }
            inSendEdit.ivInputControl.setOnClickListener {
                assistantData.voiceInputMode = !assistantData.voiceInputMode
            }
            inSendEdit.tvVoice.setCallback(object : PressedView.PressCallback {
                override fun onSend(msg: String) {
                    // An empty spoken message shows a toast instead of being sent; a non-empty one
                    // goes through the same canUser gate and sendQuestion call as typed input.
                    if (msg.isNotEmpty()) {
                        UserBean.canUser(this@AssistantChatActivity, {
                            viewModel.sendQuestion(UserBean.liveData.value?.data?.user_id ?: 0L,
                                msg,
                                assistantBean!!.defaultQuestion,
                                assistantBean!!.defaultAnswer,
                                assistantBean!!.name,
                                assistantBean!!.msgType,
                                {
                                if (it != 0) {
                                    adapter.cleanLoadAnim()
                                }
                            }) { chatBean, errorMsg ->
                                TipDialog(this@AssistantChatActivity)
                                    .setTitleText("温馨提示")
                                    .setBodyText(errorMsg)
                                    .setRightText("确定")
                                    .setRightUnit {
                                        if (chatBean.msg.isEmpty() || chatBean.state==0) {
                                            adapter.removeData(chatBean)
                                        }
                                    }
                                    .show()
                            }
                        })
                    } else {
                        toast(this@AssistantChatActivity, "消息不可为空")
                    }
                }
            })
            // Reloads the stored messages for this msgType; the result arrives through
            // historyList, whose observer stops the spinner.
            refresh.setOnRefreshListener {
                viewModel.getDatabaseChatList(assistantBean!!.msgType)
            }

            inEditMsg.delete.setOnClickListener {
                // The view model returns the list of deleted items for the adapter to drop;
                // switching edit mode off then fires the edit-mode observer.
                viewModel.delete { list ->
                    adapter.removeAllData(list)
                    assistantData.editMode = false
                }
            }
            inEditMsg.cancel.setOnClickListener {
                assistantData.editMode = false
            }
        }
    }

    /**
     * Only the message text is passed on.
     */
    override fun copy(bean: ChatBean) {
        viewModel.copy(bean.msg)
    }

    override fun delete(bean: ChatBean) {
        // The item leaves the adapter only after the view model's delete callback runs.
        viewModel.delete(bean) {
            adapter.removeData(bean)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The adapter is never created when the start data could not be parsed
        if (::adapter.isInitialized) {
            // Stops the adapter's speech output when the screen is destroyed.
            adapter.stopSpeak()
        }
    }

    override fun getViewModelClass(): Class<AssistantChatViewModel> = AssistantChatViewModel::class.java
}
