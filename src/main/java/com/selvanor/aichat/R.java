package com.selvanor.aichat;

public final class R {

    public static final class attr {
        public static int barColor = 2130903121;
        public static int bgColor = 2130903137;
        public static int color_checked = 2130903299;
        public static int color_tick = 2130903300;
        public static int color_unchecked = 2130903301;
        public static int color_unchecked_stroke = 2130903302;
        public static int duration = 2130903400;
        public static int indicatorColor = 2130903545;
        public static int indicatorName = 2130903549;
        public static int maxHeight = 2130903739;
        public static int maxWidth = 2130903743;
        public static int minHeight = 2130903748;
        public static int minWidth = 2130903752;
        public static int stroke_width = 2130904000;

        private attr() {
        }
    }

    public static final class color {
        public static int black = 2131034145;
        public static int home_tab_bg = 2131034207;
        public static int home_tab_text_color_n = 2131034208;
        public static int home_tab_text_color_y = 2131034209;
        public static int subscription_item_name_n = 2131034700;
        public static int subscription_item_name_y = 2131034701;
        public static int subscription_item_now_price_n = 2131034702;
        public static int subscription_item_now_price_y = 2131034703;
        public static int subscription_item_origin_price_n = 2131034704;
        public static int subscription_item_origin_price_y = 2131034705;
        public static int theme_color = 2131034715;
        public static int theme_page_bg = 2131034716;
        public static int transparent = 2131034719;
        public static int white = 2131034720;

        private color() {
        }
    }

