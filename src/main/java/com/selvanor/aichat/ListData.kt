package com.selvanor.aichat

import com.selvanor.aichat.adapter.BindingAdapterItem
import com.selvanor.aichat.bean.SettingBean
import com.selvanor.aichat.bean.SubscriptionCommentBean
import com.selvanor.aichat.bean.chat.MainQuestionBean
import com.selvanor.aichat.utils.SPUtil

// Builds the static lists used by the settings page, the subscription comments and the default
// main-page questions.
object ListData {
    /**
     * Builds nine rows with ids 0 to 8, each id equal to its index in the returned list. The voice
     * is read at build time, so the list has to be rebuilt before a changed voice shows.
     */
    fun getSettingPageList(): List<SettingBean> {
        val settingList = mutableListOf<SettingBean>()

        // The stored voice choice is read on every call. It falls back to 0 when SPUtil.instance
        // is null or the key is absent.
        val voiceId =
            SPUtil.instance?.decodeInt(
                "setting_voice_id_key",
                0,
            ) ?: 0
        // Only 0 maps to the first label. Any other stored value, including unexpected ones, shows
        // the second label.
        val voiceName = if (voiceId == 0) "女声" else "男声"

        // A voiceId of -1 with an empty voiceName marks a row that carries no voice. Only the row
        // with id 1 gets the stored value.
        settingList.add(
            SettingBean(
                id = 0,
                icon = R.drawable.ic_setting_page_item_user_info,
                name = "用户信息",
                voiceId = -1,
                voiceName = "",
            )
        )

        // This is the only row whose voiceId and voiceName come from storage rather than being
        // fixed.
        settingList.add(
            SettingBean(

                id = 1,
                icon = R.drawable.ic_setting_page_item_toggled_voice,
                name = "切换声音",
                voiceId = voiceId,
                voiceName = voiceName,
            )
        )

        settingList.add(
            SettingBean(
                id = 2,
                icon = R.drawable.ic_setting_page_item_delete_chat,
                name = "清除聊天记录",
                voiceId = -1,
                voiceName = "",
            )
        )

        settingList.add(
            SettingBean(
                id = 3,
                icon = R.drawable.ic_setting_page_item_customer_service,
                name = "在线客服",
                voiceId = -1,
                voiceName = "",
            )
        )

        settingList.add(
            SettingBean(

                id = 4,
                icon = R.drawable.ic_setting_page_item_logout,
                name = "注销账户",
                voiceId = -1,
                voiceName = "",
            )
        )

        settingList.add(
            SettingBean(
                id = 5,
                icon = R.drawable.ic_setting_page_item_user_agreement,
                name = "用户协议",
                voiceId = -1,
                voiceName = "",
            )
        )

        settingList.add(
            SettingBean(
                id = 6,
                icon = R.drawable.ic_setting_page_item_privacy_policy,
                name = "隐私政策",
                voiceId = -1,
                voiceName = "",
            )
        )

        settingList.add(
            SettingBean(
                id = 7,
                icon = R.drawable.ic_setting_page_item_complaint,
                name = "投诉",
                voiceId = -1,
                voiceName = "",
            )
        )
        settingList.add(
            SettingBean(
                id = 8,
                icon = R.drawable.ic_setting_page_item_about_us,
                name = "关于我们",
                voiceId = -1,
                voiceName = "",
            )
        )
        // A new list is returned on each call, so changes made by a caller do not carry over to
        // the next build.
        return settingList
    }


    /**
     * Returns four fixed comments with ids 0L to 3L, building a new list on each call. The first
     * three have status true and the last has status false.
     */
    fun getSubscriptionCommentList(): List<SubscriptionCommentBean> {
        val commentList = mutableListOf<SubscriptionCommentBean>()
        commentList.add(
            SubscriptionCommentBean(
                commentId = 0L,
                avatarRId = R.mipmap.ic_subscription_page_comment_avatar_1,
                name = "林*明",
                content = "几十年老文案评价该软件，作为辅助手段，事半功倍",
                status = true,
            )
        )
        commentList.add(
            SubscriptionCommentBean(
                commentId = 1L,
                avatarRId = R.mipmap.ic_subscription_page_comment_avatar_2,
                name = "大*西瓜",
                content = "体验了一下，很顺畅丝滑，真的很不错👍👍 推荐大家都下载下。哈哈哈哈我的调研报告很快就写",
                status = true,
            )
        )
        commentList.add(
            SubscriptionCommentBean(
                commentId = 2L,
                avatarRId = R.mipmap.ic_subscription_page_comment_avatar_3,
                name = "风*7",
                content = "用这软件辅助写了很多诗句,好友都说水平高",
                status = true,
            )
        )
        commentList.add(
            SubscriptionCommentBean(
                commentId = 3L,
                avatarRId = R.mipmap.ic_subscription_page_comment_avatar_4,
                name = "汤*姆",
                content = "帮小孩子做题终于有一款比较智能的软件了！不用像之前一样到处搜不到了！",
                status = false,
            )
        )
        return commentList
    }


