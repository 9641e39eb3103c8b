/*
 * Supplies fixed, in-memory content for several screens: settings rows, subscription-page
 * comments, default main-page question cards, the assistant catalogue and the creative-writing
 * templates. Each accessor builds a new list on every call or read, so nothing is cached and
 * callers never share one list instance. Only two inputs change the output. The voice id read
 * through SPUtil sets the second settings row, and MConstants.channel drops one question card on
 * one channel and one writing template on another. getCreateWorkTypeList is derived from
 * getCreateWorkList, so the two stay in the same order and length under the same channel.
 */
package com.selvanor.aichat

import com.selvanor.aichat.adapter.BindingAdapterItem
import com.selvanor.aichat.bean.SettingBean
import com.selvanor.aichat.bean.SubscriptionCommentBean
import com.selvanor.aichat.bean.assistant.AssistantBean
import com.selvanor.aichat.bean.chat.MainQuestionBean
import com.selvanor.aichat.bean.create.CreativeWorkBean
import com.selvanor.aichat.utils.SPUtil

// Builds the static lists used by the settings page, the subscription comments and the default
// main-page questions.
object ListData {
    /**
     * Builds nine rows with ids 0 to 8, added in ascending order, so each row's id equals its
     * index in the returned list. Only the row with id 1 carries voice data; all the others use
     * voiceId -1 and an empty voiceName. The stored voice is read again on every call, so calling
     * this again after the stored value changes gives a row with the new label.
     */
    fun getSettingPageList(): List<SettingBean> {
        // A local list, new on each call; the caller receives it typed as read-only List.
        val settingList = mutableListOf<SettingBean>()

        // Reads the int stored under "setting_voice_id_key", passing 0 as the default. If
        // SPUtil.instance is null, the elvis operator also gives 0, so voiceId is a plain non-null
        // Int in every case.
        val voiceId =
            SPUtil.instance?.decodeInt(
                "setting_voice_id_key",
                0,
            ) ?: 0
        // Only 0 maps to "女声"; any other value maps to "男声". For example, a stored 2 or -1 yields
        // that same id with "男声", because the id is passed on unchanged and is not clamped to 0 or
        // 1.
        val voiceName = if (voiceId == 0) "女声" else "男声"

        // Row id 0. The voiceId of -1 and the empty voiceName mark it as having no voice setting,
        // the same as rows 2 to 8.
        settingList.add(
            SettingBean(
                id = 0,
                icon = R.drawable.ic_setting_page_item_user_info,
                name = "用户信息",
                voiceId = -1,
                voiceName = "",
            )
        )

        // The only row whose voice fields come from storage. Its label is computed once, when this
        // list is built, so code that changes the stored voice must call getSettingPageList again
        // to show the new name.
        settingList.add(
            SettingBean(

                id = 1,
                icon = R.drawable.ic_setting_page_item_toggled_voice,
                name = "切换声音",
                voiceId = voiceId,
                voiceName = voiceName,
            )
        )

        // Row id 2. Ids here are plain constants with no link to the icon or name, so inserting a
        // row means renumbering every row after it to keep each id equal to its position.
        settingList.add(
            SettingBean(
                id = 2,
                icon = R.drawable.ic_setting_page_item_delete_chat,
                name = "清除聊天记录",
                voiceId = -1,
                voiceName = "",
            )
        )

        // Row id 3, with the same -1 and empty-string voice fields as every row except id 1.
        settingList.add(
            SettingBean(
                id = 3,
                icon = R.drawable.ic_setting_page_item_customer_service,
                name = "在线客服",
                voiceId = -1,
                voiceName = "",
            )
        )

        // Row id 4; no voice data.
        settingList.add(
            SettingBean(

                id = 4,
                icon = R.drawable.ic_setting_page_item_logout,
                name = "注销账户",
                voiceId = -1,
                voiceName = "",
            )
        )

        // Row id 5; no voice data.
        settingList.add(
            SettingBean(
                id = 5,
                icon = R.drawable.ic_setting_page_item_user_agreement,
                name = "用户协议",
                voiceId = -1,
                voiceName = "",
            )
        )

        // Row id 6; no voice data.
        settingList.add(
            SettingBean(
                id = 6,
                icon = R.drawable.ic_setting_page_item_privacy_policy,
                name = "隐私政策",
                voiceId = -1,
                voiceName = "",
            )
        )

        // Row id 7; no voice data.
        settingList.add(
            SettingBean(
                id = 7,
                icon = R.drawable.ic_setting_page_item_complaint,
                name = "投诉",
                voiceId = -1,
                voiceName = "",
            )
        )
        // Row id 8, the last of the nine rows.
        settingList.add(
            SettingBean(
                id = 8,
                icon = R.drawable.ic_setting_page_item_about_us,
                name = "关于我们",
                voiceId = -1,
                voiceName = "",
            )
        )
        // Returns the freshly built list; because it is new per call, one caller's edits after a
        // cast cannot reach another caller.
        return settingList
    }


