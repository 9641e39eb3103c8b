/*
 * Builds the about screen, where a back button closes it, the version shows with a V prefix, and
 * rows open other screens. The privacy and SDK list rows both start WebViewActivity and differ
 * only in the integer under "type_key". The filing row sends a web address to whatever app handles
 * VIEW. Repeated icon taps open a dialog with the current user and channel.
 */
package com.selvanor.aichat.ui.activity

import android.content.Intent
import android.net.Uri
import com.selvanor.aichat.MConstants
import com.selvanor.aichat.R
import com.selvanor.aichat.base.BaseViewActivity
import com.selvanor.aichat.bean.net.UserBean
import com.selvanor.aichat.databinding.ActivityAboutUsBinding
import com.selvanor.aichat.ui.dialog.TipDialog
import com.selvanor.aichat.utils.GsonUtils

class AboutUsActivity : BaseViewActivity<ActivityAboutUsBinding>() {

    /**
     * Hidden counter: the first dialog needs 10 taps on the icon, and each later one needs 5
     * because it resets to 5 when the dialog shows.
     */
    private var count = 10
    override fun getLayoutView(): Int {
        return R.layout.activity_about_us
    }

    override fun initView() {
        super.initView()
        setBarColorAndDarkFont(R.color.theme_page_bg, false)
        binding.barBack.setOnClickListener { finish() }
        binding.version.text = "V${MConstants.versionName}"

        binding.icon.setOnClickListener {
            count--
            if (count <= 0) {
                count = 5
                // The body is UserBean.liveData's current value serialized by GsonUtils, then the
                // channel on a new line, and the right button's action is an empty block.
                TipDialog(this).setTitleText("用户信息")
                    .setBodyText("${GsonUtils.parseToJsonString(UserBean.liveData.value)}\n渠道号：${MConstants.channel}")
                    .setRightText("确定")
                    .setRightUnit {}
                    .show()
            }
        }
        binding.privateList.setOnClickListener {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("type_key", 5)
            startActivity(intent)
        }
        binding.sdkList.setOnClickListener {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("type_key", 4)
            startActivity(intent)
        }
        binding.beian.setOnClickListener {
            // With no target class set, Android resolves the VIEW action to any app that handles
            // the address, and startActivity throws ActivityNotFoundException if none does.
            val intent = Intent()
            intent.action = "android.intent.action.VIEW"
            intent.data = Uri.parse("https://beian.miit.gov.cn")
            startActivity(intent)
        }
    }
}