    public static final class drawable {
        public static int anim_item_chat_load = 2131165309;
        public static int anim_item_chat_speak = 2131165310;
        public static int chat_barrage_submit_bg = 2131165321;
        public static int chat_msg_edit_content_bg = 2131165322;
        public static int chat_ripple_send_msg_button = 2131165323;
        public static int corners_blue_shape = 2131165324;
        public static int ic_bar_back = 2131165330;
        public static int ic_chat_item_anim_1 = 2131165331;
        public static int ic_chat_item_anim_2 = 2131165332;
        public static int ic_chat_item_anim_3 = 2131165333;
        public static int ic_chat_item_menu_choices = 2131165334;
        public static int ic_chat_item_menu_copy = 2131165335;
        public static int ic_chat_item_menu_delete = 2131165336;
        public static int ic_chat_load_1 = 2131165337;
        public static int ic_chat_load_2 = 2131165338;
        public static int ic_chat_load_3 = 2131165339;
        public static int ic_essay_history_page_no_data = 2131165341;
        public static int ic_feedback_image_add = 2131165342;
        public static int ic_home_page_tab_assistant_n = 2131165343;
        public static int ic_home_page_tab_assistant_y = 2131165344;
        public static int ic_home_page_tab_creative_work_n = 2131165345;
        public static int ic_home_page_tab_creative_work_y = 2131165346;
        public static int ic_home_page_tab_main_n = 2131165347;
        public static int ic_home_page_tab_main_y = 2131165348;
        public static int ic_login_page_et_bg = 2131165350;
        public static int ic_login_qq = 2131165351;
        public static int ic_login_we_chat = 2131165352;
        public static int ic_main_page_conversation_bar_keyboard = 2131165356;
        public static int ic_main_page_conversation_bar_record = 2131165357;
        public static int ic_main_page_conversation_bar_send = 2131165358;
        public static int ic_main_page_customer_service = 2131165359;
        public static int ic_main_page_question_1 = 2131165360;
        public static int ic_main_page_question_2 = 2131165361;
        public static int ic_main_page_question_3 = 2131165362;
        public static int ic_main_page_question_4 = 2131165363;
        public static int ic_main_page_question_5 = 2131165364;
        public static int ic_main_page_question_6 = 2131165365;
        public static int ic_main_page_question_arrow = 2131165366;
        public static int ic_main_page_reset = 2131165367;
        public static int ic_main_page_reset_tip_bg = 2131165368;
        public static int ic_main_page_setting = 2131165369;
        public static int ic_main_page_subscription = 2131165370;
        public static int ic_pay_ali = 2131165375;
        public static int ic_pay_wechat = 2131165376;
        public static int ic_select_n = 2131165377;
        public static int ic_select_y = 2131165378;
        public static int ic_setting_page_item_about_us = 2131165379;
        public static int ic_setting_page_item_complaint = 2131165380;
        public static int ic_setting_page_item_customer_service = 2131165381;
        public static int ic_setting_page_item_delete_chat = 2131165382;
        public static int ic_setting_page_item_logout = 2131165383;
        public static int ic_setting_page_item_privacy_policy = 2131165384;
        public static int ic_setting_page_item_toggled_voice = 2131165385;
        public static int ic_setting_page_item_user_agreement = 2131165386;
        public static int ic_setting_page_item_user_info = 2131165387;
        public static int ic_settting_page_item_arrow = 2131165388;
        public static int ic_subscription_page_bar_back = 2131165389;
        public static int ic_subscription_page_power_1 = 2131165390;
        public static int ic_subscription_page_power_2 = 2131165391;
        public static int ic_subscription_page_power_3 = 2131165392;
        public static int ic_voice_input_dialog_cancel = 2131165393;
        public static int ic_voice_input_dialog_record = 2131165394;
        public static int ic_voice_input_dialog_send = 2131165395;
        public static int selector_home_tab_assistant_icon = 2131165437;
        public static int selector_home_tab_creative_work_icon = 2131165438;
        public static int selector_home_tab_main_icon = 2131165439;
        public static int selector_home_tab_text_color = 2131165440;
        public static int shape_assistant_item_bg = 2131165441;
        public static int shape_btn_bg_1 = 2131165442;
        public static int shape_btn_bg_2 = 2131165443;
        public static int shape_btn_bg_3 = 2131165444;
        public static int shape_chat_bg_1 = 2131165445;
        public static int shape_chat_bg_2 = 2131165446;
        public static int shape_chat_item_menu_dialog_bg = 2131165447;
        public static int shape_creative_config_page_btn = 2131165448;
        public static int shape_creative_config_page_dot = 2131165449;
        public static int shape_creative_config_page_et_bg = 2131165450;
        public static int shape_creative_work_top = 2131165451;
        public static int shape_cursor_drawable = 2131165452;
        public static int shape_essay_history_all_select_btn = 2131165453;
        public static int shape_essay_history_delete_btn = 2131165454;
        public static int shape_feedback_bg = 2131165455;
        public static int shape_login_bg = 2131165456;
        public static int shape_login_edit_bg = 2131165457;
        public static int shape_main_page_default_question_bg = 2131165458;
        public static int shape_main_page_send_view_bg = 2131165459;
        public static int shape_main_page_subscription_btn_bg = 2131165460;
        public static int shape_open_vip_dialog_btn = 2131165461;
        public static int shape_record_anim_1 = 2131165462;
        public static int shape_record_anim_2 = 2131165463;
        public static int shape_record_anim_3 = 2131165464;
        public static int shape_setting_page_item_bg = 2131165465;
        public static int shape_subscription_card_cancel = 2131165466;
        public static int shape_subscription_card_confirm = 2131165467;
        public static int shape_subscription_page_scroll_item_bg = 2131165468;
        public static int shape_subscription_page_vip_item_bg_n = 2131165469;
        public static int shape_subscription_page_vip_item_bg_y = 2131165470;
        public static int shape_tip_dialog_bg = 2131165471;
        public static int shape_voice_input_dialog_et_bg = 2131165472;
        public static int splash_bg = 2131165473;

        private drawable() {
        }
    }

