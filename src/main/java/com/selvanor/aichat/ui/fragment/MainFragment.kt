/*
 * Runs the main chat screen: it sends typed or spoken questions, shows the chat history in a
 * RecyclerView and handles the screen's buttons. ChatPageData is one shared object: the layout
 * binding, MainPageAdapter and the click handlers all read and write it, including the voice-input
 * and edit-mode flags. Questions go through MainFragmentViewModel; its LiveData results (history,
 * sent question, scroll requests) come back into the adapter through observers. initView must run
 * before observerData and initEvent, because both use the adapter and layout manager it creates.
 */
package com.selvanor.aichat.ui.fragment

import android.content.Intent
import android.net.Uri
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvanor.aichat.BR
import com.umeng.analytics.MobclickAgent
import com.selvanor.aichat.MyApplication
import com.selvanor.aichat.R
import com.selvanor.aichat.adapter.MainPageAdapter
import com.selvanor.aichat.base.BaseVmFragment
import com.selvanor.aichat.bean.chat.ChatBean
import com.selvanor.aichat.bean.chat.MainQuestionBean
import com.selvanor.aichat.bean.net.UserBean
import com.selvanor.aichat.databinding.FragmentMainBinding
import com.selvanor.aichat.ui.activity.LoginActivity
import com.selvanor.aichat.ui.activity.SettingActivity
import com.selvanor.aichat.ui.activity.SubscriptionActivity
import com.selvanor.aichat.ui.data.ApplicationData
import com.selvanor.aichat.ui.data.ChatPageData
import com.selvanor.aichat.ui.dialog.TipDialog
import com.selvanor.aichat.ui.viewmodel.MainFragmentViewModel
import com.selvanor.aichat.utils.KeyboardUtils
import com.selvanor.aichat.utils.basicStartActivity
import com.selvanor.aichat.utils.toast
import com.selvanor.aichat.widget.PressedView

class MainFragment: BaseVmFragment<FragmentMainBinding, MainFragmentViewModel>(), MainPageAdapter.MainChatCallback {
    /**
     * Public and lateinit, so stopSpeak and the callbacks below fail if they run before initView
     * has assigned it.
     */
    lateinit var adapter: MainPageAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var anim: ScaleAnimation
    /**
     * The same instance goes to the binding as BR.data and to the adapter, so a flag change here
     * reaches both.
     */
    val mainData = ChatPageData()
    override fun getViewModelClass(): Class<MainFragmentViewModel> {
        return MainFragmentViewModel::class.java
    }

    override fun getChildLayout(): Int {
        return R.layout.fragment_main
    }

