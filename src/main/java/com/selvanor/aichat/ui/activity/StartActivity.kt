/*
 * Waits one second on the shared handler, then checks the stored consent flag. If consent is
 * already stored, it goes straight to next. Otherwise it shows a consent dialog that cannot be
 * cancelled: accepting stores the flag and continues, and declining finishes the screen. next then
 * opens the guide or the home screen and closes this one.
 */
package com.selvanor.aichat.ui.activity

import com.selvanor.aichat.MyApplication
import com.selvanor.aichat.R
import com.selvanor.aichat.base.BaseViewActivity
import com.selvanor.aichat.databinding.ActivityStartBinding
import com.selvanor.aichat.ui.dialog.AgreeDialog
import com.selvanor.aichat.utils.basicStartActivity

/**
 * 启动页：展示闪屏，用户同意隐私政策后首次进入引导页，之后直接进入首页
 */
class StartActivity : BaseViewActivity<ActivityStartBinding>() {

    override fun getLayoutView(): Int = R.layout.activity_start

    override fun initView() {
        super.initView()
        setBarColorAndDarkFont(R.color.theme_page_bg, false)
        MyApplication.mHandler.postDelayed({
            // The activity may have been closed during the delay, so this stops a dialog or a new
            // screen from being started from a finishing activity.
            if (isFinishing) return@postDelayed
            if (sp.decodeBoolean(AgreementActivity.AGREE_KEY)) {
                next()
            } else {
                AgreeDialog(this) { agree ->
                    if (agree) {
                        sp.encode(AgreementActivity.AGREE_KEY, true)
                        // This runs only after consent has been stored.
                        MyApplication.initUmeng(applicationContext)
                        next()
                    } else {
                        finish()
                    }
                }.apply { setCancelable(false) }.show()
            }
        }, 1000)
    }

    private fun next() {
        // GuideActivity stores false under "guide_key" when it shows, so it opens only once.
        if (sp.decodeBoolean("guide_key", true)) {
            basicStartActivity(GuideActivity::class.java)
        } else {
            basicStartActivity(HomeActivity::class.java)
        }
        // Finishing takes this screen off the back stack, so Back does not return to the splash.
        finish()
    }
}
