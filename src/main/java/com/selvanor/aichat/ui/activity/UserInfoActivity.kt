/*
 * Shows the current user's id and name and offers logout and account binding, driven by the
 * UserBean LiveData. The observer set up in initView repaints the fields and toggles the buttons
 * whenever that value changes. initEvent wires the two buttons, and logout goes through
 * UserBean.updateUserInfo rather than editing the views directly.
 */
package com.selvanor.aichat.ui.activity

import android.content.Intent
import com.selvanor.aichat.R
import com.selvanor.aichat.base.BaseViewActivity
import com.selvanor.aichat.bean.net.UserBean
import com.selvanor.aichat.databinding.ActivityUserInfoBinding
import com.selvanor.aichat.ui.dialog.TipDialog

class UserInfoActivity : BaseViewActivity<ActivityUserInfoBinding>() {
    override fun getLayoutView(): Int  = R.layout.activity_user_info

    override fun initView() {
        super.initView()
        setBarColorAndDarkFont(R.color.theme_page_bg, false)
        binding.barBack.setOnClickListener { finish() }
        // Using this activity as the owner ties the subscription to its lifecycle. A null value
        // means nobody is logged in, so both buttons are hidden.
        UserBean.liveData.observe(this){
            if (it != null) {
                binding.userId.text = it.data?.user_id.toString()
                // Without a nickname, the name falls back to 用户 followed by the id, so user 42 is
                // shown as 用户42.
                binding.userName.text = it.data?.user_nick?:String.format("用户%d", it.data?.user_id)
                visibleView(binding.logout)
                // The bind button appears only for visitor logins; other logins hide it.
                if (UserBean.isVisitorLogin()){
                    visibleView(binding.bind)
                }else{
                    goneView(binding.bind)
                }
            }else{
                binding.userId.text = "未登录"
                binding.userName.text = "未登录"
                goneView(binding.bind,binding.logout)
            }
        }
    }

    override fun initEvent() {
        super.initEvent()
        binding.logout.setOnClickListener {
            // The live value is checked at click time; with no user, a single-button dialog
            // reports that no logged-in account was found.
            if (UserBean.liveData.value != null) {
                TipDialog(this)
                    .setTitleText("温馨提示")
                    .setBodyText("确定要退出登录吗？")
                    .setLeftText("取消")
                    .setRightText("确定")
                    .setRightUnit {
                        UserBean.updateUserInfo("")
                    }.show()
            }else{
                TipDialog(this)
                    .setTitleText("温馨提示")
                    .setBodyText("未检测到登录账号")
                    .setRightText("确定")
                    .show()
            }
        }

        binding.bind.setOnClickListener {
            startActivity(Intent(this,BindAccountActivity::class.java))
        }
    }

}