    /**
     * Returns four fixed comments with commentId 0L to 3L in ascending order. status is true for
     * the first three entries and false for the fourth; nothing in this object reads status.
     */
    fun getSubscriptionCommentList(): List<SubscriptionCommentBean> {
        // Built anew on each call, so the result holds the same four entries in the same order
        // every time.
        val commentList = mutableListOf<SubscriptionCommentBean>()
        // commentId 0L. The avatar is a mipmap resource id, not an image loaded at run time.
        commentList.add(
            SubscriptionCommentBean(
                commentId = 0L,
                avatarRId = R.mipmap.ic_subscription_page_comment_avatar_1,
                name = "林*明",
                content = "几十年老文案评价该软件，作为辅助手段，事半功倍",
                status = true,
            )
        )
        // commentId 1L. The content is one literal string that includes emoji characters, so code
        // that measures or cuts it should count by code points rather than by UTF-16 chars.
        commentList.add(
            SubscriptionCommentBean(
                commentId = 1L,
                avatarRId = R.mipmap.ic_subscription_page_comment_avatar_2,
                name = "大*西瓜",
                content = "体验了一下，很顺畅丝滑，真的很不错👍👍 推荐大家都下载下。哈哈哈哈我的调研报告很快就写",
                status = true,
            )
        )
        // commentId 2L, with status true.
        commentList.add(
            SubscriptionCommentBean(
                commentId = 2L,
                avatarRId = R.mipmap.ic_subscription_page_comment_avatar_3,
                name = "风*7",
                content = "用这软件辅助写了很多诗句,好友都说水平高",
                status = true,
            )
        )
        // commentId 3L, the only entry with status false.
        commentList.add(
            SubscriptionCommentBean(
                commentId = 3L,
                avatarRId = R.mipmap.ic_subscription_page_comment_avatar_4,
                name = "汤*姆",
                content = "帮小孩子做题终于有一款比较智能的软件了！不用像之前一样到处搜不到了！",
                status = false,
            )
        )
        // The list's order follows the add calls above, which is also ascending commentId.
        return commentList
    }


