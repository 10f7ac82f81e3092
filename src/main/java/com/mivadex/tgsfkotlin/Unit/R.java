package com.mivadex.tgsfkotlin.Unit;

public final class R {
  private R() {}

  public static final class anim {
    public static int enter_bottom_menu = 0x7f010026;

    public static int exit_bottom_menu = 0x7f010027;

    public static int menu_bottombar_in = 0x7f010038;

    public static int menu_bottombar_out = 0x7f010039;

    public static int slide_in_bottom = 0x7f010055;

    public static int slide_out_bottom = 0x7f010056;

    private anim() {}
  }

  public static final class attr {
    public static int anchorPoint = 0x7f04003c;

    public static int anchorTextColor = 0x7f04003d;

    public static int animDuration = 0x7f04003e;

    public static int checked = 0x7f040176;

    public static int collapsedLines = 0x7f0401b1;

    public static int ellipsizeText = 0x7f0402a8;

    public static int ellipsizeTextColor = 0x7f0402a9;

    public static int enableScroll = 0x7f0402ac;

    public static int expandType = 0x7f0402c6;

    public static int expandableTextView = 0x7f0402c7;

    public static int expandedMaxHeight = 0x7f0402ca;

    public static int expandedMaxLines = 0x7f0402cb;

    public static int fadeAnimationEnabled = 0x7f0402e7;

    public static int foregroundColor = 0x7f040328;

    public static int hint = 0x7f040349;

    public static int isExpanded = 0x7f040378;

    public static int isUnderlined = 0x7f04037f;

    public static int maxLength = 0x7f040485;

    public static int readLessText = 0x7f040554;

    public static int readMoreText = 0x7f040555;

    public static int textMode = 0x7f040701;

    public static int thumbColor = 0x7f04070e;

    public static int trackOffColor = 0x7f04075f;

    public static int trackOnColor = 0x7f040760;

    private attr() {}
  }

  public static final class color {
    public static int account_add = 0x7f060023;

    public static int bga_pp_eighteen_maskColor = 0x7f06003c;

    public static int black = 0x7f060048;

    public static int colorPrimary = 0x7f0600df;

    public static int home_a = 0x7f06019e;

    public static int home_bar = 0x7f06019f;

    public static int home_title = 0x7f0601a0;

    public static int im_class_tab_checked = 0x7f0601a1;

    public static int im_class_tab_uncheck = 0x7f0601a2;

    public static int im_font_color_text_hint = 0x7f0601a3;

    public static int my_bg_end = 0x7f06042b;

    public static int my_bg_selected_end = 0x7f06042c;

    public static int my_bg_selected_start = 0x7f06042d;

    public static int my_bg_start = 0x7f06042e;

    public static int purple_200 = 0x7f060476;

    public static int purple_500 = 0x7f060477;

    public static int purple_700 = 0x7f060478;

    public static int teal_200 = 0x7f060497;

    public static int teal_700 = 0x7f060498;

    public static int translucence2 = 0x7f0604ae;

    public static int transparent = 0x7f0604af;

    public static int white = 0x7f0604d3;

    private color() {}
  }

  public static final class dimen {
    public static int SIZE_1 = 0x7f070000;

    public static int fab_margin = 0x7f0702ba;

    public static int font10 = 0x7f0702be;

    public static int font11 = 0x7f0702bf;

    public static int font12 = 0x7f0702c0;

    public static int font13 = 0x7f0702c1;

    public static int font14 = 0x7f0702c2;

    public static int font16 = 0x7f0702c3;

    public static int font18 = 0x7f0702c4;

    private dimen() {}
  }

  public static final class drawable {
    public static int bg_account = 0x7f080082;

    public static int bg_account_b = 0x7f080083;

    public static int bg_account_w = 0x7f080084;

    public static int bg_add_pic = 0x7f080085;

    public static int bg_address_btn = 0x7f080086;

    public static int bg_address_btn_news = 0x7f080087;

    public static int bg_address_btn_newss = 0x7f080088;

    public static int bg_address_btn_newsss = 0x7f080089;

    public static int bg_agent_top = 0x7f08008a;

    public static int bg_bottom_bar_class_selector = 0x7f08008b;

    public static int bg_bottom_bar_home_selector = 0x7f08008c;

    public static int bg_bottom_bar_mine_selector = 0x7f08008d;

    public static int bg_bottom_bar_news_selector = 0x7f08008e;

    public static int bg_bottom_navigation_text_color = 0x7f08008f;

    public static int bg_bottom_sheet = 0x7f080090;

    public static int bg_brokerage_detail = 0x7f080091;

    public static int bg_btn_blue = 0x7f080092;

    public static int bg_case_progress_choose = 0x7f080093;

    public static int bg_channel_top = 0x7f080094;

    public static int bg_class_tab_checked = 0x7f080095;

    public static int bg_class_tab_uncheck = 0x7f080096;

    public static int bg_class_type_checked = 0x7f080097;

    public static int bg_class_type_uncheck = 0x7f080098;

    public static int bg_comment_dialog_top_radius = 0x7f080099;

    public static int bg_community_del = 0x7f08009a;

    public static int bg_community_shz = 0x7f08009b;

    public static int bg_complaints_proposals_add = 0x7f08009c;

    public static int bg_complaints_proposals_add_edt = 0x7f08009d;

    public static int bg_complaints_proposals_add_edt_choose = 0x7f08009e;

    public static int bg_confirm_order = 0x7f08009f;

    public static int bg_confirm_order_sub = 0x7f0800a0;

    public static int bg_coupon_item_bg = 0x7f0800a1;

    public static int bg_coupon_left_top = 0x7f0800a2;

    public static int bg_coupon_unused = 0x7f0800a3;

    public static int bg_customized_goods_top = 0x7f0800a4;

    public static int bg_dialog_eight = 0x7f0800a5;

    public static int bg_dialog_eight_r = 0x7f0800a6;

    public static int bg_dialog_privacy = 0x7f0800a7;

    public static int bg_e5_eight = 0x7f0800a9;

    public static int bg_eight = 0x7f0800ad;

    public static int bg_eight_blue = 0x7f0800ae;

    public static int bg_eight_eee = 0x7f0800af;

    public static int bg_graphic_and_text_comment_eee = 0x7f0800b0;

    public static int bg_home_fragment = 0x7f0800b1;

    public static int bg_home_hot_item = 0x7f0800b2;

    public static int bg_home_top = 0x7f0800b3;

    public static int bg_item_coupon_choose_aaun = 0x7f0800b4;

    public static int bg_item_coupon_choose_wxz = 0x7f0800b5;

    public static int bg_item_coupon_choose_xz = 0x7f0800b6;

    public static int bg_item_coupon_unused = 0x7f0800b7;

    public static int bg_item_coupon_unused_xq = 0x7f0800b8;

    public static int bg_item_merchant_choose_ed = 0x7f0800b9;

    public static int bg_item_merchant_choose_js = 0x7f0800ba;

    public static int bg_item_merchant_choose_type = 0x7f0800bb;

    public static int bg_item_merchant_choose_un = 0x7f0800bc;

    public static int bg_item_orders_news = 0x7f0800bd;

    public static int bg_item_work_e = 0x7f0800be;

    public static int bg_item_work_lr = 0x7f0800bf;

    public static int bg_law_firm_lx = 0x7f0800c0;

    public static int bg_law_firm_zx = 0x7f0800c1;

    public static int bg_lawfirmandlawyer_top = 0x7f0800c2;

    public static int bg_lawyer_or_lawfirm_syx = 0x7f0800c3;

    public static int bg_login_btn = 0x7f0800c4;

    public static int bg_login_edt = 0x7f0800c5;

    public static int bg_login_edt_tel = 0x7f0800c6;

    public static int bg_login_sub = 0x7f0800c7;

    public static int bg_lsrz_edt = 0x7f0800c8;

    public static int bg_mask = 0x7f0800c9;

    public static int bg_merchant_top = 0x7f0800ca;

    public static int bg_mine_e5 = 0x7f0800cb;

    public static int bg_mine_shrz = 0x7f0800cc;

    public static int bg_mine_top = 0x7f0800cd;

    public static int bg_mine_wdyq = 0x7f0800ce;

    public static int bg_new_hot_e = 0x7f0800cf;

    public static int bg_new_hot_p = 0x7f0800d0;

    public static int bg_news_video_gl = 0x7f0800d1;

    public static int bg_order_count = 0x7f0800d2;

    public static int bg_order_details_qy = 0x7f0800d3;

    public static int bg_order_dhzx = 0x7f0800d4;

    public static int bg_order_ljzf = 0x7f0800d5;

    public static int bg_order_qxdd = 0x7f0800d6;

    public static int bg_order_siccess_right = 0x7f0800d7;

    public static int bg_order_success = 0x7f0800d8;

    public static int bg_order_xxtx = 0x7f0800d9;

    public static int bg_product_details_buy = 0x7f0800db;

    public static int bg_product_details_buy_ed = 0x7f0800dc;

    public static int bg_product_top1 = 0x7f0800e0;

    public static int bg_product_top2 = 0x7f0800e1;

    public static int bg_promoters_ptbt = 0x7f0800e2;

    public static int bg_promoters_top = 0x7f0800e3;

    public static int bg_red_circle_10 = 0x7f0800e4;

    public static int bg_regional_agent_left = 0x7f0800e5;

    public static int bg_regional_agent_right = 0x7f0800e6;

    public static int bg_resume_button = 0x7f0800e7;

    public static int bg_resume_hint = 0x7f0800e8;

    public static int bg_search_edt = 0x7f0800e9;

    public static int bg_search_history_item = 0x7f0800ea;

    public static int bg_settled_details_info = 0x7f0800eb;

    public static int bg_settled_details_info_single = 0x7f0800ec;

    public static int bg_settled_details_rating = 0x7f0800ed;

    public static int bg_settled_details_single = 0x7f0800ee;

    public static int bg_update_btn = 0x7f0800ef;

    public static int bg_video_cov = 0x7f0800f0;

    public static int bg_withdrawal_left = 0x7f0800f1;

    public static int bg_withdrawal_right = 0x7f0800f2;

    public static int bg_work_white = 0x7f0800f3;

    public static int btn_validate_code_corner = 0x7f080104;

    public static int create_c2c = 0x7f08024c;

    public static int demo_add_friend = 0x7f08024d;

    public static int demo_add_group = 0x7f08024e;

    public static int demo_back = 0x7f08024f;

    public static int demo_cancel_account_red_icon = 0x7f080250;

    public static int demo_community_not_selected = 0x7f080251;

    public static int demo_contact_not_selected = 0x7f080252;

    public static int demo_conversation_not_selected = 0x7f080253;

    public static int demo_login_select_list = 0x7f080254;

    public static int demo_minimalist_recent_calls_not_selected = 0x7f080255;

    public static int demo_minimalist_recent_calls_selected = 0x7f080256;

    public static int demo_permission_icon_camera = 0x7f080257;

    public static int demo_permission_icon_file = 0x7f080258;

    public static int demo_permission_icon_mic = 0x7f080259;

    public static int demo_profile_not_selected = 0x7f08025a;

    public static int demo_search_icon = 0x7f08025b;

    public static int edittext_code_bg = 0x7f080261;

    public static int group_icon = 0x7f0802bf;

    public static int ic_launcher = 0x7f0802f9;

    public static int ic_no_content = 0x7f08038e;

    public static int im_class_tab_uncheck = 0x7f0803ad;

    public static int loading_image0 = 0x7f0803bc;

    public static int loading_image1 = 0x7f0803bd;

    public static int loading_image2 = 0x7f0803be;

    public static int loading_image3 = 0x7f0803bf;

    public static int loading_image4 = 0x7f0803c0;

    public static int loading_image5 = 0x7f0803c1;

    public static int loading_image6 = 0x7f0803c2;

    public static int loading_image7 = 0x7f0803c3;

    public static int more_pic_mask = 0x7f080432;

    public static int my_checkbox = 0x7f08047a;

    public static int my_cursor = 0x7f08047b;

    public static int my_switch_thumb = 0x7f08047c;

    public static int my_switch_thumb_off = 0x7f08047d;

    public static int my_switch_thumb_on = 0x7f08047e;

    public static int my_switch_track = 0x7f08047f;

    public static int my_switch_track_off = 0x7f080480;

    public static int my_switch_track_on = 0x7f080481;

    public static int round_background = 0x7f080513;

    public static int selector_button = 0x7f080516;

    public static int wxz = 0x7f080560;

    public static int xz = 0x7f080561;

    private drawable() {}
  }

  public static final class id {
    public static int CardView = 0x7f0a0008;

    public static int LL = 0x7f0a000c;

    public static int activity_detail_player = 0x7f0a0057;

    public static int back = 0x7f0a008b;

    public static int back_tiny = 0x7f0a0090;

    public static int banner = 0x7f0a0093;

    public static int bottomNavigationView = 0x7f0a00a5;