    override fun initView() {
        super.initView()
        binding.setVariable(BR.data, mainData)
        adapter = MainPageAdapter(requireContext(), mainData)
        adapter.setCallback(this)
        linearLayoutManager = LinearLayoutManager(requireContext())
        // Stacks rows from the bottom, so a short conversation sits just above the input bar.
        linearLayoutManager.stackFromEnd = true
        anim = ScaleAnimation(
            0.8f, 1f, 0.8f, 1f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        anim.duration = 500L
        // With 500 ms per pass, 5 repeats and REVERSE, the bubble pulses 0.8→1→0.8 six times,
        // about 3000 ms, and ends back at 0.8 scale.
        anim.repeatCount = 5
        anim.repeatMode = Animation.REVERSE
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                // The bubble hides 3 s after the pulsing ends, about 6 s after it starts, unless
                // the user taps it first.
                MyApplication.mHandler.postDelayed( {
                    goneView(binding.inBubble.llBubble)
                }, 3000)
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }
        })


        binding.run {
            recycler.setHasFixedSize(true)
            recycler.layoutManager = linearLayoutManager
            recycler.adapter = adapter
            // Zero change and move durations make updated rows redraw at once instead of
            // cross-fading.
            recycler.getItemAnimator()?.setChangeDuration(0)
            recycler.getItemAnimator()?.setMoveDuration(0)

            inBubble.llBubble.startAnimation(anim)
        }
        // The first history load from the database; the historyList observer receives the result.
        viewModel.getDatabaseChatList()

    }

    override fun observerData() {
        super.observerData()
        viewModel.historyList.observe(viewLifecycleOwner) {
            // The refresh spinner stops even when the loaded list is null.
            binding.refresh.isRefreshing = false
            it?.let {
                adapter.addData(it)
            }
        }

        viewModel.lastSendQuestion.observe(viewLifecycleOwner) {
            it?.let {
                adapter.sendQuestion(it)
            }
        }

        viewModel.scroll.observe(viewLifecycleOwner) {
            // Jumps to the last row whenever the view model signals a scroll; the layout manager
            // is stacked from the end, so this is the newest message.
            linearLayoutManager.scrollToPosition(adapter.getItemCount()-1)
        }

        //切换移入编辑模式
        mainData.editModeObservable.observe(viewLifecycleOwner) {
            // Leaving edit mode (false) cancels the view model's edit work; every toggle redraws
            // all rows for the new mode.
            if (!it) {
                viewModel.cancel()
            }
            adapter.updateAllItem()
        }

        //清除了全部数据
        ApplicationData.cleanAllChatDataObservable.observe(viewLifecycleOwner) {
            if (it) {
                // When all chat data is cleared, the list is emptied and the view model reloads
                // its state.
                adapter.removeAllItem()
                viewModel.reload()
            }
        }
    }

    override fun initEvent() {
        super.initEvent()
        binding.run {
            inBubble.llBubble.setOnClickListener {
                anim.cancel()
                goneView(it)
            }
            subscription.setOnClickListener {
                MobclickAgent.onEvent(mActivity,"20001_purchase")
                // With no user value, the purchase button opens login instead of the subscription
                // page.
                if (UserBean.liveData.value == null) {
                    mActivity.basicStartActivity(LoginActivity::class.java)
                } else {
                    mActivity.basicStartActivity(SubscriptionActivity::class.java)
                }
            }

            customerService.setOnClickListener {
                MobclickAgent.onEvent(mActivity,"20002_customer_service")
                val url = "https://YOUR_TENANT_ID.kefu.easemob.com/webim/im.html?configId=YOUR_CONFIG_ID"
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(intent)
            }

            setting.setOnClickListener {
                MobclickAgent.onEvent(mActivity,"20004_setting")
                requireContext().basicStartActivity(SettingActivity::class.java)

            }

            reset.setOnClickListener {
                MobclickAgent.onEvent(mActivity,"20003_resetting")
                // The tip dialog appears only when the view model calls back after a successful
                // reset.
                viewModel.reset {
                    TipDialog(requireContext())
                        .setTitleText("温馨提示")
                        .setBodyText("重置会话成功")
                        .setRightText("确定")
                        .show()
                }
            }

            inSendEdit.ivSend.setOnClickListener {
                MobclickAgent.onEvent(mActivity,"20007_talk_send")
                // In voice mode the send icon does nothing; voice messages go through the tvVoice
                // callback instead.
                if (mainData.voiceInputMode) {
                    //如果处于语音输入模式，那么点击事件跳过
                    return@setOnClickListener
                }

                // Text sending needs a logged-in user; the voice path below has no such check.
                if (UserBean.noLogin()) {
                    //登陆才能发送
                    MobclickAgent.onEvent(mActivity,"20007_talk_send_login")
                    binding.toast("请先登录")
                    requireContext().basicStartActivity(LoginActivity::class.java)
                } else {
                    inSendEdit.etMsg.text?.let { msg ->
                        if (msg.isNotEmpty()) {
                            UserBean.canUser(requireContext()) {
                                // The text is read again inside the canUser callback, then the
                                // field is cleared and the keyboard is dismissed before sending.
                                val data = inSendEdit.etMsg.text.toString()
                                inSendEdit.etMsg.setText("")
                                inSendEdit.etMsg.clearFocus()
                                KeyboardUtils.showKeyboard(requireActivity(), false,inSendEdit.etMsg)
                                // The user id falls back to 0 when the user or its data is null.
                                viewModel.sendQuestion(UserBean.liveData.value?.data?.user_id?:0,
                                    data,{ networkState ->
                                      if (networkState != 0) {
                                          // Any non-zero network state clears the adapter's
                                          // loading animation.
                                          adapter.cleanLoadAnim()
                                      }
                                    },{ bean, it ->
                                        TipDialog(requireContext())
                                            .setTitleText("温馨提示")
                                            .setBodyText(it)
                                            .setRightText("确定")
                                            .setRightUnit {
                                                // When the user confirms the error dialog, a
                                                // ChatBean that has no message text or state 0 is
                                                // removed from the list.
                                                if (bean is ChatBean) {
                                                    if (bean.msg.isEmpty() || bean.state==0) {
                                                        adapter.removeData(bean)
                                                    }
                                                }
                                            }
                                            .show()
                                     }
                                )
                            }
                        } else {
                            binding.toast("请输入问题")
                        }
                    }?: let {
                        binding.toast("请输入问题")
                    }
                }

            }


            inSendEdit.ivInputControl.setOnClickListener {
                if (!mainData.voiceInputMode) {
                    MobclickAgent.onEvent(mActivity,"20005_voice")
                }
                // Flips the mode on every tap; the analytics event is logged only when switching
                // into voice mode.
                mainData.voiceInputMode = !mainData.voiceInputMode
            }

            inSendEdit.tvVoice.setCallback(object : PressedView.PressCallback {
                override fun onSend(msg: String) {

                    // Mirrors the text send path: same user-id fallback, loading cleanup and error
                    // dialog, but an empty message shows a different toast.
                    if (msg.isNotEmpty()) {
                        UserBean.canUser(requireContext()) {
                            viewModel.sendQuestion(UserBean.liveData.value?.data?.user_id?:0,
                                msg,
                                { networkState ->
                                    if (networkState != 0) {
                                        adapter.cleanLoadAnim()
                                    }
                                },{ bean, it ->
                                    TipDialog(requireContext())
                                        .setTitleText("温馨提示")
                                        .setBodyText(it)
                                        .setRightText("确定")
                                        .setRightUnit {
                                            if (bean is ChatBean) {
                                                if (bean.msg.isEmpty() || bean.state==0) {
                                                    adapter.removeData(bean)
                                                }
                                            }
                                        }
                                        .show()
                                }
                            )
                        }
                    }else{
                        toast("消息不可为空")
                    }
                }
            })

            refresh.setOnRefreshListener {
                // Pull-to-refresh reloads the history; the historyList observer ends the spinner.
                viewModel.getDatabaseChatList()
            }

            inEditMsg.delete.setOnClickListener {
                // The view model passes the deleted items back, the adapter drops them, and
                // editing then exits.
                viewModel.delete {
                   adapter.removeAllData(it)
                   mainData.editMode = false
                }
            }

            inEditMsg.cancel.setOnClickListener {
                viewModel.cancel()
                // Clearing editMode also fires the editModeObservable observer, which redraws
                // every row.
                mainData.editMode = false
            }
        }
    }

    fun stopSpeak() {
        // Lets the host stop the adapter's speech playback; the adapter must exist by then.
        adapter.stopSpeak()
    }

    override fun clickDefaultQuest(bean: MainQuestionBean) {
        // Sends a preset question with its stored answer; as with typed sends, a non-zero network
        // state clears the loading animation.
        viewModel.sendDefaultQuestion(bean.question,bean.answer) { networkState ->
            if (networkState != 0) {
                adapter.cleanLoadAnim()
            }
        }
    }

    override fun copy(bean: ChatBean) {
        viewModel.copy(bean.msg)
    }

    override fun delete(bean: ChatBean) {
        // The row is removed only after the view model calls back, so the list stays unchanged if
        // deletion never completes.
        viewModel.delete(bean) {
            adapter.removeData(bean)
        }
    }

}
