/*
 * Shows writing templates in a three-column grid and opens a configuration screen for the one
 * tapped. Each tap serializes the tapped item to JSON with GsonUtils, logs an analytics event
 * chosen by the item's title, then starts CreativeConfigActivity with that JSON as its only extra.
 * A separate history button logs its own event and opens EssayHistoryActivity. The fragment only
 * supplies its layout and view-model class to BaseVmFragment, and observes no view-model data.
 */
package com.selvanor.aichat.ui.fragment

import androidx.recyclerview.widget.GridLayoutManager
import com.umeng.analytics.MobclickAgent
import com.selvanor.aichat.R
import com.selvanor.aichat.adapter.CreativeWorkAdapter
import com.selvanor.aichat.base.BaseVmFragment
import com.selvanor.aichat.databinding.FragmentCreativeWorkBinding
import com.selvanor.aichat.ui.activity.CreativeConfigActivity
import com.selvanor.aichat.ui.activity.EssayHistoryActivity
import com.selvanor.aichat.ui.viewmodel.CreativeWorkFragmentViewModel
import com.selvanor.aichat.utils.GsonUtils
import com.selvanor.aichat.utils.basicStartActivity
import com.selvanor.aichat.utils.toast

class CreativeWorkFragment : BaseVmFragment<FragmentCreativeWorkBinding,CreativeWorkFragmentViewModel>(){

    /**
     * View binding generates FragmentCreativeWorkBinding from this layout, so the layout must stay
     * in step with that binding type.
     */
    override fun getChildLayout(): Int {
        return R.layout.fragment_creative_work
    }

    override fun getViewModelClass(): Class<CreativeWorkFragmentViewModel> {
        return CreativeWorkFragmentViewModel::class.java
    }

    override fun initView() {
        super.initView()
        binding.apply {
            // Three cells per row, so for example seven items fill two full rows and one cell of a
            // third.
            recycler.layoutManager = GridLayoutManager(requireContext(),3)
            // The lambda receives the tapped item, referred to as it below.
            recycler.adapter = CreativeWorkAdapter {
                val json = GsonUtils.GsonString(it)
                // If serialization gives null or an empty string, the tap stops here after a
                // toast, with no event logged and no navigation.
                if(json.isNullOrEmpty()) {
                    toast("数据出错了")
                    return@CreativeWorkAdapter
                }
                // Titles are compared as exact strings. A title outside this list logs no event
                // but still navigates, so a renamed item silently stops being counted.
                when(it.title) {
                    "小说" -> {
                        MobclickAgent.onEvent(mActivity, "30002_novel")
                    }
                    "作文" -> {
                        MobclickAgent.onEvent(mActivity, "30003_composition")
                    }
                    "诗歌情诗" -> {
                        MobclickAgent.onEvent(mActivity, "30004_poetry")
                    }
                    "论文" -> {
                        MobclickAgent.onEvent(mActivity, "30005_paper")
                    }
                    "学习计划" -> {
                        MobclickAgent.onEvent(mActivity, "30006_study_plan")
                    }
                    "概括总结" -> {
                        MobclickAgent.onEvent(mActivity, "30007_summary")
                    }
                    "周报" -> {
                        MobclickAgent.onEvent(mActivity, "30008_weekly")
                    }
                    "日程计划" -> {
                        MobclickAgent.onEvent(mActivity, "30009_schedule")
                    }
                    "发言稿" -> {
                        MobclickAgent.onEvent(mActivity, "30010_speech_manuscript")
                    }
                    "新媒体写作" -> {
                        MobclickAgent.onEvent(mActivity, "30011_new_media")
                    }
                    "短视频脚本" -> {
                        MobclickAgent.onEvent(mActivity, "30012_short_video")
                    }
                    "知乎问答" -> {
                        MobclickAgent.onEvent(mActivity, "30013_zhihu")
                    }
                    "学科出题" -> {
                        MobclickAgent.onEvent(mActivity, "30014_discipline")
                    }
                    "广告标语" -> {
                        MobclickAgent.onEvent(mActivity, "30015_advertisement")
                    }
                    "合同模版" -> {
                        MobclickAgent.onEvent(mActivity, "30016_contract")
                    }
                    "好评文案" -> {
                        MobclickAgent.onEvent(mActivity, "30017_favorable_comment")
                    }
                    "旅行攻略" -> {
                        MobclickAgent.onEvent(mActivity, "30018_travel_tips")
                    }
                    "节日祝福" -> {
                        MobclickAgent.onEvent(mActivity, "30019_holiday_wishes")
                    }
                    "心情日志" -> {
                        MobclickAgent.onEvent(mActivity, "30020_mood_log")
                    }
                    "朋友圈文案" -> {
                        MobclickAgent.onEvent(mActivity, "30021_wechat_moments")
                    }
                    "个性签名" -> {
                        MobclickAgent.onEvent(mActivity, "30022_personal_signature")
                    }
                }
                // Only the JSON string is passed, under the key creative_work_key, and the
                // receiving screen must read that same key.
                requireActivity().basicStartActivity(CreativeConfigActivity::class.java, mapOf(Pair("creative_work_key",json)))
            }
        }
    }

    override fun observerData() {
        super.observerData()

    }

    override fun initEvent() {
        super.initEvent()
        // Event 30001 is logged before the history screen opens, so it counts taps and not
        // completed navigations.
        binding.myEssay.setOnClickListener {
            MobclickAgent.onEvent(mActivity, "30001_my_article")
            mActivity.basicStartActivity(EssayHistoryActivity::class.java)
        }
    }

}