    public static int bottom_progressbar = 0x7f0a00b1;

    public static int btn = 0x7f0a00b8;

    public static int btnLogin = 0x7f0a00bb;

    public static int btnPul = 0x7f0a00bd;

    public static int btnSend = 0x7f0a00be;

    public static int btnSubmit = 0x7f0a00bf;

    public static int btn_agree = 0x7f0a00c1;

    public static int btn_cancel = 0x7f0a00c2;

    public static int btn_crash_log = 0x7f0a00c6;

    public static int btn_crash_restart = 0x7f0a00c7;

    public static int cardView = 0x7f0a00e2;

    public static int cbUsed = 0x7f0a00f2;

    public static int cbWX = 0x7f0a00f3;

    public static int cbYE = 0x7f0a00f4;

    public static int cbZFB = 0x7f0a00f5;

    public static int chkAA = 0x7f0a0119;

    public static int current = 0x7f0a015d;

    public static int customSwitch = 0x7f0a0161;

    public static int dialog_bottomsheet_rv_lists = 0x7f0a0177;

    public static int editText = 0x7f0a019d;

    public static int edt = 0x7f0a01a5;

    public static int edtALJS = 0x7f0a01a6;

    public static int edtAddress = 0x7f0a01a7;

    public static int edtBDE = 0x7f0a01a8;

    public static int edtBankAccount = 0x7f0a01a9;

    public static int edtBankDeposit = 0x7f0a01aa;

    public static int edtContent = 0x7f0a01ab;

    public static int edtCounter = 0x7f0a01ac;

    public static int edtDes = 0x7f0a01ad;

    public static int edtID = 0x7f0a01ae;

    public static int edtLSSKGHMC = 0x7f0a01af;

    public static int edtLSSKGHYHMC = 0x7f0a01b0;

    public static int edtLSSKGHZH = 0x7f0a01b1;

    public static int edtLSSKGHZHXM = 0x7f0a01b2;

    public static int edtLSZYZH = 0x7f0a01b3;

    public static int edtLXDH = 0x7f0a01b4;

    public static int edtLXFS = 0x7f0a01b5;

    public static int edtLXR = 0x7f0a01b6;

    public static int edtMQSZLSMC = 0x7f0a01b7;

    public static int edtName = 0x7f0a01b8;

    public static int edtNewValidateCode = 0x7f0a01b9;

    public static int edtNewphone = 0x7f0a01ba;

    public static int edtNum = 0x7f0a01bb;

    public static int edtOldValidateCode = 0x7f0a01bc;

    public static int edtOldphone = 0x7f0a01bd;

    public static int edtPassWord = 0x7f0a01be;

    public static int edtPhone = 0x7f0a01bf;

    public static int edtRemarks = 0x7f0a01c0;

    public static int edtSCLY = 0x7f0a01c1;

    public static int edtSJHMM = 0x7f0a01c2;

    public static int edtSJHPhone = 0x7f0a01c3;

    public static int edtSearchNews = 0x7f0a01c4;

    public static int edtTel = 0x7f0a01c5;

    public static int edtTitle = 0x7f0a01c6;

    public static int edtUnitName = 0x7f0a01c7;

    public static int edtWithdrawalNum = 0x7f0a01c8;

    public static int edtYQM = 0x7f0a01c9;

    public static int edtYYZZMC = 0x7f0a01ca;

    public static int edtZLJS = 0x7f0a01cb;

    public static int edtZYNX = 0x7f0a01cc;

    public static int emptyView = 0x7f0a01d1;

    public static int etComment = 0x7f0a01dc;

    public static int etReply = 0x7f0a01dd;

    public static int et_code1 = 0x7f0a01de;

    public static int et_code2 = 0x7f0a01df;

    public static int et_code3 = 0x7f0a01e0;

    public static int et_code4 = 0x7f0a01e1;

    public static int et_code5 = 0x7f0a01e2;

    public static int et_code6 = 0x7f0a01e3;

    public static int et_input_message = 0x7f0a01e5;

    public static int fabTest = 0x7f0a0222;

    public static int fullscreen = 0x7f0a0287;

    public static int image = 0x7f0a02c4;

    public static int img = 0x7f0a02d8;

    public static int img1 = 0x7f0a02d9;

    public static int img11 = 0x7f0a02da;

    public static int img111 = 0x7f0a02db;

    public static int img2 = 0x7f0a02dc;

    public static int img22 = 0x7f0a02dd;

    public static int img3 = 0x7f0a02de;

    public static int img33 = 0x7f0a02df;

    public static int img4 = 0x7f0a02e0;

    public static int img44 = 0x7f0a02e1;

    public static int img5 = 0x7f0a02e2;

    public static int img55 = 0x7f0a02e3;

    public static int img6 = 0x7f0a02e4;

    public static int img66 = 0x7f0a02e5;

    public static int img7 = 0x7f0a02e6;

    public static int imgAV = 0x7f0a02e7;

    public static int imgAv = 0x7f0a02e8;

    public static int imgBJ = 0x7f0a02e9;

    public static int imgBack = 0x7f0a02ea;

    public static int imgBg = 0x7f0a02eb;

    public static int imgChangeType = 0x7f0a02ec;

    public static int imgChoose = 0x7f0a02ed;

    public static int imgClose = 0x7f0a02ee;

    public static int imgCollect = 0x7f0a02ef;

    public static int imgCopy = 0x7f0a02f0;

    public static int imgCov = 0x7f0a02f1;

    public static int imgCustomerService = 0x7f0a02f2;

    public static int imgCustomizedProduct = 0x7f0a02f3;

    public static int imgDHZX = 0x7f0a02f4;

    public static int imgDPDHT = 0x7f0a02f5;

    public static int imgDel = 0x7f0a02f6;

    public static int imgEdt = 0x7f0a02f7;

    public static int imgElectronicInvoice = 0x7f0a02f8;

    public static int imgEmpty = 0x7f0a02f9;

    public static int imgEmpy = 0x7f0a02fa;

    public static int imgEnterpriseServices = 0x7f0a02fb;

    public static int imgFX = 0x7f0a02fc;

    public static int imgHH = 0x7f0a02fd;

    public static int imgIsReal = 0x7f0a02fe;

    public static int imgKF = 0x7f0a02ff;

    public static int imgKTORWKT = 0x7f0a0300;

    public static int imgLSNDKHBA = 0x7f0a0301;

    public static int imgLSZYZ = 0x7f0a0302;

    public static int imgLegalConsultation = 0x7f0a0303;

    public static int imgLogo = 0x7f0a0304;

    public static int imgLove = 0x7f0a0305;

    public static int imgMM = 0x7f0a0306;

    public static int imgMTZ = 0x7f0a0307;

    public static int imgMerchant = 0x7f0a0308;

    public static int imgNews = 0x7f0a0309;

    public static int imgPlay = 0x7f0a030a;

    public static int imgPrice = 0x7f0a030b;

    public static int imgPullTextImg = 0x7f0a030c;

    public static int imgPullVideo = 0x7f0a030d;

    public static int imgQRCode = 0x7f0a030e;

    public static int imgQuan = 0x7f0a030f;

    public static int imgReplyCov = 0x7f0a0310;

    public static int imgSC = 0x7f0a0312;

    public static int imgSFZH = 0x7f0a0313;

    public static int imgSFZQ = 0x7f0a0314;

    public static int imgSL = 0x7f0a0315;

    public static int imgST1 = 0x7f0a0316;

    public static int imgST2 = 0x7f0a0317;

    public static int imgST3 = 0x7f0a0318;

    public static int imgST4 = 0x7f0a0319;

    public static int imgST5 = 0x7f0a031a;

    public static int imgSearch = 0x7f0a031b;

    public static int imgSetting = 0x7f0a031c;

    public static int imgShare = 0x7f0a031d;

    public static int imgStandardProduct = 0x7f0a031e;

    public static int imgStorefront = 0x7f0a031f;

    public static int imgTDSH = 0x7f0a0320;

    public static int imgTag = 0x7f0a0321;

    public static int imgTel = 0x7f0a0322;

    public static int imgTop = 0x7f0a0323;

    public static int imgTxt = 0x7f0a0324;

    public static int imgType = 0x7f0a0325;

    public static int imgVideo = 0x7f0a0326;

    public static int imgVideoTag = 0x7f0a0327;

    public static int imgXS = 0x7f0a0329;

    public static int imgXSL = 0x7f0a032a;

    public static int imgXXDK = 0x7f0a032b;

    public static int imgXXDKPZ = 0x7f0a032c;

    public static int imgYYZZ = 0x7f0a032d;

    public static int imgZMLS1 = 0x7f0a032e;

    public static int imgZMLS2 = 0x7f0a032f;

    public static int imgZMLS3 = 0x7f0a0330;

    public static int imgZMLS4 = 0x7f0a0331;

    public static int imgZXZT = 0x7f0a0332;

    public static int img_dzf = 0x7f0a0334;

    public static int img_fwz = 0x7f0a0335;

    public static int img_searchAllDelete = 0x7f0a0338;

    public static int img_searchAllHot = 0x7f0a0339;

    public static int img_searchDelet = 0x7f0a033a;

    public static int img_waitForPay = 0x7f0a033c;

    public static int img_yzf = 0x7f0a033d;

    public static int imgg = 0x7f0a033e;

    public static int imgjs = 0x7f0a033f;

    public static int imgtk = 0x7f0a0340;

    public static int immg1 = 0x7f0a0342;

    public static int immg2 = 0x7f0a0343;

    public static int immmg = 0x7f0a0344;

    public static int info = 0x7f0a0347;

    public static int item = 0x7f0a0355;

    public static int item1 = 0x7f0a0356;

    public static int ivAddCheck1Photo = 0x7f0a0365;

    public static int ivAddCheck2Photo = 0x7f0a0366;

    public static int ivAddCheck3Photo = 0x7f0a0367;

    public static int ivAddCheck4Photo = 0x7f0a0368;

    public static int ivAvatar = 0x7f0a0369;

    public static int ivCheck1Pic1 = 0x7f0a036a;

    public static int ivCheck1Pic2 = 0x7f0a036b;

    public static int ivCheck1Pic2Mask = 0x7f0a036c;

    public static int ivCheck1Pic3 = 0x7f0a036d;

    public static int ivCheck2Pic1 = 0x7f0a036e;

    public static int ivCheck2Pic2 = 0x7f0a036f;

    public static int ivCheck2Pic2Mask = 0x7f0a0370;

    public static int ivCheck2Pic3 = 0x7f0a0371;

    public static int ivCheck3Pic1 = 0x7f0a0372;

    public static int ivCheck3Pic2 = 0x7f0a0373;

    public static int ivCheck3Pic2Mask = 0x7f0a0374;

    public static int ivCheck3Pic3 = 0x7f0a0375;

    public static int ivCheck4Pic1 = 0x7f0a0376;

    public static int ivCheck4Pic2 = 0x7f0a0377;

    public static int ivCheck4Pic2Mask = 0x7f0a0378;

    public static int ivCheck4Pic3 = 0x7f0a0379;

    public static int ivClose = 0x7f0a037a;

    public static int ivCover = 0x7f0a037b;

    public static int ivIdBack = 0x7f0a037d;

    public static int ivIdFront = 0x7f0a037e;

    public static int ivImg = 0x7f0a0380;

    public static int ivMinus = 0x7f0a0381;

    public static int ivMoreCheck1PicCount = 0x7f0a0382;

    public static int ivMoreCheck2PicCount = 0x7f0a0383;

    public static int ivMoreCheck3PicCount = 0x7f0a0384;

    public static int ivMoreCheck4PicCount = 0x7f0a0385;

    public static int ivPlayIcon = 0x7f0a0389;

    public static int ivPlus = 0x7f0a038a;

    public static int ivTopImage = 0x7f0a038b;

    public static int iv_back = 0x7f0a038c;

    public static int iv_confirm = 0x7f0a038e;

    public static int lavSplashLottie = 0x7f0a03ac;

    public static int layout = 0x7f0a03ae;

    public static int layout_bottom = 0x7f0a03b1;

    public static int layout_top = 0x7f0a03b5;

    public static int length = 0x7f0a03be;

    public static int line = 0x7f0a03c0;

    public static int ll = 0x7f0a03cc;

    public static int ll1 = 0x7f0a03cd;

    public static int ll3 = 0x7f0a03ce;

    public static int ll44 = 0x7f0a03cf;

    public static int ll5 = 0x7f0a03d0;

    public static int ll7 = 0x7f0a03d1;

    public static int llBottom = 0x7f0a03d2;

    public static int llClass = 0x7f0a03d3;

    public static int llComment = 0x7f0a03d4;

    public static int llCopy = 0x7f0a03d5;

    public static int llEmpty = 0x7f0a03d6;

    public static int llInff = 0x7f0a03d7;

    public static int llInfo = 0x7f0a03d8;

    public static int llInput = 0x7f0a03d9;