    public static final class id {
        public static int aaa = 2131230739;
        public static int agree_line = 2131230797;
        public static int agree_text = 2131230798;
        public static int ai_tip = 2131230799;
        public static int ali_pay = 2131230801;
        public static int all_choice = 2131230805;
        public static int anim = 2131230807;
        public static int arrow = 2131230817;
        public static int avi = 2131230824;
        public static int bar = 2131230825;
        public static int barBack = 2131230826;
        public static int barSetting = 2131230827;
        public static int barTitle = 2131230828;
        public static int bar_back = 2131230829;
        public static int bar_title = 2131230830;
        public static int beian = 2131230835;
        public static int bind = 2131230837;
        public static int body = 2131230839;
        public static int bottom_line = 2131230841;
        public static int bottom_view = 2131230842;
        public static int btn = 2131230847;
        public static int btn_line = 2131230848;
        public static int cancel = 2131230852;
        public static int cancel_btn = 2131230853;
        public static int cancel_button = 2131230854;
        public static int cancel_text = 2131230855;
        public static int choices = 2131230872;
        public static int cl = 2131230875;
        public static int cl_send_layout = 2131230876;
        public static int code_line = 2131230882;
        public static int comment_recycler = 2131230884;
        public static int confirm_btn = 2131230886;
        public static int confirm_button = 2131230887;
        public static int copy = 2131230895;
        public static int countDown = 2131230897;
        public static int create = 2131230899;
        public static int customer_service = 2131230903;
        public static int delete = 2131230911;
        public static int dialog_content = 2131230920;
        public static int dot_1 = 2131230928;
        public static int dot_2 = 2131230929;
        public static int email = 2131230949;
        public static int email_tip = 2131230950;
        public static int essay = 2131230955;
        public static int et = 2131230956;
        public static int et_code = 2131230957;
        public static int et_msg = 2131230958;
        public static int et_phone = 2131230959;
        public static int every_day = 2131230960;
        public static int fl_send_edit = 2131230975;
        public static int float_rv = 2131230977;
        public static int icon = 2131230999;
        public static int image = 2131231004;
        public static int image1 = 2131231005;
        public static int image2 = 2131231006;
        public static int img = 2131231007;
        public static int img1 = 2131231008;
        public static int img2 = 2131231009;
        public static int img3 = 2131231010;
        public static int img4 = 2131231011;
        public static int img5 = 2131231012;
        public static int img6 = 2131231013;
        public static int img7 = 2131231014;
        public static int img8 = 2131231015;
        public static int img9 = 2131231016;
        public static int in_bubble = 2131231021;
        public static int in_edit_msg = 2131231022;
        public static int in_send_edit = 2131231023;
        public static int info = 2131231025;
        public static int iv = 2131231030;
        public static int iv_ali = 2131231031;
        public static int iv_ali_select = 2131231032;
        public static int iv_avatar = 2131231033;
        public static int iv_input_control = 2131231034;
        public static int iv_power_1 = 2131231035;
        public static int iv_power_2 = 2131231036;
        public static int iv_power_3 = 2131231037;
        public static int iv_scan = 2131231038;
        public static int iv_scan_select = 2131231039;
        public static int iv_select = 2131231040;
        public static int iv_send = 2131231041;
        public static int iv_top = 2131231042;
        public static int left_button = 2131231049;
        public static int line1 = 2131231051;
        public static int ll = 2131231056;
        public static int ll_bubble = 2131231057;
        public static int ll_private = 2131231058;
        public static int load = 2131231059;
        public static int loading_bg = 2131231060;
        public static int loginBtn = 2131231061;
        public static int logout = 2131231062;
        public static int manage = 2131231063;
        public static int message = 2131231087;
        public static int msg = 2131231097;
        public static int my_essay = 2131231122;
        public static int name = 2131231123;
        public static int no_data = 2131231136;
        public static int now_price = 2131231143;
        public static int now_price_unit = 2131231144;
        public static int ns = 2131231145;
        public static int origin_price = 2131231151;
        public static int other_line = 2131231152;
        public static int other_type_line = 2131231153;
        public static int pay_type = 2131231166;
        public static int phone_line = 2131231169;
        public static int private_list = 2131231173;
        public static int private_list_title = 2131231174;
        public static int private_text = 2131231175;
        public static int qq = 2131231178;
        public static int qqBtn = 2131231179;
        public static int qq_tip = 2131231180;
        public static int question = 2131231181;
        public static int record_button = 2131231184;
        public static int recycler = 2131231186;
        public static int refresh = 2131231187;
        public static int reset = 2131231188;
        public static int response_text = 2131231189;
        public static int right_button = 2131231193;
        public static int rl = 2131231196;
        public static int root_view_cs = 2131231197;
        public static int sale_price = 2131231200;
        public static int sdk_list = 2131231211;
        public static int sdk_list_title = 2131231212;
        public static int select = 2131231223;
        public static int send_button = 2131231227;
        public static int send_text = 2131231228;
        public static int setting = 2131231229;
        public static int smart = 2131231240;
        public static int smooth = 2131231241;
        public static int smooth_check_box = 2131231242;
        public static int speak = 2131231249;
        public static int subscribe_now = 2131231277;
        public static int subscription = 2131231278;
        public static int tab_layout = 2131231281;
        public static int text = 2131231299;
        public static int text_body = 2131231307;
        public static int text_count = 2131231308;
        public static int text_num_tip = 2131231312;
        public static int tip = 2131231321;
        public static int tip_line = 2131231322;
        public static int title = 2131231323;
        public static int title_line = 2131231325;
        public static int top_line = 2131231330;
        public static int tv_1 = 2131231340;
        public static int tv_2 = 2131231341;
        public static int tv_ali = 2131231342;
        public static int tv_code = 2131231343;
        public static int tv_free_tip = 2131231344;
        public static int tv_power_body_1 = 2131231345;
        public static int tv_power_body_2 = 2131231346;
        public static int tv_power_body_3 = 2131231347;
        public static int tv_power_title_1 = 2131231348;
        public static int tv_power_title_2 = 2131231349;
        public static int tv_power_title_3 = 2131231350;
        public static int tv_scan = 2131231351;
        public static int tv_tip = 2131231352;
        public static int tv_title = 2131231353;
        public static int tv_voice = 2131231354;
        public static int type = 2131231355;
        public static int unlock_all_tip = 2131231359;
        public static int user_id = 2131231362;
        public static int user_name = 2131231363;
        public static int user_vip_tip = 2131231364;
        public static int version = 2131231365;
        public static int view = 2131231367;
        public static int viewpager = 2131231373;
        public static int vip_member = 2131231374;
        public static int visitor = 2131231377;
        public static int webView = 2131231378;
        public static int web_view = 2131231379;
        public static int wechatBtn = 2131231380;
        public static int wechat_pay = 2131231381;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_about_us = 2131427356;
        public static int activity_agreement = 2131427357;
        public static int activity_assistant_chat = 2131427358;
        public static int activity_bind_account = 2131427359;
        public static int activity_complaint = 2131427360;
        public static int activity_creative = 2131427361;
        public static int activity_creative_config = 2131427362;
        public static int activity_essay_details = 2131427363;
        public static int activity_essay_history = 2131427364;
        public static int activity_guide = 2131427365;
        public static int activity_home = 2131427366;
        public static int activity_introduction = 2131427367;
        public static int activity_login = 2131427368;
        public static int activity_setting = 2131427369;
        public static int activity_start = 2131427370;
        public static int activity_subscription = 2131427371;
        public static int activity_user_info = 2131427372;
        public static int activity_web_view = 2131427373;
        public static int dialog_agree = 2131427391;
        public static int dialog_chat_item_menu = 2131427392;
        public static int dialog_confirm_payment = 2131427393;
        public static int dialog_loading = 2131427394;
        public static int dialog_open_vip = 2131427395;
        public static int dialog_subscription_card = 2131427396;
        public static int dialog_tip = 2131427397;
        public static int dialog_voice_input = 2131427398;
        public static int fragment_assistant = 2131427399;
        public static int fragment_creative_work = 2131427400;
        public static int fragment_main = 2131427401;
        public static int include_bubble_reset_cat = 2131427402;
        public static int include_edit_msg = 2131427403;
        public static int include_send_msg_edit = 2131427404;
        public static int item_assistant = 2131427405;
        public static int item_chat_bg_1 = 2131427406;
        public static int item_chat_bg_2 = 2131427407;
        public static int item_creative_work = 2131427408;
        public static int item_essay_history = 2131427409;
        public static int item_home_tab = 2131427410;
        public static int item_main_page_default_question = 2131427411;
        public static int item_setting_page = 2131427412;
        public static int item_subscription = 2131427413;
        public static int item_subscription_2 = 2131427414;
        public static int item_subscription_comment = 2131427415;
        public static int item_subscription_page_scroll = 2131427416;
        public static int keyboard_popup_window = 2131427417;
        public static int view_record_animation = 2131427494;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_assistant_page_item_aibiancheng = 2131492864;
        public static int ic_assistant_page_item_chufang = 2131492865;
        public static int ic_assistant_page_item_danlenbianju = 2131492866;
        public static int ic_assistant_page_item_danlenbianshou = 2131492867;
        public static int ic_assistant_page_item_falv = 2131492868;
        public static int ic_assistant_page_item_gequzuoci = 2131492869;
        public static int ic_assistant_page_item_gerenzaoxing = 2131492870;
        public static int ic_assistant_page_item_jianggushi = 2131492871;
        public static int ic_assistant_page_item_kuaiji = 2131492872;
        public static int ic_assistant_page_item_lvyouchuxing = 2131492873;
        public static int ic_assistant_page_item_meishipinglun = 2131492874;
        public static int ic_assistant_page_item_meishitandian = 2131492875;
        public static int ic_assistant_page_item_mianshiguan = 2131492876;
        public static int ic_assistant_page_item_shineizhuangxiu = 2131492877;
        public static int ic_assistant_page_item_shuochangfeshou = 2131492878;
        public static int ic_assistant_page_item_touziguwen = 2131492879;
        public static int ic_assistant_page_item_xingxiangzhanbu = 2131492880;
        public static int ic_assistant_page_item_xinliyisheng = 2131492881;
        public static int ic_assistant_page_item_xuexiguwen = 2131492882;
        public static int ic_assistant_page_item_yiliao = 2131492883;
        public static int ic_assistant_page_item_yingxiaocehua = 2131492884;
        public static int ic_assistant_page_item_yingyvfayin = 2131492885;
        public static int ic_assistant_page_item_yvyanfanyi = 2131492886;
        public static int ic_assistant_page_item_zhiyeguwen = 2131492887;
        public static int ic_assistant_page_top = 2131492888;
        public static int ic_bind_page_top = 2131492889;
        public static int ic_creative_work_page_duanshipjiaoben = 2131492890;
        public static int ic_creative_work_page_fayangao = 2131492891;
        public static int ic_creative_work_page_gaikuozongjie = 2131492892;
        public static int ic_creative_work_page_gexingqianming = 2131492893;
        public static int ic_creative_work_page_guanggaobiaoyv = 2131492894;
        public static int ic_creative_work_page_haopingwenan = 2131492895;
        public static int ic_creative_work_page_hetongmuban = 2131492896;
        public static int ic_creative_work_page_jierizhufu = 2131492897;
        public static int ic_creative_work_page_lvxinggonglue = 2131492898;
        public static int ic_creative_work_page_paper = 2131492899;
        public static int ic_creative_work_page_pengyouquanwenan = 2131492900;
        public static int ic_creative_work_page_richengjihua = 2131492901;
        public static int ic_creative_work_page_shigeqingshi = 2131492902;
        public static int ic_creative_work_page_top = 2131492903;
        public static int ic_creative_work_page_xiaoshuo = 2131492904;
        public static int ic_creative_work_page_xinmeitixiezuo = 2131492905;
        public static int ic_creative_work_page_xinqingrizhi = 2131492906;
        public static int ic_creative_work_page_xuekechuti = 2131492907;
        public static int ic_creative_work_page_xuexijihua = 2131492908;
        public static int ic_creative_work_page_zhihu = 2131492909;
        public static int ic_creative_work_page_zhoubao = 2131492910;
        public static int ic_creative_work_page_zuowen = 2131492911;
        public static int ic_launcher = 2131492912;
        public static int ic_login_page_bg = 2131492913;
        public static int ic_login_page_top = 2131492914;
        public static int ic_main_page_conversation_bar_bg = 2131492915;
        public static int ic_open_vip_dialog_bg = 2131492916;
        public static int ic_scroll_comment_avatar_1 = 2131492917;
        public static int ic_scroll_comment_avatar_2 = 2131492918;
        public static int ic_start_page_bg = 2131492919;
        public static int ic_start_page_icon = 2131492920;
        public static int ic_subscription_card_dialog = 2131492921;
        public static int ic_subscription_page_bottom_btn_bg = 2131492922;
        public static int ic_subscription_page_comment_avatar_1 = 2131492923;
        public static int ic_subscription_page_comment_avatar_2 = 2131492924;
        public static int ic_subscription_page_comment_avatar_3 = 2131492925;
        public static int ic_subscription_page_comment_avatar_4 = 2131492926;
        public static int ic_subscription_page_float_avatar_1 = 2131492927;
        public static int ic_subscription_page_float_avatar_2 = 2131492928;
        public static int ic_subscription_page_sale_tip = 2131492929;
        public static int ic_subscription_page_top_bg = 2131492930;
        public static int ic_user_info_page_avatar = 2131492931;

