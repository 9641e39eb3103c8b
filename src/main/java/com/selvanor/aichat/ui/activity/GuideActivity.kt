/*
 * Shows three guide images from the app's assets one at a time, fading each one in and logging an
 * analytics event for each. Each button press moves to the next image. When the index passes the
 * last image, the screen opens HomeActivity, also opens SubscriptionActivity when
 * UserBean.noLogin() is false, and finishes. The state field holds the index of the image on
 * screen, and setState is the only code that changes it.
 */
package com.selvanor.aichat.ui.activity

import android.view.animation.AlphaAnimation
import android.view.animation.LinearInterpolator
import com.bumptech.glide.Glide
import com.umeng.analytics.MobclickAgent
import com.selvanor.aichat.MConstants
import com.selvanor.aichat.R
import com.selvanor.aichat.base.BaseViewActivity
import com.selvanor.aichat.bean.net.UserBean
import com.selvanor.aichat.databinding.ActivityGuideBinding
import com.selvanor.aichat.net.NetUtils
import com.selvanor.aichat.utils.basicStartActivity
import com.selvanor.aichat.utils.SPUtil

class GuideActivity : BaseViewActivity<ActivityGuideBinding>() {
    private val mList: MutableList<String> = ArrayList()
    private var state: Int = 0
    private var animation: AlphaAnimation? = null

    override fun getLayoutView(): Int {
        return R.layout.activity_guide
    }

    override fun initView() {
        super.initView()
        setBarColorAndDarkFont(R.color.theme_page_bg, false)
        // Writes false under "guide_key" every time this screen opens; nothing is written if
        // getInstance() returns null.
        SPUtil.getInstance()?.encode("guide_key", false)

        mList.add("file:///android_asset/guide_img/guide_1.png")
        mList.add("file:///android_asset/guide_img/guide_2.png")
        mList.add("file:///android_asset/guide_img/guide_3.png")
        animation = AlphaAnimation(0f, 1f).apply {
            duration = 500
        }
        // One AlphaAnimation serves every page, so setState resets it before each start to replay
        // the fade from alpha 0.
        animation?.interpolator = LinearInterpolator()
        setState(0)
        binding.btn.setOnClickListener {
            setState(state + 1)
        }
        // Log in as a visitor in the background; the result is ignored here
        if (MConstants.canVisitor) {
            NetUtils.sInstance?.visitorLogin({ }, {})
        }
    }

    /**
     * The parameter shadows the field. With three images, the third tap passes 3, which is not
     * below mList.size, so the screen exits.
     */
    private fun setState(state: Int) {
        when (state) {
            0 -> {
                MobclickAgent.onEvent(this, "10003_guide1")
            }

            1 -> {
                MobclickAgent.onEvent(this, "10004_guide2")
            }

            2 -> {
                MobclickAgent.onEvent(this, "10005_guide3")
            }
        }
        if (state >= mList.size) {
            basicStartActivity(HomeActivity::class.java)
            if (!UserBean.noLogin()) {
                basicStartActivity(SubscriptionActivity::class.java)
            }
            finish()
        } else {
            // The field changes only for an index that has an image, so the next state + 1 always
            // steps from a shown page.
            this.state = state
            Glide.with(this)
                .load(mList[state])
                .into(binding.image)
            animation?.reset()
            binding.image.animation = animation
            animation?.start()
        }
    }

}