    public static int llJD = 0x7f0a03da;

    public static int llLawS = 0x7f0a03db;

    public static int llLove = 0x7f0a03dc;

    public static int llMid = 0x7f0a03dd;

    public static int llRP = 0x7f0a03de;

    public static int llSave = 0x7f0a03df;

    public static int llShare = 0x7f0a03e0;

    public static int llSub = 0x7f0a03e1;

    public static int llTOP = 0x7f0a03e2;

    public static int llTOPP = 0x7f0a03e3;

    public static int llTitle = 0x7f0a03e4;

    public static int llTop = 0x7f0a03e5;

    public static int llTop1 = 0x7f0a03e6;

    public static int llYQJL = 0x7f0a03e7;

    public static int lll = 0x7f0a03ed;

    public static int llll = 0x7f0a03ee;

    public static int loading = 0x7f0a03f4;

    public static int lock_screen = 0x7f0a03fa;

    public static int lshiRecyclerView = 0x7f0a03fc;

    public static int lsuoRecyclerView = 0x7f0a03fd;

    public static int lytActionBar = 0x7f0a03ff;

    public static int lytIDBack = 0x7f0a0402;

    public static int lytIDFront = 0x7f0a0403;

    public static int lytPlusMinusPanel = 0x7f0a0404;

    public static int lytSearchContent = 0x7f0a0405;

    public static int lytSearchHistory = 0x7f0a0406;

    public static int lytSearchHot = 0x7f0a0407;

    public static int lytab = 0x7f0a0409;

    public static int main = 0x7f0a040d;

    public static int main_navigation_bar = 0x7f0a040e;

    public static int main_title_bar = 0x7f0a040f;

    public static int myPager = 0x7f0a08b0;

    public static int name = 0x7f0a08b1;

    public static int noticeTextView = 0x7f0a08ca;

    public static int ns = 0x7f0a08d2;

    public static int pb_update_progress = 0x7f0a0909;

    public static int photoLayout = 0x7f0a0910;

    public static int picker_month = 0x7f0a0914;

    public static int picker_year = 0x7f0a0915;

    public static int player = 0x7f0a091c;

    public static int popup = 0x7f0a0923;

    public static int productRecyclerView = 0x7f0a0930;

    public static int productRecyclerViewDp = 0x7f0a0931;

    public static int progress = 0x7f0a0935;

    public static int progressBar = 0x7f0a0936;

    public static int progressText = 0x7f0a0937;

    public static int recyclerView = 0x7f0a0964;

    public static int recyclerViewType = 0x7f0a0965;

    public static int refreshLayout = 0x7f0a0967;

    public static int rell = 0x7f0a0968;

    public static int rl = 0x7f0a0989;

    public static int rl1 = 0x7f0a098a;

    public static int rl2 = 0x7f0a098b;

    public static int rl3 = 0x7f0a098c;

    public static int rl4 = 0x7f0a098d;

    public static int rl5 = 0x7f0a098e;

    public static int rl6 = 0x7f0a098f;

    public static int rlAboutUs = 0x7f0a0990;

    public static int rlAddress = 0x7f0a0991;

    public static int rlAddressChoose = 0x7f0a0992;

    public static int rlAllInfo = 0x7f0a0993;

    public static int rlBDE = 0x7f0a0994;

    public static int rlBHYY = 0x7f0a0995;

    public static int rlBack = 0x7f0a0996;

    public static int rlBottom = 0x7f0a0997;

    public static int rlChangePassword = 0x7f0a0998;

    public static int rlChangeTel = 0x7f0a0999;

    public static int rlCollect = 0x7f0a099a;

    public static int rlCommentContent = 0x7f0a099b;

    public static int rlCustomerService = 0x7f0a099c;

    public static int rlDDJE = 0x7f0a099d;

    public static int rlDP = 0x7f0a099e;

    public static int rlDQBB = 0x7f0a099f;

    public static int rlDZF = 0x7f0a09a0;

    public static int rlEdt = 0x7f0a09a1;

    public static int rlEmpty = 0x7f0a09a2;

    public static int rlFHJE = 0x7f0a09a3;

    public static int rlFWZ = 0x7f0a09a4;

    public static int rlFeaturedFeatures = 0x7f0a09a5;

    public static int rlFilter = 0x7f0a09a6;

    public static int rlGLDD = 0x7f0a09a7;

    public static int rlGoodsMessage = 0x7f0a09a8;

    public static int rlInfo = 0x7f0a09a9;

    public static int rlInfoo = 0x7f0a09aa;

    public static int rlInvite = 0x7f0a09ab;

    public static int rlKF = 0x7f0a09ac;

    public static int rlKG = 0x7f0a09ad;

    public static int rlLJZX = 0x7f0a09ae;

    public static int rlLSHIRZ = 0x7f0a09af;

    public static int rlLSUORZ = 0x7f0a09b0;

    public static int rlLawRoom = 0x7f0a09b1;

    public static int rlLawyerConsultation = 0x7f0a09b2;

    public static int rlLeft = 0x7f0a09b3;

    public static int rlLoginOut = 0x7f0a09b4;

    public static int rlLogo = 0x7f0a09b5;

    public static int rlLove = 0x7f0a09b6;

    public static int rlMid = 0x7f0a09b7;

    public static int rlMyOrder = 0x7f0a09b8;

    public static int rlOderInfo = 0x7f0a09b9;

    public static int rlOderInfoSingle = 0x7f0a09ba;

    public static int rlOperate = 0x7f0a09bb;

    public static int rlOrder = 0x7f0a09bc;

    public static int rlPF = 0x7f0a09bd;

    public static int rlPLST = 0x7f0a09be;

    public static int rlPZSHSBYY = 0x7f0a09bf;

    public static int rlPayTime = 0x7f0a09c0;

    public static int rlPayWay = 0x7f0a09c1;

    public static int rlPrice = 0x7f0a09c2;

    public static int rlPwd = 0x7f0a09c3;

    public static int rlQY = 0x7f0a09c4;

    public static int rlReply = 0x7f0a09c5;

    public static int rlRight = 0x7f0a09c7;

    public static int rlRrrr = 0x7f0a09c8;

    public static int rlSFKFP = 0x7f0a09c9;

    public static int rlSHSJ = 0x7f0a09ca;

    public static int rlSJH = 0x7f0a09cb;

    public static int rlSJHF = 0x7f0a09cc;

    public static int rlSL = 0x7f0a09cd;

    public static int rlSMS = 0x7f0a09ce;

    public static int rlSXLS = 0x7f0a09cf;

    public static int rlSYGZ = 0x7f0a09d0;

    public static int rlSave = 0x7f0a09d1;

    public static int rlSeach = 0x7f0a09d2;

    public static int rlSetting = 0x7f0a09d3;

    public static int rlSettled = 0x7f0a09d4;

    public static int rlShare = 0x7f0a09d5;

    public static int rlShopInfo = 0x7f0a09d6;

    public static int rlSub = 0x7f0a09d7;

    public static int rlTDSH = 0x7f0a09d8;

    public static int rlTGSPTBT = 0x7f0a09d9;

    public static int rlTKYY = 0x7f0a09da;

    public static int rlTT = 0x7f0a09db;

    public static int rlTabTop = 0x7f0a09dc;

    public static int rlTag = 0x7f0a09dd;

    public static int rlTelOrder = 0x7f0a09de;

    public static int rlTelTag = 0x7f0a09df;

    public static int rlTime = 0x7f0a09e0;

    public static int rlTop = 0x7f0a09e1;

    public static int rlTop1 = 0x7f0a09e2;

    public static int rlTopp = 0x7f0a09e3;

    public static int rlType = 0x7f0a09e4;

    public static int rlUserInfo = 0x7f0a09e5;

    public static int rlWZF = 0x7f0a09e6;

    public static int rlXSL = 0x7f0a09e7;

    public static int rlXWSQ = 0x7f0a09e8;

    public static int rlXXDKPZ = 0x7f0a09e9;

    public static int rlXZDP = 0x7f0a09ea;

    public static int rlYHPJMore = 0x7f0a09eb;

    public static int rlYHQ = 0x7f0a09ec;

    public static int rlYHXY = 0x7f0a09ed;

    public static int rlYQM = 0x7f0a09ee;

    public static int rlYSZC = 0x7f0a09ef;

    public static int rlYWC = 0x7f0a09f0;

    public static int rlYZF = 0x7f0a09f1;

    public static int rlZH = 0x7f0a09f2;

    public static int rlZMLSUO = 0x7f0a09f3;

    public static int rlZXZH = 0x7f0a09f4;

    public static int rl_comment = 0x7f0a09f5;

    public static int rl_inputdlg_view = 0x7f0a09f6;

    public static int rl_outside_view = 0x7f0a09f7;

    public static int rl_searchData = 0x7f0a09f9;

    public static int rootView = 0x7f0a09fb;

    public static int rvCommentList = 0x7f0a0a04;

    public static int rv_searchHistory = 0x7f0a0a07;

    public static int rv_searchHot = 0x7f0a0a08;

    public static int sclyRecyclerView = 0x7f0a0a0f;

    public static int scrollView = 0x7f0a0a14;

    public static int scrolledIndicatorView = 0x7f0a0a18;

    public static int small_close = 0x7f0a0a48;

    public static int smartRefreshLayout = 0x7f0a0a4a;

    public static int start = 0x7f0a0a6c;

    public static int surface_container = 0x7f0a0a83;

    public static int swipeRefreshLayout = 0x7f0a0a87;

    public static int swipeRefreshLayoutDP = 0x7f0a0a88;

    public static int switchGL = 0x7f0a0a89;

    public static int tabRecyclerView = 0x7f0a0a8b;

    public static int tab_find = 0x7f0a0a8c;

    public static int tab_icon = 0x7f0a0a8e;

    public static int tab_list = 0x7f0a0a91;

    public static int tab_main = 0x7f0a0a92;

    public static int tab_mine = 0x7f0a0a93;

    public static int tab_news = 0x7f0a0a94;

    public static int tab_text = 0x7f0a0a95;

    public static int thumb = 0x7f0a0ac9;

    public static int title = 0x7f0a0ad2;

    public static int titleAbout = 0x7f0a0ad3;

    public static int titleBack = 0x7f0a0ad4;

    public static int titleCPD = 0x7f0a0ad6;

    public static int titleCS = 0x7f0a0ad7;

    public static int titleChannel = 0x7f0a0ad8;

    public static int titleChannelApply = 0x7f0a0ad9;

    public static int titleChannelDetails = 0x7f0a0ada;

    public static int titleChannelOrder = 0x7f0a0adb;

    public static int titleChannelPartner = 0x7f0a0adc;

    public static int titleComplaints = 0x7f0a0add;

    public static int titleComplaintsProposalsAdd = 0x7f0a0ade;

    public static int titleConfirmOrder = 0x7f0a0adf;

    public static int titleInviteRecord = 0x7f0a0ae1;

    public static int titleMerchantChooseList = 0x7f0a0ae2;

    public static int titleMerchantList = 0x7f0a0ae3;

    public static int titleModelContract = 0x7f0a0ae4;

    public static int titleModelContractDetails = 0x7f0a0ae5;

    public static int titleMyChannel = 0x7f0a0ae6;

    public static int titleMyCollection = 0x7f0a0ae7;

    public static int titleMyCoupon = 0x7f0a0ae8;

    public static int titleMyOrder = 0x7f0a0ae9;

    public static int titlePayOrder = 0x7f0a0aea;

    public static int titlePaymentOrder = 0x7f0a0aeb;

    public static int titlePrivacy = 0x7f0a0aec;

    public static int titlePullText = 0x7f0a0aed;

    public static int titlePullVideo = 0x7f0a0aee;

    public static int titleReal = 0x7f0a0aef;

    public static int titleRefund = 0x7f0a0af0;

    public static int titleRefundList = 0x7f0a0af1;

    public static int titleRelation = 0x7f0a0af2;

    public static int titleSetting = 0x7f0a0af3;

    public static int titleSettled = 0x7f0a0af4;

    public static int titleSettledDetails = 0x7f0a0af5;

    public static int titleSettledDetailsDes = 0x7f0a0af6;

    public static int titleSettledDetailsInfoSingle = 0x7f0a0af7;

    public static int titleUserInfo = 0x7f0a0af8;

    public static int total = 0x7f0a0b10;

    public static int tt = 0x7f0a0b1b;

    public static int ttAccount = 0x7f0a0b1c;

    public static int ttAddPic = 0x7f0a0b1d;

    public static int ttAgent = 0x7f0a0b1e;

    public static int ttBillingInformation = 0x7f0a0b1f;

    public static int ttCaseProgress = 0x7f0a0b20;

    public static int ttLawFirmAndLawyer = 0x7f0a0b21;

    public static int ttPaymentAccount = 0x7f0a0b22;

    public static int ttPromoters = 0x7f0a0b23;

    public static int ttRelatedOrders = 0x7f0a0b24;

