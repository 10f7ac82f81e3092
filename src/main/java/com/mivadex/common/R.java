package com.mivadex.common;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int fall_down_item = 2130772008;
        public static int fall_down_layout = 2130772009;
        public static int window_ios_in = 2130772061;
        public static int window_ios_out = 2130772062;

        private anim() {
        }
    }

    public static final class attr {
        public static int backText = 2130968666;
        public static int bar_leftDrawable = 2130968717;
        public static int bar_leftDrawableHeight = 2130968718;
        public static int bar_leftDrawablePadding = 2130968719;
        public static int bar_leftDrawableTint = 2130968720;
        public static int bar_leftDrawableWidth = 2130968721;
        public static int bar_leftText = 2130968722;
        public static int bar_leftTextColor = 2130968723;
        public static int bar_leftTextHint = 2130968724;
        public static int bar_leftTextHintColor = 2130968725;
        public static int bar_leftTextLines = 2130968726;
        public static int bar_leftTextSize = 2130968727;
        public static int bar_lineDrawable = 2130968728;
        public static int bar_lineMargin = 2130968729;
        public static int bar_lineMarginEnd = 2130968730;
        public static int bar_lineMarginStart = 2130968731;
        public static int bar_lineSize = 2130968732;
        public static int bar_lineVisible = 2130968733;
        public static int bar_marginBottom = 2130968734;
        public static int bar_marginEnd = 2130968735;
        public static int bar_marginHorizontal = 2130968736;
        public static int bar_marginStart = 2130968737;
        public static int bar_marginTop = 2130968738;
        public static int bar_marginVertical = 2130968739;
        public static int bar_rightDrawable = 2130968740;
        public static int bar_rightDrawableHeight = 2130968741;
        public static int bar_rightDrawablePadding = 2130968742;
        public static int bar_rightDrawableTint = 2130968743;
        public static int bar_rightDrawableWidth = 2130968744;
        public static int bar_rightText = 2130968745;
        public static int bar_rightTextColor = 2130968746;
        public static int bar_rightTextHint = 2130968747;
        public static int bar_rightTextHintColor = 2130968748;
        public static int bar_rightTextLines = 2130968749;
        public static int bar_rightTextSize = 2130968750;
        public static int canBack = 2130968837;
        public static int drawableBottomHeight = 2130969223;
        public static int drawableBottomWidth = 2130969224;
        public static int drawableLeftHeight = 2130969228;
        public static int drawableLeftWidth = 2130969229;
        public static int drawableRightHeight = 2130969231;
        public static int drawableRightWidth = 2130969232;
        public static int drawableTopHeight = 2130969238;
        public static int drawableTopWidth = 2130969239;
        public static int moreImg = 2130969773;
        public static int moreText = 2130969774;
        public static int moreTextColour = 2130969775;
        public static int pb_maxProgress = 2130969871;
        public static int pb_progress = 2130969872;
        public static int pb_reachedColor = 2130969873;
        public static int pb_reachedHeight = 2130969874;
        public static int pb_textColor = 2130969875;
        public static int pb_textOffset = 2130969876;
        public static int pb_textSize = 2130969877;
        public static int pb_unreachedColor = 2130969878;
        public static int pb_unreachedHeight = 2130969879;
        public static int radius = 2130969931;
        public static int ringColor = 2130969974;
        public static int showBottomLine = 2130970099;
        public static int strokeWidth = 2130970248;
        public static int textColor = 2130970355;
        public static int titleText = 2130970432;

        private attr() {
        }
    }

    public static final class color {
        public static int address_tv = 2131099684;
        public static int alphaBlack = 2131099685;
        public static int app_color_f6 = 2131099688;
        public static int background_gray1 = 2131099691;
        public static int background_gray3 = 2131099692;
        public static int bg_indicator_point_normal = 2131099695;
        public static int bg_indicator_point_selected = 2131099696;
        public static int black = 2131099720;
        public static int black10 = 2131099721;
        public static int black15 = 2131099722;
        public static int black20 = 2131099723;
        public static int black25 = 2131099724;
        public static int black30 = 2131099725;
        public static int black333 = 2131099726;
        public static int black35 = 2131099727;
        public static int black40 = 2131099728;
        public static int black45 = 2131099729;
        public static int black5 = 2131099730;
        public static int black50 = 2131099731;
        public static int black55 = 2131099732;
        public static int black60 = 2131099733;
        public static int black65 = 2131099734;
        public static int black666 = 2131099735;
        public static int black70 = 2131099736;
        public static int black75 = 2131099737;
        public static int black80 = 2131099738;
        public static int black85 = 2131099739;
        public static int black90 = 2131099740;
        public static int black95 = 2131099741;
        public static int black999 = 2131099742;
        public static int black_21 = 2131099743;
        public static int black_general_title = 2131099745;
        public static int btn_red = 2131099754;
        public static int chat_istop = 2131099798;
        public static int colorAccent = 2131099867;
        public static int colorAccentLight = 2131099868;
        public static int colorButtonDisable = 2131099869;
        public static int colorButtonPressed = 2131099870;
        public static int colorPrimary = 2131099871;
        public static int colorPrimaryDark = 2131099872;
        public static int colorPrimaryJB = 2131099873;
        public static int colorRed = 2131099874;
        public static int colorWhite = 2131099875;
        public static int color_02C126 = 2131099876;
        public static int color_5FB878 = 2131099877;
        public static int color_6f = 2131099878;
        public static int color_fe9901 = 2131099879;
        public static int color_transparent = 2131099880;
        public static int dialog_divider_color = 2131100025;
        public static int gray9a = 2131100049;
        public static int gray_9b = 2131100050;
        public static int gray_bg = 2131100051;
        public static int gray_d8 = 2131100052;
        public static int gray_general_lable = 2131100053;
        public static int gray_general_title = 2131100054;
        public static int gray_text = 2131100055;
        public static int gray_text2 = 2131100056;
        public static int im_font_color_text_hint = 2131100067;
        public static int line = 2131100069;
        public static int line_btn = 2131100070;
        public static int my_bg_end = 2131100715;
        public static int my_bg_selected_end = 2131100716;
        public static int my_bg_selected_start = 2131100717;
        public static int my_bg_start = 2131100718;
        public static int text_black_28 = 2131100826;
        public static int text_chat_name_black = 2131100827;
        public static int text_chat_summary_gray = 2131100828;
        public static int text_gray1 = 2131100830;
        public static int text_gray2 = 2131100831;
        public static int title1 = 2131100841;
        public static int title2 = 2131100842;
        public static int translucence = 2131100845;
        public static int transparent = 2131100847;
        public static int white = 2131100883;
        public static int white10 = 2131100884;
        public static int white15 = 2131100885;
        public static int white20 = 2131100886;
        public static int white25 = 2131100887;
        public static int white30 = 2131100888;
        public static int white35 = 2131100889;
        public static int white40 = 2131100890;
        public static int white45 = 2131100891;
        public static int white5 = 2131100892;
        public static int white50 = 2131100893;
        public static int white55 = 2131100894;
        public static int white60 = 2131100895;
        public static int white65 = 2131100896;
        public static int white70 = 2131100897;
        public static int white75 = 2131100898;
        public static int white80 = 2131100899;
        public static int white85 = 2131100900;
        public static int white90 = 2131100901;
        public static int white95 = 2131100902;

        private color() {
        }
    }

    public static final class dimen {
        public static int font14 = 2131165890;
        public static int font16 = 2131165891;
        public static int font18 = 2131165892;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int bg_dialog_privacy = 2131230887;
        public static int bg_dialog_product_details_ck = 2131230888;
        public static int bg_edittext_border1 = 2131230890;
        public static int bg_edittext_border2 = 2131230891;
        public static int bg_edittext_border3 = 2131230892;
        public static int bg_mask = 2131230921;
        public static int bg_placeholder = 2131230938;
        public static int bg_product_details_buy = 2131230939;
        public static int bg_product_details_num_edt = 2131230941;
        public static int bg_product_item_down = 2131230942;
        public static int bg_product_item_up = 2131230943;
        public static int bg_update_btn = 2131230959;
        public static int bg_work_white = 2131230963;
        public static int bottom_dialog_bg = 2131230971;
        public static int ic_nothing_here = 2131231631;
        public static int permission_description_popup_bg = 2131231890;
        public static int ps_demo_permission_desc_bg = 2131231922;
        public static int selector_update_bottom = 2131232025;

        private drawable() {
        }
    }

    public static final class id {
        public static int btnSubmit = 2131361983;
        public static int divider1 = 2131362184;
        public static int divider2 = 2131362185;
        public static int edtNum = 2131362235;
        public static int fiv = 2131362380;
        public static int icon_close = 2131362493;
        public static int img = 2131362520;
        public static int imgClose = 2131362542;
        public static int imgCov = 2131362545;
        public static int img_more = 2131362615;
        public static int itemView = 2131362647;
        public static int ivTopImage = 2131362699;
        public static int iv_del = 2131362703;
        public static int llEmpty = 2131362774;
        public static int llSub = 2131362785;
        public static int lytCamera = 2131362816;
        public static int lytChoose = 2131362817;
        public static int lytStatus = 2131362824;
        public static int mChildOfContent = 2131362827;
        public static int pb_update_progress = 2131363105;
        public static int progressBar = 2131363150;
        public static int recyclerView = 2131363196;
        public static int rlTop = 2131363321;
        public static int scrollView = 2131363372;
        public static int swipeRefreshLayout = 2131363487;
        public static int title = 2131363562;
        public static int titleBar = 2131363565;
        public static int titlePrivacy = 2131363588;
        public static int title_back = 2131363601;
        public static int tt = 2131363635;
        public static int tv = 2131363648;
        public static int tvAgree = 2131363707;
        public static int tvCancel = 2131363725;
        public static int tvError = 2131363757;
        public static int tvFile = 2131363764;
        public static int tvHint = 2131363778;
        public static int tvName = 2131363807;
        public static int tvNewFeature = 2131363811;
        public static int tvPicture = 2131363831;
        public static int tvPrice = 2131363833;
        public static int tvSub = 2131363874;
        public static int tvTag = 2131363885;
        public static int tvTitle = 2131363898;
        public static int tvUpdateContent = 2131363905;
        public static int tvVideo = 2131363909;
        public static int tv_1 = 2131363950;
        public static int tv_cancel_choose = 2131363954;
        public static int tv_choose_from_photo_album = 2131363955;
        public static int tv_duration = 2131363963;
        public static int tv_permission_description_message = 2131363972;
        public static int tv_take_picture = 2131363982;
        public static int tv_title = 2131363985;
        public static int tv_update_update = 2131363987;
        public static int tvvv2 = 2131363990;
        public static int txt_back = 2131363992;
        public static int txt_more = 2131363993;
        public static int view_1 = 2131364037;
        public static int view_2 = 2131364038;
        public static int view_bottom_line = 2131364039;
        public static int webView = 2131364075;

        private id() {
        }
    }

    public static final class integer {
        public static int window_anim_duration = 2131427409;

        private integer() {
        }
    }

    public static final class layout {
        public static int activity_chat_choose_shop = 2131558465;
        public static int activity_privacy_policy = 2131558523;
        public static int activity_webview = 2131558555;
        public static int dialog_choose_pic = 2131558693;
        public static int dialog_img = 2131558706;
        public static int dialog_privacy = 2131558714;
        public static int dialog_product_details_mx = 2131558716;
        public static int dialog_product_details_num = 2131558717;
        public static int dialog_select_file_source = 2131558719;
        public static int dialog_update = 2131558721;
        public static int gv_filter_image = 2131558755;
        public static int item_chat_choose_shop = 2131558770;
        public static int item_product_type = 2131558817;
        public static int layout_empty_text_view = 2131558836;
        public static int layout_empty_view = 2131558837;
        public static int layout_title_black = 2131558838;
        public static int permission_description_popup = 2131558974;
        public static int tab_top = 2131559012;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int back = 2131755010;
        public static int bg_login = 2131755021;
        public static int bg_xinbbbj = 2131755037;
        public static int ic_add_image = 2131755062;
        public static int ic_item_delete = 2131755075;
        public static int ic_spgg_add = 2131755093;
        public static int ic_spgg_min = 2131755094;
        public static int ic_whitet = 2131755103;
        public static int icon_cancel = 2131755130;
        public static int icon_close = 2131755149;
        public static int img = 2131755331;
        public static int img_1 = 2131755332;
        public static int logo = 2131755342;
        public static int pic_rokect_top = 2131755354;
        public static int short_pic = 2131755357;

        private mipmap() {
        }
    }

    public static final class raw {
        public static int error_concept_floral_branch_butterfly_and_tree = 2131886082;

        private raw() {
        }
    }

    public static final class string {
        public static int app_name = 2131952016;
        public static int chat_audio_too_long = 2131952135;
        public static int chat_audio_too_short = 2131952136;
        public static int chat_file_not_exist = 2131952154;
        public static int chat_file_too_large = 2131952155;
        public static int chatroom = 2131952230;
        public static int common_loading = 2131952253;
        public static int common_permission_access_media_location = 2131952255;
        public static int common_permission_activity_recognition = 2131952256;
        public static int common_permission_activity_recognition_api29 = 2131952257;
        public static int common_permission_activity_recognition_api30 = 2131952258;
        public static int common_permission_alarms_reminders = 2131952259;
        public static int common_permission_alert = 2131952260;
        public static int common_permission_all_file_access = 2131952261;
        public static int common_permission_allow_notifications = 2131952262;
        public static int common_permission_allow_notifications_access = 2131952263;
        public static int common_permission_apps_with_usage_access = 2131952264;
        public static int common_permission_background_default_option_label = 2131952265;
        public static int common_permission_background_location_fail_hint = 2131952266;
        public static int common_permission_background_sensors_fail_hint = 2131952267;
        public static int common_permission_body_sensors = 2131952268;
        public static int common_permission_body_sensors_background = 2131952269;
        public static int common_permission_calendar = 2131952270;
        public static int common_permission_call_log = 2131952271;
        public static int common_permission_call_logs = 2131952272;
        public static int common_permission_camera = 2131952273;
        public static int common_permission_colon = 2131952274;
        public static int common_permission_comma = 2131952275;
        public static int common_permission_contacts = 2131952276;
        public static int common_permission_denied = 2131952277;
        public static int common_permission_description_title = 2131952278;
        public static int common_permission_display_over_other_apps = 2131952279;
        public static int common_permission_do_not_disturb_access = 2131952280;
        public static int common_permission_fail_1 = 2131952281;
        public static int common_permission_fail_2 = 2131952282;
        public static int common_permission_fail_3 = 2131952283;
        public static int common_permission_fail_4 = 2131952284;
        public static int common_permission_fail_assign_hint = 2131952285;
        public static int common_permission_fail_hint = 2131952286;
        public static int common_permission_get_installed_apps = 2131952287;
        public static int common_permission_goto = 2131952288;
        public static int common_permission_goto_setting_page = 2131952289;
        public static int common_permission_granted = 2131952290;
        public static int common_permission_ignore_battery_optimize = 2131952291;
        public static int common_permission_image_and_video = 2131952292;
        public static int common_permission_install = 2131952293;
        public static int common_permission_install_unknown_apps = 2131952294;
        public static int common_permission_location = 2131952295;
        public static int common_permission_location_background = 2131952296;
        public static int common_permission_manual_assign_fail_background_location_hint = 2131952297;
        public static int common_permission_manual_assign_fail_background_sensors_hint = 2131952298;
        public static int common_permission_manual_assign_fail_hint = 2131952299;
        public static int common_permission_manual_fail_hint = 2131952300;
        public static int common_permission_media_location_hint_fail = 2131952301;
        public static int common_permission_microphone = 2131952302;
        public static int common_permission_modify_system_settings = 2131952303;
        public static int common_permission_music_and_audio = 2131952304;
        public static int common_permission_nearby_devices = 2131952305;
        public static int common_permission_notification = 2131952306;
        public static int common_permission_phone = 2131952307;
        public static int common_permission_picture_in_picture = 2131952308;
        public static int common_permission_post_notifications = 2131952309;
        public static int common_permission_sensors = 2131952310;
        public static int common_permission_setting = 2131952311;
        public static int common_permission_sms = 2131952312;
        public static int common_permission_storage = 2131952313;
        public static int common_permission_unknown = 2131952314;
        public static int common_permission_vpn = 2131952315;
        public static int common_permission_window = 2131952316;
        public static int common_video_error_not_support = 2131952320;
        public static int common_video_error_supplement = 2131952321;
        public static int common_video_error_unknown = 2131952322;
        public static int common_web_call_phone_allow = 2131952323;
        public static int common_web_call_phone_reject = 2131952324;
        public static int common_web_call_phone_title = 2131952325;
        public static int common_web_location_permission_allow = 2131952326;
        public static int common_web_location_permission_reject = 2131952327;
        public static int common_web_location_permission_title = 2131952328;
        public static int common_web_ssl_error_allow = 2131952329;
        public static int common_web_ssl_error_reject = 2131952330;
        public static int common_web_ssl_error_title = 2131952331;
        public static int confirm_the_password_again = 2131952334;
        public static int confirm_the_password_atypism = 2131952335;
        public static int discuss_group = 2131952455;
        public static int empty_res = 2131952465;
        public static int file_not_found = 2131952547;
        public static int get_verify_code = 2131952569;
        public static int get_verify_code_again = 2131952570;
        public static int message_send = 2131952790;
        public static int net_failure = 2131952924;
        public static int please_input_valid_phone_no = 2131952964;
        public static int public_group = 2131953053;
        public static int pwd_length_cant_be_less_than_six = 2131953056;
        public static int pwd_length_must_be_6_pure_digits = 2131953057;
        public static int summary_file = 2131953145;
        public static int summary_group_admin_change = 2131953146;
        public static int summary_group_mem_add = 2131953147;
        public static int summary_group_mem_kick = 2131953148;
        public static int summary_group_mem_modify = 2131953149;
        public static int summary_group_mem_quit = 2131953150;
        public static int summary_image = 2131953151;
        public static int summary_video = 2131953152;
        public static int summary_voice = 2131953153;
        public static int time_day = 2131953171;
        public static int time_month = 2131953172;
        public static int time_year = 2131953173;
        public static int time_yesterday = 2131953174;
        public static int update_download_fail = 2131953206;
        public static int update_permission_hint = 2131953207;
        public static int update_status_failed = 2131953208;
        public static int update_status_paused = 2131953209;
        public static int update_status_pending = 2131953210;
        public static int update_status_running = 2131953211;
        public static int update_status_successful = 2131953212;
        public static int verificatioin_code_and_pwd_cant_be_empty = 2131953214;

        private string() {
        }
    }

    public static final class style {
        public static int EditTextPasswordStyle1 = 2132017488;
        public static int EditTextPasswordStyle2 = 2132017489;
        public static int EditTextPasswordStyle3 = 2132017490;
        public static int IOSAnimStyle = 2132017529;
        public static int PasswordDialog = 2132017564;
        public static int RoundedStyle = 2132017590;

        private style() {
        }
    }

    public static final class styleable {
        public static int CircleProgressbar_radius = 0;
        public static int CircleProgressbar_ringColor = 1;
        public static int CircleProgressbar_strokeWidth = 2;
        public static int CircleProgressbar_textColor = 3;
        public static int[] CircleProgressbar = new int[]{2130969931, 2130969974, 2130970248, 2130970355};
        public static int NumberProgressBar_pb_maxProgress = 0;
        public static int NumberProgressBar_pb_progress = 1;
        public static int NumberProgressBar_pb_reachedColor = 2;
        public static int NumberProgressBar_pb_reachedHeight = 3;
        public static int NumberProgressBar_pb_textColor = 4;
        public static int NumberProgressBar_pb_textOffset = 5;
        public static int NumberProgressBar_pb_textSize = 6;
        public static int NumberProgressBar_pb_unreachedColor = 7;
        public static int NumberProgressBar_pb_unreachedHeight = 8;
        public static int[] NumberProgressBar = new int[]{2130969871, 2130969872, 2130969873, 2130969874, 2130969875, 2130969876, 2130969877, 2130969878, 2130969879};
        public static int SettingBar_bar_leftDrawable = 0;
        public static int SettingBar_bar_leftDrawableHeight = 1;
        public static int SettingBar_bar_leftDrawablePadding = 2;
        public static int SettingBar_bar_leftDrawableTint = 3;
        public static int SettingBar_bar_leftDrawableWidth = 4;
        public static int SettingBar_bar_leftText = 5;
        public static int SettingBar_bar_leftTextColor = 6;
        public static int SettingBar_bar_leftTextHint = 7;
        public static int SettingBar_bar_leftTextHintColor = 8;
        public static int SettingBar_bar_leftTextLines = 9;
        public static int SettingBar_bar_leftTextSize = 10;
        public static int SettingBar_bar_lineDrawable = 11;
        public static int SettingBar_bar_lineMargin = 12;
        public static int SettingBar_bar_lineMarginEnd = 13;
        public static int SettingBar_bar_lineMarginStart = 14;
        public static int SettingBar_bar_lineSize = 15;
        public static int SettingBar_bar_lineVisible = 16;
        public static int SettingBar_bar_marginBottom = 17;
        public static int SettingBar_bar_marginEnd = 18;
        public static int SettingBar_bar_marginHorizontal = 19;
        public static int SettingBar_bar_marginStart = 20;
        public static int SettingBar_bar_marginTop = 21;
        public static int SettingBar_bar_marginVertical = 22;
        public static int SettingBar_bar_rightDrawable = 23;
        public static int SettingBar_bar_rightDrawableHeight = 24;
        public static int SettingBar_bar_rightDrawablePadding = 25;
        public static int SettingBar_bar_rightDrawableTint = 26;
        public static int SettingBar_bar_rightDrawableWidth = 27;
        public static int SettingBar_bar_rightText = 28;
        public static int SettingBar_bar_rightTextColor = 29;
        public static int SettingBar_bar_rightTextHint = 30;
        public static int SettingBar_bar_rightTextHintColor = 31;
        public static int SettingBar_bar_rightTextLines = 32;
        public static int SettingBar_bar_rightTextSize = 33;
        public static int[] SettingBar = new int[]{2130968717, 2130968718, 2130968719, 2130968720, 2130968721, 2130968722, 2130968723, 2130968724, 2130968725, 2130968726, 2130968727, 2130968728, 2130968729, 2130968730, 2130968731, 2130968732, 2130968733, 2130968734, 2130968735, 2130968736, 2130968737, 2130968738, 2130968739, 2130968740, 2130968741, 2130968742, 2130968743, 2130968744, 2130968745, 2130968746, 2130968747, 2130968748, 2130968749, 2130968750};
        public static int TemplateTitle_backText = 0;
        public static int TemplateTitle_canBack = 1;
        public static int TemplateTitle_moreImg = 2;
        public static int TemplateTitle_moreText = 3;
        public static int TemplateTitle_moreTextColour = 4;
        public static int TemplateTitle_showBottomLine = 5;
        public static int TemplateTitle_titleText = 6;
        public static int[] TemplateTitle = new int[]{2130968666, 2130968837, 2130969773, 2130969774, 2130969775, 2130970099, 2130970432};
        public static int TextImageView_drawableBottomHeight = 0;
        public static int TextImageView_drawableBottomWidth = 1;
        public static int TextImageView_drawableLeftHeight = 2;
        public static int TextImageView_drawableLeftWidth = 3;
        public static int TextImageView_drawableRightHeight = 4;
        public static int TextImageView_drawableRightWidth = 5;
        public static int TextImageView_drawableTopHeight = 6;
        public static int TextImageView_drawableTopWidth = 7;
        public static int[] TextImageView = new int[]{2130969223, 2130969224, 2130969228, 2130969229, 2130969231, 2130969232, 2130969238, 2130969239};

        private styleable() {
        }
    }

    public static final class xml {
        public static int file_paths = 2132148225;
        public static int network_security_config = 2132148227;

        private xml() {
        }
    }
}
