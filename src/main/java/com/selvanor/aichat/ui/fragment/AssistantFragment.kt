/*
 * Shows assistants in a vertical RecyclerView and handles taps on them. A tap serializes the
 * tapped item to JSON, logs an analytics event chosen by the item's name and opens
 * AssistantChatActivity with the JSON. All of this flows through the click callback given to the
 * adapter's constructor. The fragment itself passes no items to the adapter. The view model class
 * is handed to the base type, and observerData and initEvent add nothing beyond calling super.
 */
package com.selvanor.aichat.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager

import com.umeng.analytics.MobclickAgent
import com.selvanor.aichat.R
import com.selvanor.aichat.adapter.AssistantAdapter
import com.selvanor.aichat.base.BaseVmFragment
import com.selvanor.aichat.databinding.FragmentAssistantBinding
import com.selvanor.aichat.ui.activity.AssistantChatActivity
import com.selvanor.aichat.ui.viewmodel.AssistantFragmentViewModel
import com.selvanor.aichat.utils.GsonUtils
import com.selvanor.aichat.utils.basicStartActivity
import com.selvanor.aichat.utils.toast

class AssistantFragment: BaseVmFragment<FragmentAssistantBinding, AssistantFragmentViewModel>() {

    override fun getChildLayout(): Int =  R.layout.fragment_assistant



    override fun initView() {
        super.initView()
        binding.run {
            recycler.layoutManager = LinearLayoutManager(mActivity)
            // The lambda receives the tapped item, and all click handling, including navigation,
            // lives in it.
            val adapter = AssistantAdapter {
                val json = GsonUtils.GsonString(it)
                // If serialization gives null or an empty string, only an error toast appears; no
                // event is logged and no chat is opened.
                if (!json.isNullOrEmpty())
                {
                    // Branches match the exact display name. A name with no branch logs nothing
                    // but still opens the chat. Each event ID is sent to MobclickAgent exactly as
                    // written here.
                    when (it.name)
                    {
                        "AI编程" -> {
                            MobclickAgent.onEvent(mActivity, "40009_ai_program")
                        }

                        "医疗顾问" -> {
                            MobclickAgent.onEvent(mActivity, "40002_medical_consultant")
                        }

                        "个人造型师" -> {
                            MobclickAgent.onEvent(mActivity, "40023_personal_stylist")
                        }

                        "投资顾问" -> {
                            MobclickAgent.onEvent(mActivity, "40020_investment_advisor")
                        }

                        "美食探店" -> {
                            MobclickAgent.onEvent(mActivity, "40006_delicacy")
                        }

                        "旅游出行" -> {
                            MobclickAgent.onEvent(mActivity, "40004_tourism_travel")
                        }

                        "私人厨房" -> {
                            MobclickAgent.onEvent(mActivity, "40007_kitchen")
                        }

                        "英语发音帮手" -> {
                            MobclickAgent.onEvent(mActivity, "40011_english_pronunciation")
                        }

                        "心理医生" -> {
                            MobclickAgent.onEvent(mActivity, "40018_psychologist")
                        }

                        "面试官" -> {
                            MobclickAgent.onEvent(mActivity, "40010_Interviewer")
                        }

                        "讲故事" -> {
                            MobclickAgent.onEvent(mActivity, "40012_storytelling")
                        }

                        "会计师" -> {
                            MobclickAgent.onEvent(mActivity, "40019_accountant")
                        }

                        "歌曲作词助手" -> {
                            MobclickAgent.onEvent(mActivity, "40013_song_iyrics")
                        }

                        "担任辩手" -> {
                            MobclickAgent.onEvent(mActivity, "40014_debate")
                        }

                        "担任编剧" -> {
                            MobclickAgent.onEvent(mActivity, "40015_scriptwriter")
                        }

                        "说唱歌手" -> {
                            MobclickAgent.onEvent(mActivity, "40016_rapper")
                        }

                        "职业顾问" -> {
                            MobclickAgent.onEvent(mActivity, "40017_career_counselor")
                        }

                        "室内装修师" -> {
                            MobclickAgent.onEvent(mActivity, "40021_interior_decorator")
                        }

                        "美食评论家" -> {
                            MobclickAgent.onEvent(mActivity, "40022_food_critic")
                        }

                        "法律顾问" -> {
                            MobclickAgent.onEvent(mActivity, "40024_legal_advisor")
                        }

                        "学习顾问" -> {
                            MobclickAgent.onEvent(mActivity, "40001_study_advisor")
                        }

                        "星象占卜" -> {
                            MobclickAgent.onEvent(mActivity, "40003_astrological_divination")
                        }

                        "营销策划" -> {
                            MobclickAgent.onEvent(mActivity, "40008_marketing_planning")
                        }

                        "语言翻译" -> {
                            MobclickAgent.onEvent(mActivity, "40005_translation")
                        }

                    }

                    // The item is passed as JSON text under "assistant_key" rather than as an
                    // object, so the receiving screen gets a string to parse.
                    requireActivity().basicStartActivity(AssistantChatActivity::class.java, mapOf(
                        "assistant_key" to json
                    ))
                }
                else
                {
                    // binding.toast shows the error without leaving this screen.
                    binding.toast("数据出错了")
                }

            }
            recycler.adapter = adapter


        }
    }

    /**
     * Registers no observers beyond those of the base class.
     */
    override fun observerData() {
        super.observerData()

    }

    /**
     * Adds no event handling beyond the base class.
     */
    override fun initEvent() {
        super.initEvent()
    }

    /**
     * Supplies the view model class that BaseVmFragment is parameterized with.
     */
    override fun getViewModelClass(): Class<AssistantFragmentViewModel> {
        return AssistantFragmentViewModel::class.java
    }


}