        private mipmap() {
        }
    }

    public static final class string {
        public static int about_us = 2131623963;
        public static int ai_creative = 2131623964;
        public static int ai_generated_prompt = 2131623965;
        public static int ali_pay = 2131623966;
        public static int all_choice = 2131623967;
        public static int app_name = 2131623969;
        public static int avatar = 2131623971;
        public static int beian = 2131623972;
        public static int bind_account = 2131623973;
        public static int bind_phone = 2131623974;
        public static int bind_third = 2131623975;
        public static int binding = 2131623976;
        public static int cancel = 2131623979;
        public static int choices = 2131623984;
        public static int copy = 2131623986;
        public static int copySuccess = 2131623987;
        public static int creating = 2131623988;
        public static int customer_service = 2131623989;
        public static int delete = 2131623990;
        public static int essay_history_info = 2131623992;
        public static int essay_history_no_data_tip = 2131623993;
        public static int get_code = 2131623997;
        public static int guide_continue = 2131623998;
        public static int home_page_bar_reset = 2131624000;
        public static int home_tab_assistant = 2131624001;
        public static int home_tab_creative_work = 2131624002;
        public static int home_tab_main = 2131624003;
        public static int input_code_hint = 2131624005;
        public static int input_phone_hint = 2131624006;
        public static int login = 2131624012;
        public static int login_by_phone = 2131624013;
        public static int login_tip = 2131624014;
        public static int logout = 2131624015;
        public static int main_page_bar_title = 2131624031;
        public static int main_page_reset_tip = 2131624032;
        public static int manage = 2131624033;
        public static int my_essay = 2131624090;
        public static int no_vip_tip = 2131624091;
        public static int open_vip_dialog_btn = 2131624092;
        public static int open_vip_dialog_free_tip = 2131624093;
        public static int open_vip_dialog_tip = 2131624094;
        public static int open_vip_dialog_title = 2131624095;
        public static int origin_price_format = 2131624096;
        public static int other_login_type = 2131624097;
        public static int power_body_1 = 2131624103;
        public static int power_body_2 = 2131624104;
        public static int power_body_3 = 2131624105;
        public static int power_title_1 = 2131624106;
        public static int power_title_2 = 2131624107;
        public static int power_title_3 = 2131624108;
        public static int price_format = 2131624109;
        public static int price_format_2 = 2131624110;
        public static int price_unit = 2131624111;
        public static int private_list = 2131624112;
        public static int requestError = 2131624113;
        public static int scroll_comment_format = 2131624114;
        public static int sdk_list = 2131624115;
        public static int send = 2131624117;
        public static int send_msg_et_hind_tip = 2131624118;
        public static int setting = 2131624119;
        public static int subscribe_now = 2131624138;
        public static int subscription = 2131624139;
        public static int subscription_center = 2131624140;
        public static int subscription_dialog_cancel_text = 2131624141;
        public static int subscription_dialog_confirm_text = 2131624142;
        public static int subscription_dialog_countdown_tip = 2131624143;
        public static int subscription_dialog_price_tip = 2131624144;
        public static int text_count = 2131624145;
        public static int unlock_all_tip = 2131624146;
        public static int userAgreement = 2131624147;
        public static int user_id = 2131624148;
        public static int user_info = 2131624149;
        public static int user_name = 2131624150;
        public static int vip_member = 2131624151;
        public static int vip_tip_format = 2131624152;
        public static int voice_input_edit_tip = 2131624153;
        public static int we_chat_pay = 2131624154;

