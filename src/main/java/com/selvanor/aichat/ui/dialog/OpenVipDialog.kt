/*
 * Prompt to open VIP. Its button sends a user who is not logged in to LoginActivity and leaves the
 * dialog showing. Otherwise it opens SubscriptionActivity and dismisses. The width is fixed from
 * 338 dp.
 */
package com.selvanor.aichat.ui.dialog

import android.content.Context
import com.selvanor.aichat.R
import com.selvanor.aichat.base.BaseViewDialog
import com.selvanor.aichat.bean.net.UserBean
import com.selvanor.aichat.databinding.DialogOpenVipBinding
import com.selvanor.aichat.ui.activity.LoginActivity
import com.selvanor.aichat.ui.activity.SubscriptionActivity
import com.selvanor.aichat.utils.DeviceUtils
import com.selvanor.aichat.utils.basicStartActivity

class OpenVipDialog(
    context: Context
): BaseViewDialog<DialogOpenVipBinding>(context) {
    override fun getLayoutView(): Int =  R.layout.dialog_open_vip

    override fun initView() {
        binding.btn.setOnClickListener {
            // The login state is checked on each tap, not when the dialog is built.
            if (UserBean.noLogin()){
                basicStartActivity(mContext,LoginActivity::class.java)
            }else{
                basicStartActivity(mContext, SubscriptionActivity::class.java)
                dismiss()
            }
        }
    }

    override fun getWidth(): Int = DeviceUtils.dipTopxAsInt(338f)
}