    public static int ttWithdrawai = 0x7f0a0b25;

    public static int ttWithdrawaiHistory = 0x7f0a0b26;

    public static int tv = 0x7f0a0b28;

    public static int tv0 = 0x7f0a0b29;

    public static int tv001 = 0x7f0a0b2a;

    public static int tv002 = 0x7f0a0b2b;

    public static int tv003 = 0x7f0a0b2c;

    public static int tv004 = 0x7f0a0b2d;

    public static int tv1 = 0x7f0a0b2e;

    public static int tv101 = 0x7f0a0b2f;

    public static int tv1010 = 0x7f0a0b30;

    public static int tv1019 = 0x7f0a0b31;

    public static int tv102 = 0x7f0a0b32;

    public static int tv103 = 0x7f0a0b33;

    public static int tv104 = 0x7f0a0b34;

    public static int tv11 = 0x7f0a0b35;

    public static int tv111 = 0x7f0a0b36;

    public static int tv1110 = 0x7f0a0b37;

    public static int tv1111 = 0x7f0a0b38;

    public static int tv112 = 0x7f0a0b39;

    public static int tv113 = 0x7f0a0b3a;

    public static int tv114 = 0x7f0a0b3b;

    public static int tv2 = 0x7f0a0b3c;

    public static int tv200 = 0x7f0a0b3d;

    public static int tv201 = 0x7f0a0b3e;

    public static int tv202 = 0x7f0a0b3f;

    public static int tv203 = 0x7f0a0b40;

    public static int tv204 = 0x7f0a0b41;

    public static int tv207 = 0x7f0a0b42;

    public static int tv208 = 0x7f0a0b43;

    public static int tv209 = 0x7f0a0b44;

    public static int tv210 = 0x7f0a0b45;

    public static int tv211 = 0x7f0a0b46;

    public static int tv212 = 0x7f0a0b47;

    public static int tv22 = 0x7f0a0b48;

    public static int tv220 = 0x7f0a0b49;

    public static int tv2200 = 0x7f0a0b4a;

    public static int tv22000 = 0x7f0a0b4b;

    public static int tv221 = 0x7f0a0b4c;

    public static int tv222 = 0x7f0a0b4d;

    public static int tv224 = 0x7f0a0b4e;

    public static int tv234 = 0x7f0a0b4f;

    public static int tv3 = 0x7f0a0b50;

    public static int tv303 = 0x7f0a0b51;

    public static int tv33 = 0x7f0a0b52;

    public static int tv333 = 0x7f0a0b53;

    public static int tv3333 = 0x7f0a0b54;

    public static int tv33333 = 0x7f0a0b55;

    public static int tv333333 = 0x7f0a0b56;

    public static int tv3333333 = 0x7f0a0b57;

    public static int tv333334 = 0x7f0a0b58;

    public static int tv33334 = 0x7f0a0b59;

    public static int tv3334 = 0x7f0a0b5a;

    public static int tv334 = 0x7f0a0b5b;

    public static int tv7T = 0x7f0a0b5c;

    public static int tv86 = 0x7f0a0b5d;

    public static int tvAG = 0x7f0a0b5e;

    public static int tvALJS = 0x7f0a0b5f;

    public static int tvAccount = 0x7f0a0b60;

    public static int tvAddress = 0x7f0a0b61;

    public static int tvAgentLv = 0x7f0a0b62;

    public static int tvAgree = 0x7f0a0b63;

    public static int tvAll = 0x7f0a0b64;

    public static int tvAllCount = 0x7f0a0b65;

    public static int tvAllOrder = 0x7f0a0b66;

    public static int tvAllPrice = 0x7f0a0b67;

    public static int tvAmout = 0x7f0a0b68;

    public static int tvAuthenStatus = 0x7f0a0b69;

    public static int tvBDE = 0x7f0a0b6a;

    public static int tvBalance = 0x7f0a0b6b;

    public static int tvBankDepositNo = 0x7f0a0b6c;

    public static int tvBankName = 0x7f0a0b6d;

    public static int tvBankPrice = 0x7f0a0b6e;

    public static int tvCJTime = 0x7f0a0b6f;

    public static int tvCK = 0x7f0a0b70;

    public static int tvCN = 0x7f0a0b71;

    public static int tvCS = 0x7f0a0b72;

    public static int tvCZ = 0x7f0a0b73;

    public static int tvCancel = 0x7f0a0b75;

    public static int tvCaseProgressNow = 0x7f0a0b76;

    public static int tvChange = 0x7f0a0b77;

    public static int tvChangeLoginType = 0x7f0a0b78;

    public static int tvCheck = 0x7f0a0b79;

    public static int tvCheckTGSFInfo = 0x7f0a0b7a;

    public static int tvCollect = 0x7f0a0b7b;

    public static int tvComment = 0x7f0a0b7c;

    public static int tvCommentCount = 0x7f0a0b7d;

    public static int tvConfirm = 0x7f0a0b7e;

    public static int tvContent = 0x7f0a0b7f;

    public static int tvCopy = 0x7f0a0b80;

    public static int tvCount = 0x7f0a0b81;

    public static int tvCounter = 0x7f0a0b82;

    public static int tvCreateTime = 0x7f0a0b83;

    public static int tvDDJE = 0x7f0a0b84;

    public static int tvDHZX = 0x7f0a0b85;

    public static int tvDLRSQS = 0x7f0a0b86;

    public static int tvDP = 0x7f0a0b87;

    public static int tvDQJDTag = 0x7f0a0b88;

    public static int tvDWDH = 0x7f0a0b89;

    public static int tvDWDZ = 0x7f0a0b8a;

    public static int tvDWMC = 0x7f0a0b8b;

    public static int tvDZFCount = 0x7f0a0b8c;

    public static int tvDel = 0x7f0a0b8d;

    public static int tvDes = 0x7f0a0b8e;

    public static int tvDistance = 0x7f0a0b8f;

    public static int tvDividendPrice = 0x7f0a0b90;

    public static int tvDividendTime = 0x7f0a0b91;

    public static int tvDownload = 0x7f0a0b92;

    public static int tvDurationTime = 0x7f0a0b93;

    public static int tvEmpty = 0x7f0a0b94;

    public static int tvExplain = 0x7f0a0b96;

    public static int tvFHJE = 0x7f0a0b97;

    public static int tvFHStatus = 0x7f0a0b98;

    public static int tvFPLX = 0x7f0a0b99;

    public static int tvFWXY = 0x7f0a0b9a;

    public static int tvFWZCount = 0x7f0a0b9b;

    public static int tvFilter = 0x7f0a0b9d;

    public static int tvForgetPassword = 0x7f0a0b9e;

    public static int tvFrozenAmount = 0x7f0a0b9f;

    public static int tvGLDes = 0x7f0a0ba0;

    public static int tvGLName = 0x7f0a0ba1;

    public static int tvGetNewValidateCode = 0x7f0a0ba2;

    public static int tvGetOldValidateCode = 0x7f0a0ba3;

    public static int tvGetVerificationCode = 0x7f0a0ba4;

    public static int tvGetVerificationCodeAg = 0x7f0a0ba5;

    public static int tvGoPay = 0x7f0a0ba6;

    public static int tvGoing = 0x7f0a0ba7;

    public static int tvHF = 0x7f0a0ba8;

    public static int tvHJPrice = 0x7f0a0ba9;

    public static int tvHint = 0x7f0a0baa;

    public static int tvIDPicTitle = 0x7f0a0bab;

    public static int tvIDTitle = 0x7f0a0bac;

    public static int tvInto = 0x7f0a0bad;

    public static int tvInv = 0x7f0a0bae;

    public static int tvJA = 0x7f0a0baf;

    public static int tvJDTag = 0x7f0a0bb0;

    public static int tvJSTK = 0x7f0a0bb1;

    public static int tvKF = 0x7f0a0bb2;

    public static int tvKHH = 0x7f0a0bb3;

    public static int tvKHHHH = 0x7f0a0bb4;

    public static int tvKT = 0x7f0a0bb5;

    public static int tvKTXJE = 0x7f0a0bb6;

    public static int tvLSHIRZ = 0x7f0a0bb7;

    public static int tvLSUORZ = 0x7f0a0bb8;

    public static int tvLXDH = 0x7f0a0bb9;

    public static int tvLXKF = 0x7f0a0bba;

    public static int tvLeftTop = 0x7f0a0bbb;

    public static int tvLostCount = 0x7f0a0bbc;

    public static int tvLove = 0x7f0a0bbd;

    public static int tvLoveNum = 0x7f0a0bbe;

    public static int tvLshiMore = 0x7f0a0bbf;

    public static int tvLsuoMore = 0x7f0a0bc0;

    public static int tvMX = 0x7f0a0bc1;

    public static int tvMerchantName = 0x7f0a0bc2;

    public static int tvMore = 0x7f0a0bc3;

    public static int tvMyCode = 0x7f0a0bc4;

    public static int tvMyCodeTag = 0x7f0a0bc5;

    public static int tvNSRSBH = 0x7f0a0bc6;

    public static int tvName = 0x7f0a0bc7;

    public static int tvName2 = 0x7f0a0bc8;

    public static int tvNameTag = 0x7f0a0bc9;

    public static int tvNameTitle = 0x7f0a0bca;

    public static int tvNewFeature = 0x7f0a0bcb;

    public static int tvNewsMore = 0x7f0a0bcc;

    public static int tvNewsTag = 0x7f0a0bcd;

    public static int tvNickName = 0x7f0a0bce;

    public static int tvNo = 0x7f0a0bcf;

    public static int tvNum = 0x7f0a0bd1;

    public static int tvOperate = 0x7f0a0bd2;

    public static int tvOrder = 0x7f0a0bd3;

    public static int tvOther = 0x7f0a0bd4;

    public static int tvPLSTName = 0x7f0a0bd5;

    public static int tvPLSTTime = 0x7f0a0bd6;

    public static int tvPTBZ = 0x7f0a0bd7;

    public static int tvPZSHSBYY = 0x7f0a0bd8;

    public static int tvPay = 0x7f0a0bd9;

    public static int tvPayPrice = 0x7f0a0bda;

    public static int tvPayTime = 0x7f0a0bdb;

    public static int tvPayWay = 0x7f0a0bdc;

    public static int tvPaymentAccount = 0x7f0a0bdd;

    public static int tvPhone = 0x7f0a0bde;

    public static int tvPreview = 0x7f0a0be0;

    public static int tvPrice = 0x7f0a0be1;

    public static int tvPriceL = 0x7f0a0be2;

    public static int tvPriceLeft = 0x7f0a0be3;

    public static int tvQBH = 0x7f0a0be4;

    public static int tvQDHT = 0x7f0a0be5;

    public static int tvRMFW = 0x7f0a0be6;

    public static int tvRZ = 0x7f0a0be7;

    public static int tvRating = 0x7f0a0be8;

    public static int tvReasonRejection = 0x7f0a0be9;

    public static int tvRegister = 0x7f0a0bea;

    public static int tvRegisterbindProtocol = 0x7f0a0beb;

    public static int tvRejectReason = 0x7f0a0bec;

    public static int tvReplyContent = 0x7f0a0bed;

    public static int tvReplyTime = 0x7f0a0bee;

    public static int tvReplyTo = 0x7f0a0bef;

    public static int tvReviewTime = 0x7f0a0bf0;

    public static int tvRlTelTag = 0x7f0a0bf2;

    public static int tvSCLY = 0x7f0a0bf3;

    public static int tvSFORWSF = 0x7f0a0bf4;

    public static int tvSH = 0x7f0a0bf5;

    public static int tvSJHF = 0x7f0a0bf6;

    public static int tvSKZH = 0x7f0a0bf7;

    public static int tvSL = 0x7f0a0bf8;

    public static int tvSLAQ = 0x7f0a0bf9;

    public static int tvSM = 0x7f0a0bfa;

    public static int tvSMTJ = 0x7f0a0bfb;

    public static int tvSQSH = 0x7f0a0bfc;

    public static int tvSQTJ = 0x7f0a0bfd;

    public static int tvSXLS = 0x7f0a0bfe;

    public static int tvSZLS = 0x7f0a0bff;

    public static int tvSales = 0x7f0a0c00;

    public static int tvSalesVolume = 0x7f0a0c01;

    public static int tvSave = 0x7f0a0c02;

    public static int tvSearch = 0x7f0a0c03;

    public static int tvShare = 0x7f0a0c04;

    public static int tvShopState = 0x7f0a0c05;

    public static int tvSpecPrice = 0x7f0a0c06;

    public static int tvSpecification = 0x7f0a0c07;

    public static int tvState = 0x7f0a0c08;

    public static int tvStatus = 0x7f0a0c09;

    public static int tvSub = 0x7f0a0c0a;

    public static int tvTDDes = 0x7f0a0c0b;

    public static int tvTDSH = 0x7f0a0c0c;