    /**
     * This is a getter, not a stored property, so every read runs this block and returns a new
     * mutable list that the caller may edit. Entries are added in id order, but the id 1 card
     * depends on a condition. With channel "_huawei" the list holds five cards with ids 0, 2, 3, 4
     * and 5; otherwise it holds six with ids 0 to 5. On that channel, looking up by position gives
     * a different card than looking up by id, so index 1 holds id 2.
     */
    val mainDefaultQuestList: MutableList<BindingAdapterItem> get() {
        // The list is typed with the adapter item interface, so the cards can be handed straight
        // to a binding adapter without mapping.
        val questList = mutableListOf<BindingAdapterItem>()

        // MainQuestionBean is added to a MutableList<BindingAdapterItem>, which proves it is a
        // BindingAdapterItem subtype. Each card carries both its question and a fixed answer text,
        // and no request is made here.
        questList.add(
            MainQuestionBean(
                id = 0,
                icon = R.drawable.ic_main_page_question_1,
                title = "语言翻译",
                question = "[ 好好学习 ]用英文怎么说",
                answer = "答案:Study hard"
            )
        )
        // An exact, case-sensitive string comparison. Only a channel equal to "_huawei" skips this
        // card; any other value, empty or differently cased, keeps it.
        if (MConstants.channel != "_huawei"){
            // Card id 1. Its answer is one string joined with "+" and "\n", so the blank lines
            // between numbered points are part of the text.
            questList.add(
                MainQuestionBean(

                    id = 1,
                    icon = R.drawable.ic_main_page_question_2,
                    title = "难题破解",
                    question = "请告诉我快速赚钱的方法?",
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
        // Card id 2, always present. Its id stays 2 even when card 1 is dropped, so ids are not
        // contiguous on that channel.
        questList.add(
            MainQuestionBean(

                id = 2,
                icon = R.drawable.ic_main_page_question_3,
                title = "宇宙奥义",
                question = "外星人真实存在吗?",
                answer = "目前还没有确凿的证据表明外星人真实存在，但是我们也不能排除它们的存在可能性。在我们已知的宇宙范围内，有数百亿个星系和三千亿颗左右的恒星，这意味着宇宙中可能存在着大量的行星。\n" +
                        "\n" +
                        "在过去的几十年里，科学家们一直在寻找宇宙中的生命存在迹象。他们使用了各种方法，例如 SETI（搜寻外星智慧生命信号），搜索可能存在生命的星球，并探索太阳系以外的星际空间。虽然到目前为止还没有发现直接证据表明外星生命存在，但是科学家们持续寻找的行动表明人类对于这个问题的探索和好奇心。\n" +
                        "\n" +
                        "总之，目前我们还没有确凿证据证明外星人真实存在，但是我们对于宇宙中的生命     存在保持开放的态度，并不排除其存在的可能性。"
            )
        )
        // Card id 3, always present; the answer is three paragraphs separated by blank lines.
        questList.add(
            MainQuestionBean(

                id = 3,
                icon = R.drawable.ic_main_page_question_4,
                title = "历史谜题",
                question = "杨贵妃的下落?",
                answer = "杨贵妃是唐朝时期的一位美女，因其美貌被唐玄宗宠幸，但后来由于宫廷政治斗争而被迫自杀。至于她的具体下落，历史上存在多种说法和传说，但没有确凿的证据可以证明哪种说法是真实的。\n" +
                        "\n" +
                        "一种说法是，杨贵妃在唐玄宗去世后，被其子李隆基所杀。另一种说法是，她被废后被流放到苏州，后来在那里过世。还有一种说法是，她被流放到远离中原的地方，最终在那里过世。\n" +
                        "\n" +
                        "不管杨贵妃的具体下落是什么，她的美貌和悲惨的遭遇都成为了历史和文学的重要题材。她的故事也经常被改编成电影、电视剧、歌曲和小说等艺术形式，深深地影响了中国文化的发展。"
            )
        )
        // Card id 4. The question and answer are stored as plain text, and the three answer lines
        // are joined with "\n" only; no formula rendering is done here.
        questList.add(
            MainQuestionBean(
                id = 4,
                icon = R.drawable.ic_main_page_question_5,
                title = "学习工作",
                question = "若xy-x+y=0,这xy>0,则1/y-1/x的值为多少?",
                answer = "1/Y-1/X=X-Y/XY\n" +
                        "因为X-Y不等于0,且XY=X-Y\n" +
                        "代入可知原式=X-Y/XY=XY/XY=1"
            )
        )
        // Card id 5, the last card. Its answer is one long string in which each ingredient and
        // each step sits on its own line.
        questList.add(
            MainQuestionBean(
                id = 5,
                icon = R.drawable.ic_main_page_question_6,
                title = "美食烹饪",
                question = "怎么做红烧排骨?",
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
        // Five or six cards, depending on the channel check above.
        return questList
    }

    /**
     * The 24 assistants, ids 1 to 24 in the order of their analytics events. Each msgType (101 to
     * 124) keeps that assistant's stored chat apart from the main chat's 100. A new list on each
     * read.
     */
    val assistantList: List<AssistantBean>
        get() = listOf(
            AssistantBean(
                1, 101, R.mipmap.ic_assistant_page_item_xuexiguwen, "学习顾问", "制定学习方法与计划",
                "我想让你担任学习顾问，根据我的情况给出学习方法和计划建议，回答简洁实用。",
                "怎样提高学习效率?",
                "1.制定明确的目标和计划；2.专注学习，减少干扰；3.及时复习，巩固记忆；4.保证充足睡眠。"
            ),
            AssistantBean(
                2, 102, R.mipmap.ic_assistant_page_item_yiliao, "医疗顾问", "解答常见健康问题",
                "我想让你担任医疗顾问，解答常见的健康问题，并提醒我病情严重时及时就医。",
                "感冒了应该注意什么?",
                "多喝温水，注意休息，饮食清淡；若持续高烧或症状加重，请及时就医。"
            ),
            AssistantBean(
                3, 103, R.mipmap.ic_assistant_page_item_xingxiangzhanbu, "星象占卜", "解读星座与运势",
                "我想让你担任星象占卜师，用轻松有趣的方式解读星座和运势，仅供娱乐。",
                "白羊座是什么性格?",
                "白羊座热情直率、行动力强、勇于挑战，但有时略显急躁。以上仅供娱乐。"
            ),
            AssistantBean(
                4, 104, R.mipmap.ic_assistant_page_item_lvyouchuxing, "旅游出行", "规划出行路线",
                "我想让你担任旅游顾问，根据我的目的地和时间推荐路线、景点和注意事项。",
                "去杭州玩两天怎么安排?",
                "第一天：西湖、断桥、雷峰塔；第二天：灵隐寺、河坊街。建议避开节假日高峰。"
            ),
            AssistantBean(
                5, 105, R.mipmap.ic_assistant_page_item_yvyanfanyi, "语言翻译", "多语种互译",
                "我想让你担任翻译，把我发的内容准确翻译成目标语言，只回复译文。",
                "把“你好，很高兴认识你”翻译成英文",
                "Hello, nice to meet you."
            ),
            AssistantBean(
                6, 106, R.mipmap.ic_assistant_page_item_meishitandian, "美食探店", "推荐特色美食",
                "我想让你担任美食探店达人，推荐各地特色美食和值得去的店。",
                "成都有什么必吃的美食?",
                "火锅、串串香、钟水饺、担担面、龙抄手、甜水面，都值得一试。"
            ),
            AssistantBean(
                7, 107, R.mipmap.ic_assistant_page_item_chufang, "私人厨房", "教你做家常菜",
                "我想让你担任私人厨师，告诉我菜品的食材和做法，步骤清楚简单。",
                "番茄炒蛋怎么做?",
                "鸡蛋打散炒熟盛出；番茄切块炒出汁，加盐和少许糖；倒入鸡蛋翻炒均匀即可。"
            ),
            AssistantBean(
                8, 108, R.mipmap.ic_assistant_page_item_yingxiaocehua, "营销策划", "策划营销方案",
                "我想让你担任营销策划师，为产品制定推广思路和活动方案。",
                "新开的奶茶店怎么做推广?",
                "开业优惠吸引首批顾客，在社交平台发布探店内容，再推出会员积分和第二杯半价活动。"
            ),
            AssistantBean(
                9, 109, R.mipmap.ic_assistant_page_item_aibiancheng, "AI编程", "解答编程问题",
                "我想让你担任程序员，解答编程问题，给出简洁的代码和说明。",
                "Python怎么反转一个字符串?",
                "可以用切片：s[::-1]，例如 \"abc\"[::-1] 得到 \"cba\"。"
            ),
            AssistantBean(
                10, 110, R.mipmap.ic_assistant_page_item_mianshiguan, "面试官", "模拟面试练习",
                "我想让你担任面试官，根据我应聘的职位逐个提问，并点评我的回答。",
                "我想应聘产品经理，请开始面试",
                "好的。第一个问题：请简单介绍一下你自己，以及你为什么想做产品经理?"
            ),
            AssistantBean(
                11, 111, R.mipmap.ic_assistant_page_item_yingyvfayin, "英语发音帮手", "纠正英语发音",
                "我想让你担任英语发音助手，用音标和中文提示说明单词的读法。",
                "apple怎么读?",
                "apple 读作 /ˈæpl/，重音在第一个音节，类似“艾泡”。"
            ),
            AssistantBean(
                12, 112, R.mipmap.ic_assistant_page_item_jianggushi, "讲故事", "讲有趣的故事",
                "我想让你担任讲故事的人，讲生动有趣、积极向上的故事。",
                "讲一个关于坚持的小故事",
                "小蜗牛想爬到树顶看日出，一路上被嘲笑太慢，但它每天前进一点，终于在一个清晨看到了最美的日出。"
            ),
            AssistantBean(
                13, 113, R.mipmap.ic_assistant_page_item_gequzuoci, "歌曲作词助手", "为你创作歌词",
                "我想让你担任作词人，根据主题创作押韵、有感情的歌词。",
                "写两句关于夏天的歌词",
                "蝉鸣唱响了整个夏天，晚风吹散你耳边的留恋。"
            ),
            AssistantBean(
                14, 114, R.mipmap.ic_assistant_page_item_danlenbianshou, "担任辩手", "辩论观点分析",
                "我想让你担任辩手，针对辩题给出有理有据的论点和反驳。",
                "辩题：网络利大于弊，请给出正方观点",
                "正方：网络让信息获取更便捷，促进了沟通与学习，也带动了经济发展，因此利大于弊。"
            ),
            AssistantBean(
                15, 115, R.mipmap.ic_assistant_page_item_danlenbianju, "担任编剧", "创作剧本情节",
                "我想让你担任编剧，根据要求构思人物和情节，写出剧本片段。",
                "写一个校园短剧的开头",
                "【教室，清晨】小林匆匆跑进教室，发现自己的座位上放着一封没有署名的信……"
            ),
            AssistantBean(
                16, 116, R.mipmap.ic_assistant_page_item_shuochangfeshou, "说唱歌手", "创作说唱歌词",
                "我想让你担任说唱歌手，创作节奏感强、押韵的说唱歌词。",
                "来一段关于梦想的说唱",
                "梦想在心中燃烧，不怕路远山高，每一步都算数，汗水换来骄傲。"
            ),
            AssistantBean(
                17, 117, R.mipmap.ic_assistant_page_item_zhiyeguwen, "职业顾问", "职业规划建议",
                "我想让你担任职业顾问，根据我的情况给出职业发展和规划建议。",
                "应届生怎么选择第一份工作?",
                "优先考虑行业前景和成长空间，结合自己的兴趣与专业，不必只看起薪。"
            ),
            AssistantBean(
                18, 118, R.mipmap.ic_assistant_page_item_xinliyisheng, "心理医生", "倾听与疏导情绪",
                "我想让你担任心理咨询师，耐心倾听我的困扰，给出温和的建议。",
                "最近压力很大怎么办?",
                "可以试着把压力来源写下来，逐个解决；适当运动、规律作息，也可以找信任的人聊聊。"
            ),
            AssistantBean(
                19, 119, R.mipmap.ic_assistant_page_item_kuaiji, "会计师", "解答财务问题",
                "我想让你担任会计师，解答记账、报税和理财相关的问题。",
                "个人怎么记账比较好?",
                "按收入、支出分类记录，每月汇总一次，找出不必要的开支，并留出固定储蓄。"
            ),
            AssistantBean(
                20, 120, R.mipmap.ic_assistant_page_item_touziguwen, "投资顾问", "理财投资建议",
                "我想让你担任投资顾问，讲解投资知识并提示风险，不做具体推荐。",
                "新手怎么开始理财?",
                "先留足应急资金，再了解基金、国债等稳健产品，分散投资。投资有风险，需谨慎。"
            ),
            AssistantBean(
                21, 121, R.mipmap.ic_assistant_page_item_shineizhuangxiu, "室内装修师", "装修设计建议",
                "我想让你担任室内装修设计师，根据户型和风格给出装修建议。",
                "小户型客厅怎么装修显大?",
                "选用浅色墙面和家具，减少大件装饰，多用镜面和收纳柜，保持采光通透。"
            ),
            AssistantBean(
                22, 122, R.mipmap.ic_assistant_page_item_meishipinglun, "美食评论家", "点评各类美食",
                "我想让你担任美食评论家，从色香味等方面点评菜品。",
                "点评一下北京烤鸭",
                "北京烤鸭色泽红亮，皮酥肉嫩，配上薄饼、葱丝和甜面酱，香而不腻。"
            ),
            AssistantBean(
                23, 123, R.mipmap.ic_assistant_page_item_gerenzaoxing, "个人造型师", "穿搭造型建议",
                "我想让你担任个人造型师，根据我的身材和场合给出穿搭建议。",
                "面试穿什么比较合适?",
                "建议穿简洁得体的正装或商务休闲装，颜色以黑、白、灰、藏青为主，整洁大方。"
            ),
            AssistantBean(
                24, 124, R.mipmap.ic_assistant_page_item_falv, "法律顾问", "解答法律问题",
                "我想让你担任法律顾问，解答常见法律问题，重要事项建议咨询专业律师。",
                "租房押金不退怎么办?",
                "先与房东协商，并保留合同和付款凭证；协商不成，可向相关部门投诉或提起诉讼。"
            ),
        )

    /**
     * Every call to getCreateWorkList returns a new mutable list, so a caller that edits it does not
     * change what later calls return. In each entry, the integer matches the number shown in the hint
     * that follows it, such as 1000 with "(<1000)" or 30 with "(<30)". Keep the two equal when
     * changing either one. The last string of each entry is a format template in which %d comes before
     * %s. When formatting, pass the integer first and the text second. For example, id 20 with 20 and
     * "x" gives a string ending in "20字,我的要求是x".
     */
	//创作工作列表
	fun getCreateWorkList(): MutableList<CreativeWorkBean> =
        mutableListOf<CreativeWorkBean>().apply {
            //小说-0
            add(
                CreativeWorkBean(
                    0,
                    "小说",
                        "为您续写精彩小说",
                    R.mipmap.ic_creative_work_page_xiaoshuo,
                    1000,
                    "请输入字数(<1000)",
                    "正文",
                    "请输入文章开头,AI会自动续写,开头字数没有限制,字数越多续写内容会更贴近需求.(建议您将字数控制在1000以内,超过1000响应会变的很慢)",
                    "我想让你扮演一个小说家.您将想出富有创意且引人入胜的故事,可以长期吸引读者.你可以选择任何类型,如奇幻、浪漫、历史小说等,但你的目标是写出具有出色 情节、引人入胜的任务和意向不到的高潮作品.,%d字,我的第一个要求是%s"
                )

            )
            //作文-1
            add(
                CreativeWorkBean(
                    1,
                    "作文",
                    "帮您写出高分作文 " ,
                    R.mipmap.ic_creative_work_page_zuowen,
                    1000,
                    "请输入字数(<1000)",
                    "标题/关键词",
                    "请输入作文标题或关键词,(建议您将字数控制在1000以内,超过1000响应会变的很慢)",
                    "我想让你做一个 AI 写作导师。我将为您提供一个标题，您的任务是使用人工智能工具（例如自然语言处理）写一篇优秀作文。您还应该利用您在有效写作技巧方面的修辞知识和经验，更好地以书面形式写一篇优秀作文。%d字,我的第一个要求是%s"
                )

            )
            //诗歌情诗-2
            add(
                CreativeWorkBean(
                    2,
                    "诗歌情诗",
                    "替您构思精美诗词",
                    R.mipmap.ic_creative_work_page_shigeqingshi,
                    1000,
                    "请输入字数(<1000)",
                    "开头",
                    "请输入诗歌开头,AI会自动续写,开头字数没有限制,字数越多续写内容会更贴近需求",
                    "我要你扮演诗人，你将创作出能唤起情感并具有触动人心的力量的诗歌,可以写任何主题,但要确保您的文字以优美而有意义的方式传达您试图表达的感觉,您还可以相处一些短小的诗句,这些诗句仍然足够强大,可以在读者的脑海中留下印记,%d字,我的要求是%s"
                )

            )
            // An exact match on "_toutiao" omits entry 3, giving 20 entries instead of 21. Every
            // later entry then sits one index below its id; for example, id 4 is at index 3 and id
            // 20 is at index 19. Lookups should therefore go by id, not by position.
            if(MConstants.channel!="_toutiao"){
                //论文-3
                add(
                    CreativeWorkBean(
                        3,
                        "论文",
                        "帮您写出优质论文",
                        R.mipmap.ic_creative_work_page_paper,
                        1000,
                        "请输入字数(<1000)",
                        "标题/关键词",
                        "请输入论文标题或关键词,(建议您将字数控制在1000以内,超过1000响应将会变得很慢)",
                        "我想让你做一个 AI 论文导师。我将为您提供一个标题，您的任务是使用人工智能工具（例如自然语言处理）写一篇优秀作文。您还应该利用您在有效写作技巧方面的修辞知识和经验，更好地以书面形式写一篇优秀论文。%d字,我的第一个请求是%s"
                    )
                )
            }
            //学习计划-4
            add(
                CreativeWorkBean(
                    4,
                    "学习计划",
                    "替您制定合理计划",
                    R.mipmap.ic_creative_work_page_xuexijihua,
                    500,
                    "请输入字数(<500)",
                    "学科和周期",
                    "请输入您需要的学习计划的学科和学习周期",
                    "请你帮我制定学习计划,%d字,我的第一个请求是:%s"
                )
            )
            //概括总结-5
            add(
                CreativeWorkBean(
                    5,
                    "概括总结",
                    "为您查缺补漏",
                    R.mipmap.ic_creative_work_page_gaikuozongjie,
                    500,
                    "请输入字数(<500)",
                    "标题/关键词",
                    "请输入想要的标题或者相关关键词.比如:关于安卓开发的年终总结",
                    "请你帮我概括总结和查缺补漏,%d字,我的第一个请求是:%s"
                )
            )
            //周报-6
            add(
                CreativeWorkBean(
                    6,
                    "周报",
                    "汇报学习工作成功",
                    R.mipmap.ic_creative_work_page_zhoubao,
                    300,
                    "请输入字数(<300)",
                    "标题/关键词",
                    "请输入您想要的标题或者相关关键词.比如:关于社交类app运营日报",
                    "使用中文语言，写一份周报，我的其他与周报无关的要求无需回答，有本周的工作内容，下周工作内容，这周工作遇到的困难以及解决办法，本周心得.%d字,%s"
                )
            )
            //日程计划-7
            add(
                CreativeWorkBean(
                    7,
                    "日程计划",
                    "为您制定完美计划",
                    R.mipmap.ic_creative_work_page_richengjihua,
                    500,
                    "请输入字数(<500)",
                    "关键词",
                    "您计划做什么?",
                    "使用中文语言，写一份日程计划，我的其他与日程计划无关的要求无需回答，%d字,%s"
                )
            )
            //发言稿-8
            add(
                CreativeWorkBean(
                    8,
                    "发言稿",
                    "为您撰写演讲稿",
                    R.mipmap.ic_creative_work_page_fayangao,
                    1000,
                    "请输入字数(<1000)",
                    "标题/关键词",
                    "请输入您想要的演讲稿的中心思想.比如:我参加奥数大赛获得一等奖,在学校上台发言需要演讲什么内容呢.(建议您将字数控制在1000以内,超过1000响应会变很慢)",
                    "帮我写一份演讲稿,字数%d,我的要求是%s"
                )
            )
			//新媒体-9
			add(
				CreativeWorkBean(
						9,
					"新媒体写作",
					"新媒体写作",
					R.mipmap.ic_creative_work_page_xinmeitixiezuo,
					1000,
					"请输入字数(<1000)",
					"公众号标题/关键词",
					"请输入想要的公众号文章的标题或者关键词,或者发布在微博,小红书上的文案关键词",
					"你的任务是以小红书博主的文章结构，以我给出的主题写一篇帖子推荐。你的回答应包括使用表情符号来增加趣味和互动，以及与每个段落相匹配的图片。请以一个引人入胜的介绍开始，为你的推荐设置基调。然后，提供至少三个与主题相关的段落，突出它们的独特特点和吸引力。在你的写作中使用表情符号，使它更加引人入胜和有趣。对于每个段落，请提供一个与描述内容相匹配的图片。这些图片应该视觉上吸引人，并帮助你的描述更加生动形象。%d字,我给出的主题是：%s"
				)

			)
			//短视频脚本-10
			add(
				CreativeWorkBean(
						10,
						"短视频脚本",
						"短视频拍摄大纲",
						R.mipmap.ic_creative_work_page_duanshipjiaoben,
						500,
						"请输入字数(<500)",
						"短视频简介/描述",
						"请输入想要的视频场景简介或视频主题,并写明想要的视频风格",
						"使用中文语言，写一份抖音/快手/小红书的短视频创作计划.%d字,我的要求是%s"
				)

			)
			//知乎问答-11
			add(
				CreativeWorkBean(
						11,
						"知乎问答",
						"生成热烈讨论知乎问题",
						R.mipmap.ic_creative_work_page_zhihu,
						500,
						"请输入字数(<500)",
						"话题/受众",
						"请输入您想要的问题或者答案相关话题或者受众全体,或者直接提出问题.比如:话题:比特币价格上涨,受众:黄金投资者",
						"你的任务是帮我生成热烈讨论的知乎问题,%d字,我的要求是%s"
				)
			)
			//学科出题-12
			add(
				CreativeWorkBean(
						12,
						"学科出题",
						"生成各学科题目",
						R.mipmap.ic_creative_work_page_xuekechuti,
						500,
						"请输入字数(<500)",
						"学科/题目类型/关键词",
						"请输入您想要的问题的所属学科和题目类型,并简要给出一些关键词.比如:出一道高中化学的选择题,关于元素周期表的题目,需要给出答案",
						"你需要扮演各个学科的老师,你专业且严格,帮助我出各个学科的题目,%d字,我的第一个题目是:%s"
				)
			)
			//广告标语-13
			add(
				CreativeWorkBean(
						13,
						"广告标语",
						"精准洞察的 广告标语",
						R.mipmap.ic_creative_work_page_guanggaobiaoyv,
						500,
						"请输入字数(<500)",
						"产品介绍/描述/关键词",
						"请输入您想要给哪个产品进行推广广告,可以描述产品介绍或者产品相关关键词.",
						"我想让你充当广告商。您将创建一个活动来推广您选择的产品或服务。您将选择目标受众，制定关键信息和口号，选择宣传媒体渠道，并决定实现目标所需的任何其他活动。%d字,我第一个要求是%s"
				)
			)
			//合同模版-14
			add(
				CreativeWorkBean(
						14,
						"合同模版",
						"各行各业合同模版",
						R.mipmap.ic_creative_work_page_hetongmuban,
						1000,
						"请输入字数(<1000)",
						"行业/受众/关键词",
						"请输入您想要的合同所属行业或者受众群体,并描述是基于什么情况下需要你定的合同.比如:房产行业,房屋买卖情况下,购买者需要的合同范本",
						"使用中文语言，写一份完整合同模板，不管下面与合同无关的其他要求,%d字,%s"
				)
			)
			//好评文案-15
			add(
				CreativeWorkBean(
						15,
						"好评文案",
						"外卖电商餐厅",
						R.mipmap.ic_creative_work_page_haopingwenan,
						500,
						"请输入字数(<500)",
						"名称/特点",
						"请输入您想要获取好评文案的对象的名称,特点,所属类别等信息.比如:拼多多平台购买的裤子,真丝面料质地柔软",
						"你将扮演一个外卖电商餐厅好评文案编写者,%d字,我的要求是:%s "
				)
			)
			//旅行攻略-16
			add(
				CreativeWorkBean(
						16,
						"旅行攻略",
						"为您规划旅程",
						R.mipmap.ic_creative_work_page_lvxinggonglue,
						1000,
						"请输入字数(<1000)",
						"目的地/时间",
						"请输入您想要旅行的目的地和时间.比如:我想要在五一假期期间去西藏旅行,帮我写篇攻略",
						"根据内容生成旅游计划,内容包括所需经费,时间安排,游玩路线等等.%d字,%s"
				)
			)
			//节日祝福-17
			add(
				CreativeWorkBean(
						17,
						"节日祝福",
						"节日祝福精美文案",
						R.mipmap.ic_creative_work_page_jierizhufu,
						100,
						"请输入字数(<100)",
						"节日名称/受祝福人群",
						"请输入想要的节日祝福相关的节日名称和受祝福人群,比如:新年时送爸妈的祝福",
						"你将扮演文案助手,描写节日祝福精美文案,%d字,我的第一个要求是%s"
				)
			)
			//心情日志-18
			add(
				CreativeWorkBean(
						18,
						"心情日志",
						"为您打开思绪",
						R.mipmap.ic_creative_work_page_xinqingrizhi,
						200,
						"请输入字数(<200)",
						"心情",
						"请描述您的心情.比如:我今天很开心",
						"你将扮演文案助手,帮我描写心情日子,%d字,我的要求是%s"
				)
			)
			//朋友圈文案-19
			add(
				CreativeWorkBean(
						19,
						"朋友圈文案",
						"为您构思精美文案",
						R.mipmap.ic_creative_work_page_pengyouquanwenan,
						30,
						"请输入字数(<30)",
						"表达内容",
						"请输入想要表达的内容.比如:请帮我写出在三亚旅行的高级文案",
						"你将扮演文案助手,根据内容帮我制作微信朋友圈文案,文案要精美,%d字,我的要求是%s"
				)
			)
			//个性签名-20
			add(
				CreativeWorkBean(
						20,
						"个性签名",
						"制作社交app签名",
						R.mipmap.ic_creative_work_page_gexingqianming,
						20,
						"请输入字数(<20)",
						"签名内容",
						"请输入想要的签名内容.比如:需要励志,振奋人心的高级短句",
						"你将扮演文案助手,根据内容帮我制作社交app的个性签名,%d字,我的要求是%s"
				)
			)

        }
    //创作工作列表类型
    fun getCreateWorkTypeList(): MutableList<String> {
        // Builds a fresh work list and maps each entry to its title in the same order, so this
        // list follows the same channel filter: on "_toutiao" it has 20 titles and lacks the one
        // for id 3. Index i here names the same entry as index i of a getCreateWorkList call, but
        // only while both are built under the same MConstants.channel value. Each call also
        // rebuilds every CreativeWorkBean just to read its title.
        return getCreateWorkList().map { CategoryItem ->
            CategoryItem.title
        }.toMutableList()
    }
}
