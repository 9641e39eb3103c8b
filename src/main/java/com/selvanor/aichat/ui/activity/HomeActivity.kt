/*
 * Hosts three pages (main, creative work and assistant) in a ViewPager2 that changes page only
 * through its tabs, and hides the tab bar while the soft keyboard is up. The fragments list is
 * indexed by position in three places: by the adapter, by the tab mediator and by the page
 * callback. The main page's speech and edit mode are tied to page changes, back presses, pause and
 * destroy. keyboardUtil is created and started in initView and closed in onDestroy, so initView
 * must run before onDestroy.
 */
package com.selvanor.aichat.ui.activity

import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.umeng.analytics.MobclickAgent
import com.selvanor.aichat.R
import com.selvanor.aichat.base.BaseViewModel
import com.selvanor.aichat.base.BaseVmFragment
import com.selvanor.aichat.base.BaseVmViewActivity
import com.selvanor.aichat.bean.net.UserBean
import com.selvanor.aichat.databinding.ActivityHomeBinding
import com.selvanor.aichat.databinding.ItemHomeTabBinding
import com.selvanor.aichat.ui.fragment.AssistantFragment
import com.selvanor.aichat.ui.fragment.CreativeWorkFragment
import com.selvanor.aichat.ui.fragment.MainFragment
import com.selvanor.aichat.ui.viewmodel.HomeViewModel
import com.selvanor.aichat.widget.KeyboardHeightUtils

class HomeActivity : BaseVmViewActivity<ActivityHomeBinding, HomeViewModel>() {

    /**
     * After a recreation the pager's fragments come back from the fragment manager under the tags
     * "f" + position, so each lazy takes the restored one and builds a new fragment only when none is there.
     */
    private val mainFragment by lazy {
        supportFragmentManager.findFragmentByTag("f0") as? MainFragment ?: MainFragment()
    }
    private val creativeWorkFragment by lazy {
        supportFragmentManager.findFragmentByTag("f1") as? CreativeWorkFragment ?: CreativeWorkFragment()
    }
    private val assistantFragment by lazy {
        supportFragmentManager.findFragmentByTag("f2") as? AssistantFragment ?: AssistantFragment()
    }
    /**
     * Resolved on first use, after onCreate has restored the fragment manager. The adapter returns
     * these same instances, so mainFragment is the one actually shown. The order must match tabTitles
     * and tabIcon, which are indexed by the same position.
     */
    internal val fragments by lazy {
        listOf<BaseVmFragment<out ViewDataBinding, out BaseViewModel>>(
            mainFragment,
            creativeWorkFragment,
            assistantFragment,
        )
    }
    private val tabTitles = listOf(
        R.string.home_tab_main,
        R.string.home_tab_creative_work,
        R.string.home_tab_assistant,
    )
    private val tabIcon = listOf(
        R.drawable.selector_home_tab_main_icon,
        R.drawable.selector_home_tab_creative_work_icon,
        R.drawable.selector_home_tab_assistant_icon,
    )
    /**
     * Assigned only in initView; onDestroy reads it, so it must be set by then.
     */
    private lateinit var keyboardUtil: KeyboardHeightUtils

    override fun getLayoutView(): Int {
        return R.layout.activity_home
    }

    override fun initView() {
        super.initView()
        MobclickAgent.onEvent(this, "20000_home_page")
        UserBean.getLiveData()
        mImmersionBar.statusBarColor(R.color.theme_page_bg)
            .fitsSystemWindows(true)
            .keyboardEnable(true)
            .init()

        // Hide the tab bar while the soft keyboard is shown
        keyboardUtil = KeyboardHeightUtils(this).apply {
            registerKeyboardHeightListener(object : KeyboardHeightUtils.KeyboardHeightListener {
                override fun onKeyboardHeightChanged(height: Int) {
                    // Any height above zero is taken as the keyboard being open. Zero or a
                    // negative value brings the tab bar back.
                    if (height > 0) {
                        goneView(binding.tabLayout)
                    } else {
                        visibleView(binding.tabLayout)
                    }
                }
            })
        }
        keyboardUtil.start()


        // createFragment hands back the list's instances instead of building new ones, so the
        // pager shows the same objects the lazies hold.
        binding.viewpager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
        }
        // Swiping is turned off, so only a tab selection through the mediator changes the page.
        binding.viewpager.isUserInputEnabled = false
        // Runs once for each position and inflates a custom tab view. The position indexes tabIcon
        // and tabTitles, so both lists need at least fragments.size entries.
        TabLayoutMediator(binding.tabLayout, binding.viewpager) { tab, position ->
            val itemTabBinding = DataBindingUtil.inflate<ItemHomeTabBinding>(
                layoutInflater, R.layout.item_home_tab, binding.tabLayout, false
            )
            itemTabBinding.img.setImageResource(tabIcon[position])
            itemTabBinding.text.text = resources.getText(tabTitles[position])
            tab.customView = itemTabBinding.root
        }.attach()
        binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The branch values are computed with indexOf, so reordering fragments keeps each
                // action tied to its fragment. For example, selecting position 0 matches
                // indexOf(mainFragment) = 0 and stops speech.
                when (position) {
                    fragments.indexOf(mainFragment) -> {
                        mainFragment.stopSpeak()
                    }

                    fragments.indexOf(creativeWorkFragment) -> {
                        MobclickAgent.onEvent(this@HomeActivity, "30000_creator_tabbar")
                    }

                    fragments.indexOf(assistantFragment) -> {
                        MobclickAgent.onEvent(this@HomeActivity, "40000_assistant_tabbar")
                    }
                }
            }
        })
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // A back press first only leaves the main page's edit mode, whichever tab is
                // showing. A press while editMode is false closes the activity.
                if (mainFragment.mainData.editMode) {
                    mainFragment.mainData.editMode = false
                } else {
                    finish()
                }
            }
        })
    }

    override fun onPause() {
        super.onPause()
        // Speech stops whenever the activity leaves the foreground, not only on page changes.
        mainFragment.stopSpeak()
    }

    override fun initEvent() {
        super.initEvent()
    }

    override fun observerData() {
        super.observerData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the keyboard listener started in initView. After that, edit mode is cleared
        // and speech is stopped on the same mainFragment instance.
        keyboardUtil.close()
        mainFragment.mainData.editMode = false
        mainFragment.stopSpeak()
    }

    override fun getViewModelClass(): Class<HomeViewModel> {
        return HomeViewModel::class.java
    }

}