    public static int tvTGSPTBT = 0x7f0a0c0d;

    public static int tvTHSC = 0x7f0a0c0e;

    public static int tvTJ = 0x7f0a0c0f;

    public static int tvTK = 0x7f0a0c10;

    public static int tvTKYY = 0x7f0a0c11;

    public static int tvTT = 0x7f0a0c12;

    public static int tvTX = 0x7f0a0c13;

    public static int tvTabName = 0x7f0a0c14;

    public static int tvTag = 0x7f0a0c15;

    public static int tvTag1 = 0x7f0a0c16;

    public static int tvTag2 = 0x7f0a0c17;

    public static int tvTagDP = 0x7f0a0c18;

    public static int tvTagg = 0x7f0a0c19;

    public static int tvTel = 0x7f0a0c1a;

    public static int tvTelCount = 0x7f0a0c1b;

    public static int tvTelRecord = 0x7f0a0c1c;

    public static int tvTelRecordEmpty = 0x7f0a0c1d;

    public static int tvTelTime = 0x7f0a0c1e;

    public static int tvTime = 0x7f0a0c1f;

    public static int tvTimeChoose = 0x7f0a0c20;

    public static int tvTimeNow = 0x7f0a0c21;

    public static int tvTitle = 0x7f0a0c22;

    public static int tvTitleMore = 0x7f0a0c23;

    public static int tvType = 0x7f0a0c24;

    public static int tvType10 = 0x7f0a0c25;

    public static int tvType2 = 0x7f0a0c26;

    public static int tvType3 = 0x7f0a0c27;

    public static int tvUpdate = 0x7f0a0c28;

    public static int tvUpdateContent = 0x7f0a0c29;

    public static int tvUsed = 0x7f0a0c2a;

    public static int tvUserName = 0x7f0a0c2b;

    public static int tvVersions = 0x7f0a0c2c;

    public static int tvWithdrawableAmount = 0x7f0a0c2e;

    public static int tvWithdrawal = 0x7f0a0c2f;

    public static int tvWithdrawalHistory = 0x7f0a0c30;

    public static int tvXSL = 0x7f0a0c31;

    public static int tvXianjin = 0x7f0a0c32;

    public static int tvYCBHZC = 0x7f0a0c33;

    public static int tvYFS = 0x7f0a0c34;

    public static int tvYHKHH = 0x7f0a0c35;

    public static int tvYHKHHHH = 0x7f0a0c36;

    public static int tvYHPJMore = 0x7f0a0c37;

    public static int tvYHPJMoreEmpy = 0x7f0a0c38;

    public static int tvYHPJNR = 0x7f0a0c39;

    public static int tvYHQ = 0x7f0a0c3a;

    public static int tvYHQTag = 0x7f0a0c3b;

    public static int tvYHZH = 0x7f0a0c3c;

    public static int tvYLA = 0x7f0a0c3d;

    public static int tvYQR = 0x7f0a0c3e;

    public static int tvYSXY = 0x7f0a0c3f;

    public static int tvYWCCount = 0x7f0a0c40;

    public static int tvYXPJS = 0x7f0a0c41;

    public static int tvYY = 0x7f0a0c42;

    public static int tvYZFCount = 0x7f0a0c43;

    public static int tvZFTime = 0x7f0a0c44;

    public static int tvZH = 0x7f0a0c45;

    public static int tvZHPF = 0x7f0a0c46;

    public static int tvZHYX = 0x7f0a0c47;

    public static int tvZLJS = 0x7f0a0c48;

    public static int tvZLYD = 0x7f0a0c49;

    public static int tvZMLS = 0x7f0a0c4a;

    public static int tvZMLS1 = 0x7f0a0c4b;

    public static int tvZMLS2 = 0x7f0a0c4c;

    public static int tvZMLS3 = 0x7f0a0c4d;

    public static int tvZMLS4 = 0x7f0a0c4e;

    public static int tvZMLSSS = 0x7f0a0c4f;

    public static int tvZMLSSSS = 0x7f0a0c50;

    public static int tvZTInv = 0x7f0a0c51;

    public static int tvZX = 0x7f0a0c52;

    public static int tvZXZT = 0x7f0a0c53;

    public static int tvZYNX = 0x7f0a0c54;

    public static int tvZYZH = 0x7f0a0c55;

    public static int tv_content = 0x7f0a0c5d;

    public static int tv_countdown = 0x7f0a0c5e;

    public static int tv_msg_count = 0x7f0a0c6a;

    public static int tv_test = 0x7f0a0c77;

    public static int tv_title = 0x7f0a0c79;

    public static int tv_update_update = 0x7f0a0c7b;

    public static int tvcheck = 0x7f0a0c7c;

    public static int tvqbh = 0x7f0a0c7d;

    public static int tvvv2 = 0x7f0a0c7e;

    public static int tvvvv1 = 0x7f0a0c7f;

    public static int unread_view = 0x7f0a0c8e;

    public static int vMask = 0x7f0a0c9d;

    public static int video_item_player = 0x7f0a0ca2;

    public static int viewPager = 0x7f0a0cab;

    public static int view_1 = 0x7f0a0cad;

    public static int view_pager = 0x7f0a0cb6;

    public static int view_pager2 = 0x7f0a0cb7;

    public static int vv = 0x7f0a0cc8;

    public static int vv1 = 0x7f0a0cc9;

    public static int vv11 = 0x7f0a0cca;

    public static int vv111 = 0x7f0a0ccb;

    public static int vv1111 = 0x7f0a0ccc;

    public static int vv11111 = 0x7f0a0ccd;

    public static int vv2 = 0x7f0a0cce;

    public static int vv234 = 0x7f0a0ccf;

    public static int vvCenter = 0x7f0a0cd0;

    public static int webView = 0x7f0a0cd3;

    private id() {}
  }

  public static final class layout {
    public static int activity_about = 0x7f0d0030;

    public static int activity_account = 0x7f0d0031;

    public static int activity_add_pic = 0x7f0d0032;

    public static int activity_add_pic_cs = 0x7f0d0033;

    public static int activity_add_suggestion_pic = 0x7f0d0034;

    public static int activity_agent = 0x7f0d0035;

    public static int activity_billing_information = 0x7f0d0036;

    public static int activity_case_progress = 0x7f0d0038;

    public static int activity_change_tel = 0x7f0d0039;

    public static int activity_channel = 0x7f0d003a;

    public static int activity_channel_apply = 0x7f0d003b;

    public static int activity_channel_details = 0x7f0d003c;

    public static int activity_channel_order = 0x7f0d003d;

    public static int activity_channel_partner_invitation = 0x7f0d003e;

    public static int activity_channel_partner_invitation_record = 0x7f0d003f;

    public static int activity_channel_related_orders = 0x7f0d0040;

    public static int activity_chat_choose_shop = 0x7f0d0041;

    public static int activity_chat_list = 0x7f0d0048;

    public static int activity_choose_customer_service = 0x7f0d0049;

    public static int activity_community = 0x7f0d004a;

    public static int activity_community_list = 0x7f0d004b;

    public static int activity_confirm_order = 0x7f0d004c;

    public static int activity_coupon_choose = 0x7f0d004d;

    public static int activity_coupon_choose_new = 0x7f0d004e;

    public static int activity_crash = 0x7f0d004f;

    public static int activity_cs = 0x7f0d0050;

    public static int activity_cs2 = 0x7f0d0051;

    public static int activity_cs3 = 0x7f0d0052;

    public static int activity_customer_reviews = 0x7f0d0053;

    public static int activity_customer_reviews_list = 0x7f0d0054;

    public static int activity_customized_goods = 0x7f0d0055;

    public static int activity_dialog_kfloading = 0x7f0d0056;

    public static int activity_ease_pay_jump = 0x7f0d0057;

    public static int activity_forget_pwd = 0x7f0d0059;

    public static int activity_forget_pwd_end = 0x7f0d005a;

    public static int activity_graphic_and_text = 0x7f0d005b;

    public static int activity_info = 0x7f0d005d;

    public static int activity_invite = 0x7f0d005e;

    public static int activity_invite_record = 0x7f0d005f;

    public static int activity_law_firm_and_lawyer = 0x7f0d0060;

    public static int activity_law_firm_list = 0x7f0d0061;

    public static int activity_lawyer_consultation_choose = 0x7f0d0062;

    public static int activity_lawyer_list = 0x7f0d0063;

    public static int activity_login = 0x7f0d0064;

    public static int activity_login_code = 0x7f0d0065;

    public static int activity_main = 0x7f0d0066;

    public static int activity_merchant = 0x7f0d0067;

    public static int activity_merchant_choose_list = 0x7f0d0068;

    public static int activity_merchant_choose_list_new = 0x7f0d0069;

    public static int activity_merchant_list_type = 0x7f0d006a;

    public static int activity_merchant_order = 0x7f0d006b;

    public static int activity_model_contract = 0x7f0d006d;

    public static int activity_model_contract_details = 0x7f0d006e;

    public static int activity_my_channel = 0x7f0d006f;

    public static int activity_my_chat_list = 0x7f0d0070;

    public static int activity_my_collection = 0x7f0d0071;

    public static int activity_my_coupon = 0x7f0d0072;

    public static int activity_my_order = 0x7f0d0073;

    public static int activity_my_tuic2_cchat = 0x7f0d0074;

    public static int activity_news_consultation = 0x7f0d0075;

    public static int activity_old_my_collection = 0x7f0d0076;

    public static int activity_order_details = 0x7f0d0077;

    public static int activity_order_pay_success = 0x7f0d0078;

    public static int activity_payment_account = 0x7f0d0079;

    public static int activity_payment_order = 0x7f0d007a;

    public static int activity_product_details = 0x7f0d007c;

    public static int activity_promoters = 0x7f0d007d;

    public static int activity_pull_text = 0x7f0d007e;

    public static int activity_pull_video = 0x7f0d007f;

    public static int activity_real = 0x7f0d0080;

    public static int activity_refund = 0x7f0d0081;

    public static int activity_refund_add_pic = 0x7f0d0082;

    public static int activity_refund_details = 0x7f0d0083;

    public static int activity_refund_list = 0x7f0d0084;

    public static int activity_register = 0x7f0d0085;

    public static int activity_register_end = 0x7f0d0086;

    public static int activity_related_orders = 0x7f0d0087;

    public static int activity_search_news = 0x7f0d0088;

    public static int activity_setting = 0x7f0d0089;

    public static int activity_settled = 0x7f0d008a;

    public static int activity_settled_again = 0x7f0d008b;

    public static int activity_settled_details = 0x7f0d008c;

    public static int activity_settled_details_des = 0x7f0d008d;

    public static int activity_settled_details_info = 0x7f0d008e;

    public static int activity_settled_details_info_single = 0x7f0d008f;

    public static int activity_settled_details_single = 0x7f0d0090;

    public static int activity_settled_single = 0x7f0d0091;

    public static int activity_settled_single_again = 0x7f0d0092;

    public static int activity_settled_type = 0x7f0d0093;

    public static int activity_settled_type_agree = 0x7f0d0094;

    public static int activity_splash = 0x7f0d0095;

    public static int activity_suggestion = 0x7f0d0096;

    public static int activity_suggestion_add = 0x7f0d0097;

    public static int activity_suggestion_details = 0x7f0d0098;

    public static int activity_video_details = 0x7f0d0099;

    public static int activity_view_pager2 = 0x7f0d009a;

    public static int activity_withdrawal = 0x7f0d009c;

    public static int activity_withdrawal_history = 0x7f0d009d;

    public static int activity_wx_pay = 0x7f0d009e;

    public static int activity_wxpay_entry = 0x7f0d009f;

    public static int activity_wxpay_entry2 = 0x7f0d00a0;

    public static int activity_wxpay_entry3 = 0x7f0d00a1;

    public static int activity_wxpay_entry4 = 0x7f0d00a2;

    public static int activity_wxpay_entry5 = 0x7f0d00a3;

    public static int dialog_agreement = 0x7f0d0124;

    public static int dialog_comment = 0x7f0d0126;

    public static int dialog_comment_video = 0x7f0d0127;

    public static int dialog_confirm_tag = 0x7f0d0128;

    public static int dialog_coupon_tag = 0x7f0d0129;

    public static int dialog_coupon_use_tag = 0x7f0d012a;

    public static int dialog_input_text_msg = 0x7f0d0133;

    public static int dialog_invite_remarks = 0x7f0d0134;

    public static int dialog_is_show_new_user = 0x7f0d0135;

    public static int dialog_kf_loading = 0x7f0d0136;

    public static int dialog_month_year_picker = 0x7f0d0137;

    public static int dialog_pay_tag = 0x7f0d0138;

    public static int dialog_payment_order_off_line = 0x7f0d0139;

    public static int dialog_product_details = 0x7f0d013b;

    public static int dialog_product_details_mx = 0x7f0d013c;

    public static int dialog_product_details_num = 0x7f0d013d;