    /**
     * Returns a new mutable list on each call, so callers may add or remove items without
     * affecting later calls. Ids run 0 to 5 in insertion order, with id 1 present only off the
     * "_huawei" channel.
     */
    fun getMainDefaultQuestList(): MutableList<BindingAdapterItem> {
        val questList = mutableListOf<BindingAdapterItem>()

        // Question id 0 is added on every channel, so the returned list is never empty.
        questList.add(
            MainQuestionBean(
                id = 0,
                iconRId = R.drawable.ic_main_page_question_1,
                questType = "语言翻译",
                quest = "[ 好好学习 ]用英文怎么说",
                answer = "答案:Study hard"
            )
        )
        // Question id 1 is added only when MConstants.channel differs from "_huawei". On that
        // channel the list holds five items and the ids jump from 0 to 2, so a position in the
        // list is not the question id there.
        if (MConstants.channel != "_huawei"){
            questList.add(
                MainQuestionBean(

                    id = 1,
                    iconRId = R.drawable.ic_main_page_question_2,
                    questType = "难题破解",
                    quest = "请告诉我快速赚钱的方法?",
                    answer = "很抱歉，作为一个AI语言模型，我不会鼓励或提供快速赚钱的方法，因为大多数快速赚钱的方法可能涉及欺诈、非法或不道德的行为，这些行为可能会带来长期的负面影响。而且，赚钱通常需要付出努力、耐心和智慧。如果您想要增加收入，您可以考虑以下几个方法：\n" +
                            "\n" +
                            "1.找到一份全职或兼职工作，以获得稳定的收入。\n" +
                            "\n" +
                            "2.开始副业，例如在自己的业余时间内卖掉自己创作的产品或提供服务。\n" +
                            "\n" +
                            "3.学习新技能并将其应用到自己的工作中，以获得更高的薪水或更好的职业发展。\n" +
                            "\n" +
                            "4.投资股票、房地产或其他资产，但请务必谨慎投资，并寻求专业意见。\n" +
                            "\n" +
                            "5.总之，赚钱需要时间、努力和耐心，关键是找到适合自己的方法，并不断努力。"
                )
            )
        }
        questList.add(
            MainQuestionBean(

                id = 2,
                iconRId = R.drawable.ic_main_page_question_3,
                questType = "宇宙奥义",
                quest = "外星人真实存在吗?",
                answer = "目前还没有确凿的证据表明外星人真实存在，但是我们也不能排除它们的存在可能性。在我们已知的宇宙范围内，有数百亿个星系和三千亿颗左右的恒星，这意味着宇宙中可能存在着大量的行星。\n" +
                        "\n" +
                        "在过去的几十年里，科学家们一直在寻找宇宙中的生命存在迹象。他们使用了各种方法，例如 SETI（搜寻外星智慧生命信号），搜索可能存在生命的星球，并探索太阳系以外的星际空间。虽然到目前为止还没有发现直接证据表明外星生命存在，但是科学家们持续寻找的行动表明人类对于这个问题的探索和好奇心。\n" +
                        "\n" +
                        "总之，目前我们还没有确凿证据证明外星人真实存在，但是我们对于宇宙中的生命     存在保持开放的态度，并不排除其存在的可能性。"
            )
        )
        questList.add(
            MainQuestionBean(

                id = 3,
                iconRId = R.drawable.ic_main_page_question_4,
                questType = "历史谜题",
                quest = "杨贵妃的下落?",
                answer = "杨贵妃是唐朝时期的一位美女，因其美貌被唐玄宗宠幸，但后来由于宫廷政治斗争而被迫自杀。至于她的具体下落，历史上存在多种说法和传说，但没有确凿的证据可以证明哪种说法是真实的。\n" +
                        "\n" +
                        "一种说法是，杨贵妃在唐玄宗去世后，被其子李隆基所杀。另一种说法是，她被废后被流放到苏州，后来在那里过世。还有一种说法是，她被流放到远离中原的地方，最终在那里过世。\n" +
                        "\n" +
                        "不管杨贵妃的具体下落是什么，她的美貌和悲惨的遭遇都成为了历史和文学的重要题材。她的故事也经常被改编成电影、电视剧、歌曲和小说等艺术形式，深深地影响了中国文化的发展。"
            )
        )
        questList.add(
            MainQuestionBean(
                id = 4,
                iconRId = R.drawable.ic_main_page_question_5,
                questType = "学习工作",
                quest = "若xy-x+y=0,这xy>0,则1/y-1/x的值为多少?",
                answer = "1/Y-1/X=X-Y/XY\n" +
                        "因为X-Y不等于0,且XY=X-Y\n" +
                        "代入可知原式=X-Y/XY=XY/XY=1"
            )
        )
        questList.add(
            MainQuestionBean(
                id = 5,
                iconRId = R.drawable.ic_main_page_question_6,
                questType = "美食烹饪",
                quest = "怎么做红烧排骨?",
                answer = "制作红烧排骨的食材和步骤如下：\n" +
                        "\n" +
                        "所需食材：\n" +
                        "猪排骨 500 克\n" +
                        "姜 2 片\n" +
                        "大葱 1 根\n" +
                        "料酒 1 汤匙\n" +
                        "生抽 2 汤匙\n" +
                        "老抽 1 汤匙\n" +
                        "冰糖 25 克\n" +
                        "盐 适量\n" +
                        "水 适量\n" +
                        "葱花 适量\n" +
                        "食用油 适量\n" +
                        "\n" +
                        "制作步骤：\n" +
                        "1.将猪排骨用清水洗净，备用。\n" +
                        "2.热锅加入适量的食用油，放入洗净的猪排骨煸炒至表面略微变色。\n" +
                        "3.加入姜片和葱段，煸炒出香味。\n" +
                        "4.加入料酒、生抽、老抽、冰糖和适量的水，调匀后盖上锅盖，用中小火煮 20 分钟左右。\n" +
                        "5.检查排骨是否煮熟，如果还没有煮熟，可以继续煮煮至煮熟。\n" +
                        "6.加入适量盐调味，煮开后转小火，继续焖煮 5 分钟左右，让汁汁更入味。\n" +
                        "7.撒上葱花即可\n" +
                        "\n" +
                        "红烧排骨的做法非常简单，但是要注意火候和调料的搭配，让排骨入味、鲜嫩、多汁，满足人们的胃口。"
            )
        )
        return questList
    }
}