        private string() {
        }
    }

    public static final class style {
        public static int AVLoadingIndicatorView = 2131689472;
        public static int AVLoadingIndicatorView_Large = 2131689473;
        public static int AVLoadingIndicatorView_Small = 2131689474;
        public static int AppStartTheme = 2131689483;
        public static int AppTheme = 2131689484;
        public static int AppTheme_NoActionBar_FullScreen = 2131689485;
        public static int Base_Theme_Ai_Chat = 2131689549;
        public static int LoadingDialog = 2131689752;
        public static int MyDialog = 2131689772;
        public static int Theme_Ai_Chat = 2131689986;
        public static int VoiceInputDialogTheme = 2131690188;

        private style() {
        }
    }

    public static final class styleable {
        public static int AVLoadingIndicatorView_indicatorColor = 0;
        public static int AVLoadingIndicatorView_indicatorName = 1;
        public static int AVLoadingIndicatorView_maxHeight = 2;
        public static int AVLoadingIndicatorView_maxWidth = 3;
        public static int AVLoadingIndicatorView_minHeight = 4;
        public static int AVLoadingIndicatorView_minWidth = 5;
        public static int LVCircularRing_barColor = 0;
        public static int LVCircularRing_bgColor = 1;
        public static int SmoothCheckBox_color_checked = 0;
        public static int SmoothCheckBox_color_tick = 1;
        public static int SmoothCheckBox_color_unchecked = 2;
        public static int SmoothCheckBox_color_unchecked_stroke = 3;
        public static int SmoothCheckBox_duration = 4;
        public static int SmoothCheckBox_stroke_width = 5;
        public static int[] AVLoadingIndicatorView = {R.attr.indicatorColor, R.attr.indicatorName, R.attr.maxHeight, R.attr.maxWidth, R.attr.minHeight, R.attr.minWidth};
        public static int[] LVCircularRing = {R.attr.barColor, R.attr.bgColor};
        public static int[] SmoothCheckBox = {R.attr.color_checked, R.attr.color_tick, R.attr.color_unchecked, R.attr.color_unchecked_stroke, R.attr.duration, R.attr.stroke_width};

        private styleable() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2131820544;
        public static int data_extraction_rules = 2131820545;
        public static int file_paths = 2131820546;
        public static int network_security_config = 2131820547;

        private xml() {
        }
    }

    private R() {
    }
}