    public static int dialog_reply = 0x7f0d013e;

    public static int dialog_tag_show = 0x7f0d0140;

    public static int dialog_update = 0x7f0d0141;

    public static int fragment_class_new = 0x7f0d014f;

    public static int fragment_class_tab = 0x7f0d0150;

    public static int fragment_community_list = 0x7f0d0151;

    public static int fragment_home = 0x7f0d0152;

    public static int fragment_invite_record = 0x7f0d0153;

    public static int fragment_mine = 0x7f0d0154;

    public static int fragment_model_contract = 0x7f0d0155;

    public static int fragment_my_collection = 0x7f0d0156;

    public static int fragment_my_order_all = 0x7f0d0157;

    public static int fragment_un_used_coupon = 0x7f0d0158;

    public static int item_account = 0x7f0d0169;

    public static int item_agent_list = 0x7f0d016a;

    public static int item_auction_banner_image = 0x7f0d016b;

    public static int item_auction_banner_image_fx = 0x7f0d016c;

    public static int item_auction_banner_image_nullr = 0x7f0d016d;

    public static int item_auction_banner_video = 0x7f0d016e;

    public static int item_channel_details = 0x7f0d016f;

    public static int item_channel_list = 0x7f0d0170;

    public static int item_channel_partner_invitation = 0x7f0d0171;

    public static int item_chat_choose_shop = 0x7f0d0172;

    public static int item_choose_customer_service = 0x7f0d0173;

    public static int item_class_product = 0x7f0d0174;

    public static int item_class_tab = 0x7f0d0175;

    public static int item_class_type = 0x7f0d0176;

    public static int item_comment = 0x7f0d0177;

    public static int item_community = 0x7f0d0178;

    public static int item_complaints_proposals_add = 0x7f0d0179;

    public static int item_coupon_choose = 0x7f0d017a;

    public static int item_coupon_choose_new = 0x7f0d017b;

    public static int item_coupon_expired = 0x7f0d017c;

    public static int item_coupon_unused = 0x7f0d017d;

    public static int item_coupon_used = 0x7f0d017e;

    public static int item_cusomer_reviews = 0x7f0d017f;

    public static int item_customized_goods_type = 0x7f0d0180;

    public static int item_dividend_list = 0x7f0d0181;

    public static int item_dp = 0x7f0d0182;

    public static int item_fragment_shop_news = 0x7f0d0183;

    public static int item_goods_message = 0x7f0d0184;

    public static int item_goods_message_canceled = 0x7f0d0185;

    public static int item_goods_message_pay = 0x7f0d0186;

    public static int item_goods_message_place = 0x7f0d0187;

    public static int item_goods_message_refund = 0x7f0d0188;

    public static int item_graphic_and_text_comment = 0x7f0d0189;

    public static int item_home_lvshi = 0x7f0d018a;

    public static int item_home_lvsuo = 0x7f0d018b;

    public static int item_invite_record = 0x7f0d018c;

    public static int item_law_firm = 0x7f0d018d;

    public static int item_law_firm_and_lawyer_list = 0x7f0d018e;

    public static int item_lawyer = 0x7f0d018f;

    public static int item_merchant_choose = 0x7f0d0190;

    public static int item_merchant_order_list = 0x7f0d0191;

    public static int item_mine_type = 0x7f0d0192;

    public static int item_model_contract = 0x7f0d0193;

    public static int item_my_channel = 0x7f0d0194;

    public static int item_my_collection = 0x7f0d0195;

    public static int item_my_collection_right = 0x7f0d0196;

    public static int item_news_consultation_1 = 0x7f0d0197;

    public static int item_news_consultation_2 = 0x7f0d0198;

    public static int item_news_consultation_3 = 0x7f0d0199;

    public static int item_news_consultation_4 = 0x7f0d019a;

    public static int item_news_consultation_5 = 0x7f0d019b;

    public static int item_news_consultation_6 = 0x7f0d019c;

    public static int item_news_consultation_7 = 0x7f0d019d;

    public static int item_news_consultation_8 = 0x7f0d019e;

    public static int item_order_details_dh = 0x7f0d019f;

    public static int item_order_list = 0x7f0d01a0;

    public static int item_refund_list = 0x7f0d01a2;

    public static int item_related_orders_list = 0x7f0d01a3;

    public static int item_search_history = 0x7f0d01a4;

    public static int item_search_hot = 0x7f0d01a5;

    public static int item_settled_details_info_single = 0x7f0d01a6;

    public static int item_shop = 0x7f0d01a7;

    public static int item_shop_mine = 0x7f0d01a8;

    public static int item_shop_single = 0x7f0d01a9;

    public static int item_suggestion = 0x7f0d01aa;

    public static int item_withdrawal_history = 0x7f0d01ab;

    public static int layout_edittext_counter = 0x7f0d01b2;

    public static int layout_edittext_counter_three = 0x7f0d01b3;

    public static int layout_viewpager2_item = 0x7f0d01b7;

    public static int list_video_item_normal = 0x7f0d01b8;

    public static int main_classic_bottom_tab_item_layout = 0x7f0d01be;

    public static int menu_badge = 0x7f0d01d5;

    public static int pay_result = 0x7f0d023c;

    public static int tab_home_top = 0x7f0d0263;

    public static int video_layout_cover = 0x7f0d027a;

    private layout() {}
  }

  public static final class menu {
    public static int menu_bottom_bar = 0x7f0f0003;

    private menu() {}
  }

  public static final class mipmap {
    public static int account_phone = 0x7f100000;

    public static int add_photo = 0x7f100001;

    public static int back = 0x7f100002;

    public static int bg_case_progress = 0x7f100003;

    public static int bg_confirm_tag = 0x7f100004;

    public static int bg_fwzx = 0x7f100005;

    public static int bg_home_gsjshao = 0x7f100006;

    public static int bg_home_right_top = 0x7f100007;

    public static int bg_home_telzx = 0x7f100008;

    public static int bg_home_textzx = 0x7f100009;

    public static int bg_home_top1 = 0x7f10000a;

    public static int bg_icon_xzdz = 0x7f10000b;

    public static int bg_is_show = 0x7f10000c;

    public static int bg_main_top = 0x7f10000e;

    public static int bg_main_top1 = 0x7f10000f;

    public static int bg_mine_top1 = 0x7f100010;

    public static int bg_pull_text = 0x7f100011;

    public static int bg_pull_video = 0x7f100012;

    public static int bg_qidong_1 = 0x7f100013;

    public static int bg_qlx = 0x7f100014;

    public static int bg_qyfw = 0x7f100015;

    public static int bg_tgzxcontbj = 0x7f100016;

    public static int bg_top = 0x7f100017;

    public static int bg_tuigzxinbj = 0x7f100018;

    public static int bg_withdrawal_up = 0x7f100019;

    public static int bg_wkt = 0x7f10001a;

    public static int bg_wod_yhq = 0x7f10001b;

    public static int bg_wod_yhqgary = 0x7f10001c;

    public static int bg_xinbbbj = 0x7f10001d;

    public static int check_box_checked_green = 0x7f100028;

    public static int checkbox_checked = 0x7f100029;

    public static int checkbox_normal = 0x7f10002a;

    public static int default_no_address = 0x7f10002b;

    public static int default_no_data = 0x7f10002c;

    public static int down_arrow = 0x7f10002e;

    public static int dzq_sfzsl_f = 0x7f10002f;

    public static int dzq_sfzsl_z = 0x7f100030;

    public static int dzq_sfzzm = 0x7f100031;

    public static int dzq_zxfws = 0x7f100032;

    public static int gddpmcsl = 0x7f100033;

    public static int gddtydsl = 0x7f100034;

    public static int home_top123 = 0x7f100035;

    public static int ic_aplayqiye = 0x7f100037;

    public static int ic_baochfx = 0x7f100038;

    public static int ic_datazero = 0x7f100039;

    public static int ic_default_adress = 0x7f10003a;

    public static int ic_default_adress_ischoice = 0x7f10003b;

    public static int ic_delete_adress = 0x7f10003c;

    public static int ic_dnwo = 0x7f10003d;

    public static int ic_editor_adress = 0x7f10003e;

    public static int ic_flfl = 0x7f10003f;

    public static int ic_fuzljfx = 0x7f100040;

    public static int ic_ggjgleft = 0x7f100041;

    public static int ic_ggjgright = 0x7f100042;

    public static int ic_jiagpx1 = 0x7f100044;

    public static int ic_jiagpx2 = 0x7f100045;

    public static int ic_jiagpx3 = 0x7f100046;

    public static int ic_kuang_add = 0x7f100047;

    public static int ic_mine_lqzx = 0x7f100048;

    public static int ic_mine_rz = 0x7f100049;

    public static int ic_mine_tsjy = 0x7f10004a;

    public static int ic_mine_wdsc = 0x7f10004b;

    public static int ic_mine_zxkf = 0x7f10004c;

    public static int ic_order_copy = 0x7f10004d;

    public static int ic_portrait_add = 0x7f10004e;

    public static int ic_returnbai = 0x7f10004f;

    public static int ic_returnhei = 0x7f100050;

    public static int ic_rsearhui = 0x7f100051;

    public static int ic_send_comment = 0x7f100052;

    public static int ic_settings = 0x7f100053;

    public static int ic_share = 0x7f100054;

    public static int ic_spgg_add = 0x7f100055;

    public static int ic_spgg_min = 0x7f100056;

    public static int ic_spgl_addtj = 0x7f100057;

    public static int ic_ssdelet = 0x7f100058;

    public static int ic_sshotr = 0x7f100059;

    public static int ic_syggtit = 0x7f10005a;

    public static int ic_wddd = 0x7f10005b;

    public static int ic_wdsc = 0x7f10005c;

    public static int ic_wdyhq_jtdown = 0x7f10005d;

    public static int ic_wdyhq_jtup = 0x7f10005e;

    public static int ic_whitet = 0x7f10005f;

    public static int ic_wod_liuy = 0x7f100060;

    public static int ic_xijiantou = 0x7f100061;

    public static int ic_yaoqinglj = 0x7f100062;

    public static int ic_yhq = 0x7f100063;

    public static int ic_yhqlx_gray = 0x7f100064;

    public static int ic_zffswxz = 0x7f100065;

    public static int icon_1 = 0x7f100066;

    public static int icon_2 = 0x7f100067;

    public static int icon_3 = 0x7f100068;

    public static int icon_4 = 0x7f100069;

    public static int icon_5 = 0x7f10006a;

    public static int icon_6 = 0x7f10006b;

    public static int icon_add_pic_camera = 0x7f10006c;

    public static int icon_arrow_right = 0x7f10006d;

    public static int icon_bg_flds = 0x7f10006e;

    public static int icon_bg_grzw = 0x7f10006f;

    public static int icon_bg_home_bzcp = 0x7f100070;

    public static int icon_bg_home_dzcp = 0x7f100071;

    public static int icon_bg_home_msss = 0x7f100072;

    public static int icon_bg_home_xsss = 0x7f100073;

    public static int icon_bg_home_xzss = 0x7f100074;

    public static int icon_bg_qyfw = 0x7f100075;

    public static int icon_bg_tjzx = 0x7f100076;

    public static int icon_bg_wczq = 0x7f100077;

    public static int icon_bmgl = 0x7f100078;

    public static int icon_bz = 0x7f100079;

    public static int icon_case_dz = 0x7f10007b;

    public static int icon_case_kh = 0x7f10007c;

    public static int icon_case_nl = 0x7f10007d;

    public static int icon_case_progress_h = 0x7f10007e;

    public static int icon_case_progress_ht = 0x7f10007f;

    public static int icon_case_progress_k = 0x7f100080;

    public static int icon_case_progress_s = 0x7f100081;

    public static int icon_case_progress_st = 0x7f100082;

    public static int icon_case_sfzh = 0x7f100083;

    public static int icon_case_sjh = 0x7f100084;

    public static int icon_case_type = 0x7f100085;

    public static int icon_case_wx = 0x7f100086;

    public static int icon_case_xb = 0x7f100087;

    public static int icon_case_xs = 0x7f100088;

    public static int icon_chat_shop = 0x7f100089;

    public static int icon_check_fxbg = 0x7f10008a;

    public static int icon_choose_ed = 0x7f10008b;

    public static int icon_choose_un = 0x7f10008c;

    public static int icon_close = 0x7f10008d;

    public static int icon_collect_checked = 0x7f10008e;

    public static int icon_collect_uncheck = 0x7f10008f;

    public static int icon_collection_del = 0x7f100090;

    public static int icon_confi_zwt = 0x7f100091;

    public static int icon_delete = 0x7f100092;

    public static int icon_dhkf = 0x7f100093;

    public static int icon_didian = 0x7f100094;

    public static int icon_down = 0x7f100095;

    public static int icon_empty_content = 0x7f100096;

    public static int icon_err = 0x7f100097;

    public static int icon_ewmjd = 0x7f100098;

