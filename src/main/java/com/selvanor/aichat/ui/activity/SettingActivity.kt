/*
 * Shows the settings list and turns each tapped row into an action chosen by the row's id. The
 * activity passes itself to SettingPageAdapter as the click callback, and the adapter reports taps
 * through itemClick. Depending on the row, a tap opens another screen, writes the voice choice
 * through SPUtil, or asks for confirmation in a TipDialog. After confirmation it calls
 * SettingActivityViewModel to delete chat data or the account, with loadingDialog shown while that
 * runs.
 */
package com.selvanor.aichat.ui.activity

import android.content.Intent
import android.net.Uri
import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvanor.aichat.R
import com.selvanor.aichat.adapter.SettingPageAdapter
import com.selvanor.aichat.base.BaseVmViewActivity
import com.selvanor.aichat.bean.SettingBean
import com.selvanor.aichat.bean.net.UserBean
import com.selvanor.aichat.databinding.ActivitySettingBinding
import com.selvanor.aichat.ui.data.ApplicationData
import com.selvanor.aichat.ui.dialog.TipDialog
import com.selvanor.aichat.ui.viewmodel.SettingActivityViewModel
import com.selvanor.aichat.utils.SPUtil
import com.selvanor.aichat.utils.basicStartActivity

class SettingActivity : BaseVmViewActivity<ActivitySettingBinding,SettingActivityViewModel>(),
    SettingPageAdapter.SettingPageItemClickCallback {
    override fun getLayoutView(): Int = R.layout.activity_setting
    override fun initView() {
        super.initView()
        setBarColorAndDarkFont(R.color.theme_page_bg, false)
        binding.recycler.layoutManager = LinearLayoutManager(this)
        // Passing this as the adapter's argument is what routes row taps back to itemClick below.
        binding.recycler.adapter = SettingPageAdapter(this)
        binding.barBack.setOnClickListener { finish() }
    }

    override fun observerData() {
        super.observerData()

    }

    /**
     * Ids 0 to 8 each have one branch; any other id matches nothing in the when, so the tap does
     * nothing.
     */
    override fun itemClick(bean: SettingBean) {
        when (bean.id) {
            0 -> {//用户信息或登录
                // Login state is read once, at tap time, from the current LiveData value: non-null
                // opens the profile screen, null opens login.
                if (UserBean.liveData.value != null) {
                    basicStartActivity(UserInfoActivity::class.java)
                }else{
                    basicStartActivity(LoginActivity::class.java)
                }
            }
            1 -> {//切换声音
                TipDialog(this)
                    .setTitleText("切换声音")
                    .setBodyText("仅中文及英文语音支持切换声音\n您当前为：${bean.tip}")
                    .setLeftText("男声")
                    .setRightText("女声")
                    .setLeftUnit {
                        // The left button stores voice id 1 and the right stores 0. Choosing the
                        // male voice therefore writes 1 under setting_voice_id_key and sets the
                        // row's tip to 男声. The tip is changed on the bean only, with no adapter
                        // refresh in this method.
                        SPUtil.instance?.encode("setting_voice_id_key",1)
                        bean.tip = "男声"
                    }.setRightUnit {
                        SPUtil.instance?.encode("setting_voice_id_key",0)
                        bean.tip = "女声"
                    }.show()
            }
            2 -> {//清除本地聊天记录
                TipDialog(this)
                    .setTitleText("温馨提示")
                    .setBodyText("确定要清除所有聊天记录吗？")
                    .setLeftText("取消")
                    .setRightText("确定")
                    .setRightUnit {
                        // The loading dialog is shown before the delete starts and is dismissed
                        // only inside the callback, so it stays up until the view model reports
                        // completion.
                        loadingDialog.show()
                        viewModel.deleteAllChatData {
                            // The completion callback is moved onto the UI thread before the
                            // dialog is touched, and the shared ApplicationData.cleanAllChatData
                            // flag is set in the same step.
                            runOnUiThread {
                                ApplicationData.cleanAllChatData = true
                                loadingDialog.dismiss()
                            }
                        }
                    }.show()
            }
            3 -> {//在线客服
                // The support page is opened with ACTION_VIEW, so whichever installed app handles
                // the link shows it.
                val uri = Uri.parse("https://YOUR_TENANT_ID.kefu.easemob.com/webim/im.html?configId=YOUR_CONFIG_ID")
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
            4 -> {//注销账户
                TipDialog(this)
                    .setTitleText("注销须知")
                    .setBodyText("1.注销账户非退出登录，退出登录请前往用户信息界面退出\n" +
                            "2. 账户一旦注销，该账户下的信息、数据、记录将会全部删除，且无法恢复。\n" +
                            "3. 注销后，账户下的全部权益均被清除，且无法恢复。\n" +
                            "4. 注销后，该账户绑定的第三方账户将被解除绑定，你可重新使用并注册为新用户。\n" +
                            "5. 注销账户后app将退出，如您需要再次使用app，请重新进入注册登录。")
                    .setLeftText("取消")
                    .setRightText("确定")
                    .setBodyGravity(Gravity.START)
                    .setRightUnit {
                        loadingDialog.show()
                        // deleteUser hands its callback a message string, which becomes the body
                        // of a second TipDialog that has only a confirm button.
                        viewModel.deleteUser {
                            loadingDialog.dismiss()
                            TipDialog(this)
                                .setTitleText("温馨提示")
                                .setBodyText(it)
                                .setRightText("确定")
                                .show()
                        }
                    }.show()
            }
            5 -> {
                // Rows 5 and 6 open the same web screen and differ only in TYPE_KEY, 0 or 1, which
                // WebViewActivity puts into the page URL it builds.
                basicStartActivity(this,WebViewActivity::class.java,
                    mapOf(WebViewActivity.TYPE_KEY to 0))
            }
            6 -> {
                basicStartActivity(this,WebViewActivity::class.java,
                    mapOf(WebViewActivity.TYPE_KEY to 1))
            }
            7 -> {//投诉反馈
                basicStartActivity(ComplaintActivity::class.java)
            }
            8 -> {//关于我们
                basicStartActivity(AboutUsActivity::class.java)
            }
        }
    }

    /**
     * Supplies the view model class that the base activity works with for this screen.
     */
    override fun getViewModelClass(): Class<SettingActivityViewModel> =
        SettingActivityViewModel::class.java
}