    public static int icon_fx = 0x7f100099;

    public static int icon_gfkf = 0x7f10009a;

    public static int icon_gldd = 0x7f10009b;

    public static int icon_grjd = 0x7f10009c;

    public static int icon_head_up = 0x7f10009d;

    public static int icon_home_99 = 0x7f10009e;

    public static int icon_home_checked = 0x7f10009f;

    public static int icon_home_checked1 = 0x7f1000a0;

    public static int icon_home_gzs = 0x7f1000a1;

    public static int icon_home_left = 0x7f1000a2;

    public static int icon_home_pbl = 0x7f1000a3;

    public static int icon_home_right_bottom1 = 0x7f1000a4;

    public static int icon_home_right_bottom2 = 0x7f1000a5;

    public static int icon_home_right_top = 0x7f1000a6;

    public static int icon_home_single = 0x7f1000a7;

    public static int icon_home_sws = 0x7f1000a8;

    public static int icon_home_tdyl = 0x7f1000a9;

    public static int icon_home_tdyl_y = 0x7f1000aa;

    public static int icon_home_tgsf = 0x7f1000ab;

    public static int icon_home_uncheck = 0x7f1000ac;

    public static int icon_increase = 0x7f1000ad;

    public static int icon_jd_dd = 0x7f1000ae;

    public static int icon_jd_dd_line = 0x7f1000af;

    public static int icon_jd_wdd = 0x7f1000b0;

    public static int icon_jd_wdd_line = 0x7f1000b1;

    public static int icon_law_hot = 0x7f1000b2;

    public static int icon_lawyer_one = 0x7f1000b3;

    public static int icon_lawyer_three = 0x7f1000b4;

    public static int icon_lawyer_two = 0x7f1000b5;

    public static int icon_loding = 0x7f1000b6;

    public static int icon_logo = 0x7f1000b7;

    public static int icon_logo_dz = 0x7f1000b8;

    public static int icon_logo_r = 0x7f1000b9;

    public static int icon_lshi = 0x7f1000ba;

    public static int icon_lshi_aljs = 0x7f1000bb;

    public static int icon_lshi_fwcp = 0x7f1000bc;

    public static int icon_lshi_scly = 0x7f1000bd;

    public static int icon_lshi_up = 0x7f1000be;

    public static int icon_lshi_xiala = 0x7f1000bf;

    public static int icon_lshi_zljs = 0x7f1000c0;

    public static int icon_lsuo = 0x7f1000c1;

    public static int icon_lvorls_aljs = 0x7f1000c2;

    public static int icon_lvorls_fwcp = 0x7f1000c3;

    public static int icon_lvorls_scly = 0x7f1000c4;

    public static int icon_lvorls_yhpj = 0x7f1000c5;

    public static int icon_lvorls_zljs = 0x7f1000c6;

    public static int icon_lx = 0x7f1000c7;

    public static int icon_main_kf = 0x7f1000c8;

    public static int icon_min_xxx = 0x7f1000c9;

    public static int icon_mine_ai = 0x7f1000ca;

    public static int icon_mine_checked = 0x7f1000cb;

    public static int icon_mine_checked1 = 0x7f1000cc;

    public static int icon_mine_dl = 0x7f1000cd;

    public static int icon_mine_dls = 0x7f1000ce;

    public static int icon_mine_dzf = 0x7f1000cf;

    public static int icon_mine_fwz = 0x7f1000d0;

    public static int icon_mine_gsgg = 0x7f1000d1;

    public static int icon_mine_gywm = 0x7f1000d2;

    public static int icon_mine_hdq = 0x7f1000d3;

    public static int icon_mine_hh = 0x7f1000d4;

    public static int icon_mine_hy = 0x7f1000d5;

    public static int icon_mine_kf = 0x7f1000d6;

    public static int icon_mine_lsls = 0x7f1000d7;

    public static int icon_mine_lxkf = 0x7f1000d8;

    public static int icon_mine_new = 0x7f1000d9;

    public static int icon_mine_news = 0x7f1000da;

    public static int icon_mine_rzsh = 0x7f1000db;

    public static int icon_mine_setting = 0x7f1000dc;

    public static int icon_mine_sh = 0x7f1000dd;

    public static int icon_mine_shdd = 0x7f1000de;

    public static int icon_mine_shrz = 0x7f1000df;

    public static int icon_mine_shrz_m = 0x7f1000e0;

    public static int icon_mine_shtb = 0x7f1000e1;

    public static int icon_mine_sl = 0x7f1000e2;

    public static int icon_mine_sq = 0x7f1000e3;

    public static int icon_mine_sqs = 0x7f1000e4;

    public static int icon_mine_tdsh = 0x7f1000e5;

    public static int icon_mine_tgs = 0x7f1000e6;

    public static int icon_mine_tsjy = 0x7f1000e7;

    public static int icon_mine_uncheck = 0x7f1000e8;

    public static int icon_mine_wdmd = 0x7f1000e9;

    public static int icon_mine_wdsc = 0x7f1000ea;

    public static int icon_mine_wdyq = 0x7f1000eb;

    public static int icon_mine_wdyq_m = 0x7f1000ec;

    public static int icon_mine_wsmb = 0x7f1000ed;

    public static int icon_mine_xgmm = 0x7f1000ee;

    public static int icon_mine_yg = 0x7f1000ef;

    public static int icon_mine_yhq = 0x7f1000f0;

    public static int icon_mine_yj = 0x7f1000f1;

    public static int icon_mine_yjfk = 0x7f1000f2;

    public static int icon_mine_ywc = 0x7f1000f3;

    public static int icon_mine_yzf = 0x7f1000f4;

    public static int icon_mine_zhye = 0x7f1000f5;

    public static int icon_minshi = 0x7f1000f6;

    public static int icon_news = 0x7f1000f7;

    public static int icon_news_1 = 0x7f1000f8;

    public static int icon_news_2 = 0x7f1000f9;

    public static int icon_news_3 = 0x7f1000fa;

    public static int icon_news_checked = 0x7f1000fb;

    public static int icon_news_checked1 = 0x7f1000fc;

    public static int icon_news_uncheck = 0x7f1000fd;

    public static int icon_order_new = 0x7f1000fe;

    public static int icon_order_tel = 0x7f1000ff;

    public static int icon_pay_dkj = 0x7f100100;

    public static int icon_pay_success = 0x7f100101;

    public static int icon_pho_add = 0x7f100102;

    public static int icon_pljd = 0x7f100103;

    public static int icon_plus = 0x7f100104;

    public static int icon_product_js = 0x7f100105;

    public static int icon_product_left = 0x7f100106;

    public static int icon_product_tui = 0x7f100107;

    public static int icon_pwd_xsmm = 0x7f100108;

    public static int icon_pwd_ycmm = 0x7f100109;

    public static int icon_qidong = 0x7f10010a;

    public static int icon_qita = 0x7f10010b;

    public static int icon_qr_code = 0x7f10010c;

    public static int icon_quan_zwt = 0x7f10010d;

    public static int icon_rating_full = 0x7f10010e;

    public static int icon_rating_full_half = 0x7f10010f;

    public static int icon_rating_un = 0x7f100110;

    public static int icon_reduce = 0x7f100111;

    public static int icon_renzheng = 0x7f100112;

    public static int icon_right_high = 0x7f100113;

    public static int icon_right_jump = 0x7f100114;

    public static int icon_right_jump_black = 0x7f100115;

    public static int icon_right_low = 0x7f100116;

    public static int icon_right_mid = 0x7f100117;

    public static int icon_safe = 0x7f100118;

    public static int icon_sc = 0x7f100119;

    public static int icon_search = 0x7f10011a;

    public static int icon_share = 0x7f10011b;

    public static int icon_shop_news = 0x7f10011c;

    public static int icon_slide_hd = 0x7f10011d;

    public static int icon_splash = 0x7f10011e;

    public static int icon_success = 0x7f10011f;

    public static int icon_tanhao = 0x7f100120;

    public static int icon_tdyl = 0x7f100121;

    public static int icon_text_sc = 0x7f100122;

    public static int icon_text_sced = 0x7f100123;

    public static int icon_tzgg = 0x7f100124;

    public static int icon_up_img = 0x7f100125;

    public static int icon_user7 = 0x7f100126;

    public static int icon_video_comment = 0x7f100127;

    public static int icon_video_love = 0x7f100128;

    public static int icon_video_play = 0x7f100129;

    public static int icon_video_play_eee = 0x7f10012a;

    public static int icon_video_share = 0x7f10012b;

    public static int icon_wechat = 0x7f10012c;

    public static int icon_wenhao = 0x7f10012d;

    public static int icon_wkt = 0x7f10012e;

    public static int icon_work_checked = 0x7f10012f;

    public static int icon_work_checked1 = 0x7f100130;

    public static int icon_work_uncheck = 0x7f100131;

    public static int icon_wsm = 0x7f100132;

    public static int icon_wsm_w = 0x7f100133;

    public static int icon_xbq_hxsb = 0x7f100134;

    public static int icon_xbq_hxz = 0x7f100135;

    public static int icon_xbq_wsy = 0x7f100136;

    public static int icon_xingshi = 0x7f100137;

    public static int icon_xingzheng = 0x7f100138;

    public static int icon_yggl = 0x7f100139;

    public static int icon_ygjd_hou = 0x7f10013a;

    public static int icon_ygjd_qian = 0x7f10013b;

    public static int icon_ykt = 0x7f10013c;

    public static int icon_ysm = 0x7f10013d;

    public static int icon_ysm_w = 0x7f10013e;

    public static int icon_zhifubao = 0x7f10013f;

    public static int icon_zhuanxiang = 0x7f100140;

    public static int icon_zixunwenshu = 0x7f100141;

    public static int icon_zx = 0x7f100142;

    public static int img_ai = 0x7f100145;

    public static int img_kfzxtop = 0x7f100146;

    public static int location_blue = 0x7f100147;

    public static int location_gps_black = 0x7f100148;

    public static int location_gps_green = 0x7f100149;

    public static int location_mark = 0x7f10014a;

    public static int location_on_map = 0x7f10014b;

    public static int location_red = 0x7f10014c;

    public static int login_logo = 0x7f10014d;

    public static int logo = 0x7f10014e;

    public static int lv1 = 0x7f10014f;

    public static int lv2 = 0x7f100150;

    public static int lv3 = 0x7f100151;

    public static int lv4 = 0x7f100152;

    public static int lv5 = 0x7f100153;

    public static int mp = 0x7f100154;

    public static int navigation = 0x7f100155;

    public static int password = 0x7f100156;

    public static int pic_biaozhun = 0x7f100157;

    public static int pic_border_fuzzy = 0x7f100158;

    public static int pic_border_is_missing = 0x7f100159;

    public static int pic_shining = 0x7f10015b;

    public static int right_arrow = 0x7f10015c;

    public static int short_pic = 0x7f10015d;

    public static int twenty_add = 0x7f10015e;

    public static int userlogo6 = 0x7f10015f;

    private mipmap() {}
  }

  public static final class raw {
    public static int ding = 0x7f120001;

    private raw() {}
  }

  public static final class string {
    public static int about_im = 0x7f130181;

    public static int account = 0x7f130183;

    public static int account_hint = 0x7f130184;

    public static int add_friend = 0x7f130185;

    public static int add_group = 0x7f130186;

    public static int add_rule = 0x7f130187;

    public static int allow_type_allow_any = 0x7f13018b;

    public static int allow_type_deny_any = 0x7f13018c;

    public static int allow_type_need_confirm = 0x7f13018d;

    public static int app_name = 0x7f130190;

    public static int app_title = 0x7f130191;

    public static int app_title_content = 0x7f130192;

    public static int appkit_recent_calls_tab_name = 0x7f130194;

    public static int appkit_show_recent_calls = 0x7f130195;

    public static int background_tip = 0x7f13019e;

    public static int button_enter = 0x7f1301ba;

    public static int button_login = 0x7f1301bb;

    public static int call_nos = 0x7f1301bd;

    public static int call_notification = 0x7f1301be;

    public static int call_time_out = 0x7f1301c6;

    public static int call_timeout = 0x7f1301c7;

    public static int cancel_account = 0x7f1301ca;

    public static int cancel_account_alert_tip = 0x7f1301cb;

    public static int cancel_account_error_msg = 0x7f1301cc;

    public static int cancel_account_successful = 0x7f1301cd;

    public static int cancel_account_tip = 0x7f1301ce;

    public static int change_style = 0x7f130200;

    public static int change_theme = 0x7f130201;

    public static int chat_security_warning = 0x7f130255;

    public static int chat_security_warning_click_to_report = 0x7f130256;

    public static int chat_security_warning_report = 0x7f130257;

    public static int contact_title = 0x7f1302d5;

    public static int conversation_title = 0x7f1302e2;

    public static int conversation_title_connecting = 0x7f1302e3;

    public static int conversation_title_disconnected = 0x7f1302e4;

    public static int conversation_title_loading = 0x7f1302e6;

    public static int create_chat_room = 0x7f1302ed;

    public static int create_community = 0x7f1302ee;

    public static int create_group_chat = 0x7f1302f0;

    public static int create_private_group = 0x7f1302f1;

    public static int debug_mode_summary = 0x7f1302fc;

    public static int demo_about_im = 0x7f130306;

    public static int demo_about_sdk_version = 0x7f130307;

    public static int demo_account_tag = 0x7f130308;

    public static int demo_app_name = 0x7f130309;

    public static int demo_area_code_title = 0x7f13030a;

    public static int demo_buying_guidelines = 0x7f13030b;

    public static int demo_buying_tips = 0x7f13030c;

    public static int demo_choose_avatar = 0x7f13030d;

    public static int demo_contact_us = 0x7f13030e;

    public static int demo_current_language = 0x7f13030f;

    public static int demo_i_know = 0x7f130310;

    public static int demo_im_flagship = 0x7f130311;

    public static int demo_im_flagship_edition_update_tip = 0x7f130312;

    public static int demo_im_privacy_agree = 0x7f130313;

    public static int demo_im_privacy_dialog_tips = 0x7f130314;

    public static int demo_im_privacy_refuse_and_exit = 0x7f130315;

    public static int demo_language = 0x7f130316;

    public static int demo_language_arabic = 0x7f130317;

    public static int demo_language_chinese = 0x7f130318;

    public static int demo_language_english = 0x7f130319;

    public static int demo_language_title = 0x7f13031a;

    public static int demo_language_traditional_chinese = 0x7f13031b;

    public static int demo_login_chinese_mainland = 0x7f13031c;

    public static int demo_login_country_or_region_label = 0x7f13031d;

    public static int demo_login_mobile_phone_number = 0x7f13031e;

    public static int demo_login_verification_code_label = 0x7f13031f;

    public static int demo_message_read_switch_close_text = 0x7f130320;

    public static int demo_message_read_switch_open_text = 0x7f130321;

    public static int demo_message_read_switch_open_tip = 0x7f130322;

    public static int demo_message_read_switch_title = 0x7f130323;

    public static int demo_no_more_reminders = 0x7f130324;

    public static int demo_no_status = 0x7f130325;

    public static int demo_permission_camera_dialog_alert = 0x7f130326;

    public static int demo_permission_camera_reason = 0x7f130327;

    public static int demo_permission_camera_reason_title = 0x7f130328;

    public static int demo_permission_mic_dialog_alert = 0x7f130329;

    public static int demo_permission_mic_reason = 0x7f13032a;

    public static int demo_permission_mic_reason_title = 0x7f13032b;

    public static int demo_permission_storage_dialog_alert = 0x7f13032c;

    public static int demo_permission_storage_reason = 0x7f13032d;

    public static int demo_permission_storage_reason_title = 0x7f13032e;

    public static int demo_profile_back = 0x7f13032f;

    public static int demo_profile_detail = 0x7f130330;

    public static int demo_profile_edit = 0x7f130331;

    public static int demo_profile_user_id = 0x7f130332;

    public static int demo_search = 0x7f130333;

    public static int demo_self_detail_gender_female = 0x7f130334;

    public static int demo_self_detail_gender_male = 0x7f130335;

    public static int demo_self_detail_gender_unknown = 0x7f130336;

    public static int demo_self_detail_modify_gender = 0x7f130337;

    public static int demo_self_detail_modify_nickname = 0x7f130338;

    public static int demo_self_detail_modify_nickname_rule = 0x7f130339;

    public static int demo_self_detail_modify_signature = 0x7f13033a;

    public static int demo_signature_tag = 0x7f13033b;

    public static int demo_style_sub_title = 0x7f13033c;

    public static int demo_style_title = 0x7f13033d;

    public static int demo_tab_overseas_conversation_tab_text = 0x7f13033e;

    public static int demo_theme_light = 0x7f13033f;

    public static int demo_ui_sub_title = 0x7f130340;

    public static int demo_ui_title = 0x7f130341;

    public static int demo_user_status = 0x7f130342;

    public static int demo_user_status_switch_off_text = 0x7f130343;

    public static int demo_user_status_switch_on_text = 0x7f130344;

    public static int demo_user_status_switch_title = 0x7f130345;

    public static int exit = 0x7f130366;

    public static int expired_login_tip = 0x7f13039c;

    public static int failed_login_tip = 0x7f1303a0;

    public static int get_verify_code = 0x7f1303b9;

    public static int get_verify_code_again = 0x7f1303ba;

    public static int get_verify_code_error = 0x7f1303bb;

    public static int http_error_invalid = 0x7f1303de;

    public static int http_error_no_user = 0x7f1303df;

    public static int http_error_password = 0x7f1303e0;

    public static int http_error_server = 0x7f1303e1;

    public static int http_error_user = 0x7f1303e2;

    public static int im_about_detail = 0x7f1303e6;

    public static int im_about_known = 0x7f1303e7;

    public static int im_about_subtitle_custom = 0x7f1303e8;

    public static int im_about_subtitle_mau = 0x7f1303e9;

    public static int im_about_subtitle_success = 0x7f1303ea;

    public static int im_about_subtitle_time = 0x7f1303eb;

    public static int im_about_title_custom = 0x7f1303ec;

    public static int im_about_title_mau = 0x7f1303ed;

    public static int im_about_title_success = 0x7f1303ee;

    public static int im_about_title_time = 0x7f1303ef;

    public static int im_privacy = 0x7f1303f0;

    public static int im_privacy_tips = 0x7f1303f1;

    public static int im_statement = 0x7f1303f2;

    public static int im_statement_content = 0x7f1303f3;

    public static int im_user_agreement = 0x7f1303f4;

    public static int input_number = 0x7f1303fb;

    public static int input_phone = 0x7f1303fc;

    public static int input_phone_code = 0x7f1303fd;

    public static int input_tip = 0x7f1303fe;

    public static int input_verification = 0x7f1303ff;

    public static int light_theme = 0x7f130416;

    public static int live = 0x7f130418;

    public static int lively_theme = 0x7f130419;

    public static int living = 0x7f13041a;

    public static int login_agree_privacy_regulations = 0x7f13041d;

    public static int login_agree_privacy_regulations_summary = 0x7f13041e;

    public static int login_agree_self_infomation_collection_list = 0x7f13041f;

    public static int login_agree_third_part_shared_list = 0x7f130420;

    public static int login_agree_user_agreement = 0x7f130421;

    public static int login_fail_tip = 0x7f130422;

    public static int login_password_tips = 0x7f130423;

    public static int login_sub_title = 0x7f130424;

    public static int login_suc_tip = 0x7f130425;

    public static int login_title = 0x7f130426;

    public static int login_user_tips = 0x7f130427;

    public static int logout_tip = 0x7f130428;

    public static int low_version = 0x7f130429;

    public static int mark_all_message_as_read_err_format = 0x7f130474;

    public static int mark_all_message_as_read_succ = 0x7f130475;

    public static int minimalist_tab_contacts_tab_text = 0x7f130497;

    public static int minimalist_tab_settings_tab_text = 0x7f130498;

    public static int modify_account = 0x7f130499;

    public static int modify_birthday = 0x7f13049a;

    public static int modify_gender = 0x7f13049c;

    public static int modify_group_name = 0x7f1304a0;

    public static int modify_language = 0x7f1304a8;

    public static int modify_nick_name = 0x7f1304a9;

    public static int modify_signature = 0x7f1304ae;

    public static int modify_style = 0x7f1304af;

    public static int modify_theme = 0x7f1304b0;

    public static int modify_user_icon = 0x7f1304b5;

    public static int new_msg = 0x7f13051d;

    public static int new_msg_notification = 0x7f13051e;

    public static int no_support_msg = 0x7f130521;

    public static int not_retry_more = 0x7f130524;

    public static int official_website = 0x7f130526;

    public static int online = 0x7f130527;

    public static int online_fail = 0x7f130528;

    public static int password = 0x7f13052c;

    public static int password_login = 0x7f13052d;

    public static int permission_tip = 0x7f130533;

    public static int privacy_text = 0x7f130545;

    public static int profile = 0x7f130547;

    public static int repeat_login_tip = 0x7f1305b6;

    public static int second = 0x7f1305c9;

    public static int self_infomation_collection_list = 0x7f1305cb;

    public static int send_verify_code = 0x7f1305d0;

    public static int serious_theme = 0x7f1305d3;

    public static int start_conversation = 0x7f1305ee;

    public static int stop_live = 0x7f1305f6;

    public static int style_classic = 0x7f1305f7;

    public static int style_minimalist = 0x7f1305f8;

    public static int tab_community_tab_text = 0x7f130606;

    public static int tab_contact_tab_text = 0x7f130607;

    public static int tab_conversation_tab_text = 0x7f130608;

    public static int tab_profile_tab_text = 0x7f130609;

    public static int test_custom_message = 0x7f13060f;

    public static int test_excluded_from_unread_count_action = 0x7f130610;

    public static int third_part_shared_list = 0x7f130611;

    public static int translation_target_language = 0x7f130623;

    public static int unknow_error = 0x7f130633;

    public static int upgrade_sure = 0x7f13063d;

    public static int verification_code = 0x7f13063f;

    public static int verify_code_fail = 0x7f130640;

    public static int you_app = 0x7f13064c;

    private string() {}
  }

  public static final class style {
    public static int AppTheme = 0x7f14000c;

    public static int BaseTheme = 0x7f14012a;

    public static int BottomSheetDialogStyle = 0x7f140130;

    public static int BottomShowAnimation = 0x7f140131;

    public static int ButtonStyle = 0x7f140132;

    public static int CommentDialogAnimation = 0x7f14013f;

    public static int CommentDialogStyle = 0x7f140140;

    public static int CustomBottomSheetStyle = 0x7f140143;

    public static int DialogTheme = 0x7f140147;

    public static int MyDialog = 0x7f14019a;

    public static int ReplyDialogAnimation = 0x7f1401b4;

    public static int ReplyDialogStyle = 0x7f1401b5;

    public static int SplashTheme = 0x7f140209;

    public static int SplashTheme2 = 0x7f14020a;

    public static int anim_menu_bottombar = 0x7f14050e;

    public static int bottom_dialog = 0x7f14050f;

    public static int bottom_tab_title_active = 0x7f140510;

    public static int bottom_tab_title_inactive = 0x7f140511;

    public static int dialog_center = 0x7f140513;

    public static int main_menu_animstyle = 0x7f140514;

    public static int messageMoreDialog = 0x7f140515;

    public static int msgCheckBox = 0x7f140516;

    public static int myCheckbox = 0x7f140517;

    public static int welcomeTheme = 0x7f140523;

    private style() {}
  }

  public static final class styleable {
    public static int CustomSwitchView_checked = 0;

    public static int CustomSwitchView_thumbColor = 1;

    public static int CustomSwitchView_trackOffColor = 2;

    public static int CustomSwitchView_trackOnColor = 3;

    public static int EditTextWithCounter_hint = 0;

    public static int EditTextWithCounter_maxLength = 1;

    public static int ExpandableTextView_anchorPoint = 0;

    public static int ExpandableTextView_anchorTextColor = 1;

    public static int ExpandableTextView_animDuration = 2;

    public static int ExpandableTextView_collapsedLines = 3;

    public static int ExpandableTextView_ellipsizeText = 4;

    public static int ExpandableTextView_ellipsizeTextColor = 5;

    public static int ExpandableTextView_enableScroll = 6;

    public static int ExpandableTextView_expandType = 7;

    public static int ExpandableTextView_expandedMaxHeight = 8;

    public static int ExpandableTextView_expandedMaxLines = 9;

    public static int ExpandableTextView_fadeAnimationEnabled = 10;

    public static int ExpandableTextView_foregroundColor = 11;

    public static int ExpandableTextView_isExpanded = 12;

    public static int ExpandableTextView_isUnderlined = 13;

    public static int ExpandableTextView_readLessText = 14;

    public static int ExpandableTextView_readMoreText = 15;

    public static int ExpandableTextView_textMode = 16;

    public static int[] CustomSwitchView = new int[] {
      0x7f040176,
      0x7f04070e,
      0x7f04075f,
      0x7f040760
    };

    public static int[] EditTextWithCounter = new int[] {
      0x7f040349,
      0x7f040485
    };

    public static int[] ExpandableTextView = new int[] {
      0x7f04003c,
      0x7f04003d,
      0x7f04003e,
      0x7f0401b1,
      0x7f0402a8,
      0x7f0402a9,
      0x7f0402ac,
      0x7f0402c6,
      0x7f0402ca,
      0x7f0402cb,
      0x7f0402e7,
      0x7f040328,
      0x7f040378,
      0x7f04037f,
      0x7f040554,
      0x7f040555,
      0x7f040701
    };

    private styleable() {}
  }
}
