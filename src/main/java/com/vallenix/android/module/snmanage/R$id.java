package com.vallenix.android.module.snmanage;

/**
 * Every constant is an Android resource id packed as 0xPPTTEEEE: the top byte is the package, the
 * next byte the resource type, and the low 16 bits the entry index. All values here share the
 * prefix 0x7f0a, so they are ids of a single type in the app package. No two constants share a
 * value, which keeps a lookup by id from matching more than one name. The fields are static final
 * ints with constant initializers, so Java copies the number into any class that reads them at
 * compile time. Changing a value here without recompiling those readers leaves them holding the
 * old number.
 */
public final class R$id {
  /**
   * Worked decode: 0x7f0a065c = 0x7f000000 + 0x000a0000 + 0x065c = 2130706432 + 655360 + 1628 =
   * 2131363420. The top byte 0x7f is below 0x80, so the sign bit is clear and every id in this
   * class is a positive int below Integer.MAX_VALUE.
   */
  public static final int image_avatar = 0x7f0a065c;
  public static final int image_captcha = 0x7f0a065d;
  public static final int image_content = 0x7f0a065e;
  public static final int image_count = 0x7f0a065f;
  public static final int image_empty = 0x7f0a0660;
  public static final int image_group = 0x7f0a0661;
  public static final int image_list;
  public static final int image_mask = 0x7f0a0664;
  public static final int image_name;
  public static final int image_thumb = 0x7f0a0666;
  public static final int image_ubbselector_arrow_down = 0x7f0a0667;
  public static final int image_view = 0x7f0a0668;
  /**
   * Values rise with the name's character order. "images" (0x0669) sorts after "image_view"
   * (0x0668) because '_' (0x5f) comes before 's' (0x73) at the sixth character.
   */
  public static final int images = 0x7f0a0669;
  public static final int img = 0x7f0a066a;
  public static final int img1 = 0x7f0a066b;
  public static final int img2 = 0x7f0a066c;
  public static final int img3 = 0x7f0a066d;
  public static final int img4 = 0x7f0a066e;
  public static final int img_ubbselector_popup_arrow_above = 0x7f0a066f;
  public static final int immediateStop = 0x7f0a0670;
  public static final int improve_tips = 0x7f0a0671;
  public static final int included = 0x7f0a0672;
  public static final int incorrect_color = 0x7f0a0673;
  public static final int index = 0x7f0a0674;
  public static final int index_bar;
  public static final int index_label = 0x7f0a0676;
  public static final int indicator = 0x7f0a0677;
  public static final int indicator_bg = 0x7f0a0678;
  public static final int info = 0x7f0a0679;
  /**
   * The index jumps from 0x0679 (info) to 0x067b here, so the values are not contiguous. Never
   * derive one constant from a neighbour by adding or subtracting 1.
   */
  public static final int inner = 0x7f0a067b;
  public static final int inner_bg = 0x7f0a067c;
  public static final int input;
  /**
   * The ordering is by code point, not by case-folded name. Uppercase letters sort before '_', so
   * inputSearch (0x067e) lands before input_account (0x067f). lectureCountDownTime and
   * lecture_actions_view follow the same rule.
   */
  public static final int inputSearch = 0x7f0a067e;
  public static final int input_account = 0x7f0a067f;
  public static final int input_bar = 0x7f0a0680;
  public static final int input_camera = 0x7f0a0683;
  public static final int input_card;
  public static final int input_close = 0x7f0a0685;
  public static final int input_confirm = 0x7f0a0686;
  public static final int input_container = 0x7f0a0687;
  public static final int input_divider_input = 0x7f0a0688;
  public static final int input_edit = 0x7f0a0689;
  public static final int input_emoticon = 0x7f0a068b;
  public static final int input_group_name = 0x7f0a068c;
  public static final int input_hint;
  public static final int input_image = 0x7f0a068e;
  public static final int input_image_captcha = 0x7f0a068f;
  public static final int input_len = 0x7f0a0690;
  public static final int input_length = 0x7f0a0691;
  public static final int input_limit = 0x7f0a0692;
  public static final int input_limit_count = 0x7f0a0693;
  public static final int input_mask = 0x7f0a0694;
  public static final int input_mobile = 0x7f0a0695;
  public static final int input_new_mobile = 0x7f0a0696;
  public static final int input_nick = 0x7f0a0697;
  public static final int input_password = 0x7f0a0698;
  public static final int input_password_new = 0x7f0a0699;
  public static final int input_password_new_confirm = 0x7f0a069a;
  public static final int input_password_old = 0x7f0a069b;
  public static final int input_send = 0x7f0a069c;
  public static final int input_sign = 0x7f0a069d;
  public static final int input_sign_container = 0x7f0a069e;
  public static final int input_smartpen = 0x7f0a069f;
  public static final int input_speech = 0x7f0a06a0;
  public static final int input_speech_input = 0x7f0a06a1;
  public static final int input_status = 0x7f0a06a2;
  public static final int input_type_switch = 0x7f0a06a3;
  public static final int input_verify_code = 0x7f0a06a4;
  public static final int input_view = 0x7f0a06a5;
  public static final int instalment_item_price = 0x7f0a06a6;
  public static final int instalment_item_service_charge = 0x7f0a06a7;
  public static final int instruction = 0x7f0a06a8;
  public static final int instructor_assist_icon = 0x7f0a06a9;
  public static final int instructor_icon = 0x7f0a06aa;
  public static final int instructor_news = 0x7f0a06ab;
  public static final int instructor_part = 0x7f0a06ac;
  public static final int instructor_profile = 0x7f0a06ad;
  public static final int interest_count = 0x7f0a06ae;
  public static final int intro_text = 0x7f0a06af;
  public static final int invalid_position_tips = 0x7f0a06b0;
  public static final int invalid_tips = 0x7f0a06b1;
  public static final int invisible = 0x7f0a06b2;
  public static final int invite_join_group = 0x7f0a06b3;
  public static final int inward = 0x7f0a06b4;
  public static final int ip_region = 0x7f0a06b5;
  public static final int is_select = 0x7f0a06b6;
  public static final int issue_note_text = 0x7f0a06b7;
  public static final int issued_time_view = 0x7f0a06b8;
  public static final int italic = 0x7f0a06b9;
  public static final int item = 0x7f0a06ba;
  public static final int item_container = 0x7f0a06bb;
  public static final int item_name;
  public static final int item_root = 0x7f0a06bd;
  public static final int item_subtitle = 0x7f0a06be;
  public static final int item_text = 0x7f0a06bf;
  public static final int item_title = 0x7f0a06c0;
  public static final int item_touch_helper_previous_elevation = 0x7f0a06c1;
  public static final int item_view = 0x7f0a06c2;
  public static final int items = 0x7f0a06c3;
  public static final int iv = 0x7f0a06c4;
  public static final int iv1 = 0x7f0a06c5;
  public static final int iv2 = 0x7f0a06c6;
  public static final int job_container = 0x7f0a06c7;
  public static final int jpb_extra_container = 0x7f0a06c8;
  public static final int jpb_extra_content = 0x7f0a06c9;
  public static final int jpb_extra_rating = 0x7f0a06ca;
  public static final int jpb_extra_tags = 0x7f0a06cb;
  public static final int jpb_extra_title = 0x7f0a06cc;
  public static final int jpb_name = 0x7f0a06cd;
  public static final int jumpToEnd = 0x7f0a06ce;
  public static final int jumpToStart = 0x7f0a06cf;
  public static final int jump_content = 0x7f0a06d0;
  public static final int kefu = 0x7f0a06d1;
  /**
   * key_0 through key_9 happen to be consecutive, 0x06d4 to 0x06dd. With these values key_0 + 5
   * equals key_5 (0x06d4 + 5 = 0x06d9). That holds only for the numbers written here, so map
   * digits to ids explicitly rather than by offset.
   */
  public static final int key_0 = 0x7f0a06d4;
  public static final int key_1 = 0x7f0a06d5;
  public static final int key_2 = 0x7f0a06d6;
  public static final int key_3 = 0x7f0a06d7;
  public static final int key_4 = 0x7f0a06d8;
  public static final int key_5 = 0x7f0a06d9;
  public static final int key_6 = 0x7f0a06da;
  public static final int key_7 = 0x7f0a06db;
  public static final int key_8 = 0x7f0a06dc;
  public static final int key_9 = 0x7f0a06dd;
  public static final int key_a = 0x7f0a06de;
  public static final int key_at_least = 0x7f0a06df;
  public static final int key_at_most = 0x7f0a06e0;
  public static final int key_b = 0x7f0a06e1;
  public static final int key_c = 0x7f0a06e2;
  public static final int key_d = 0x7f0a06e3;
  public static final int key_delete = 0x7f0a06e4;
  public static final int key_done = 0x7f0a06e5;
  public static final int key_dot = 0x7f0a06e6;
  public static final int key_great = 0x7f0a06e7;
  public static final int key_inter = 0x7f0a06e8;
  public static final int key_less = 0x7f0a06e9;
  public static final int key_minus = 0x7f0a06ea;
  public static final int key_multi = 0x7f0a06eb;
  public static final int key_n = 0x7f0a06ec;
  public static final int key_plus = 0x7f0a06ed;
  public static final int key_sub = 0x7f0a06ee;
  public static final int key_t = 0x7f0a06ef;
  /**
   * key_t is 0x06ef and key_x is 0x06f1, leaving one index unused between them. Letter keys
   * therefore cannot be reached from one another by arithmetic, even where the digits above look
   * like a dense run.
   */
  public static final int key_x = 0x7f0a06f1;
  public static final int key_y = 0x7f0a06f2;
  public static final int key_z = 0x7f0a06f3;
  public static final int keyboard_content = 0x7f0a06f4;
  public static final int keyboard_input_close = 0x7f0a06f5;
  public static final int keyboard_input_part = 0x7f0a06f6;
  public static final int keyboard_input_save = 0x7f0a06f7;
  public static final int keyboard_view = 0x7f0a06f8;
  /**
   * The index jumps from 0x06f8 (keyboard_view) to 0x0700. A range check such as "id between
   * keyboard_content and keypoint_bg" would also accept numbers that no constant here names.
   */
  public static final int keypoint_bg = 0x7f0a0700;
  public static final int keypoint_tip_container = 0x7f0a0701;
  public static final int keypoint_tip_img = 0x7f0a0702;
  public static final int keypoint_tip_triangle = 0x7f0a0703;
  public static final int keypoint_title = 0x7f0a0704;
  public static final int keypoint_tree = 0x7f0a0705;
  public static final int keypoint_view = 0x7f0a0706;
  public static final int keypoints = 0x7f0a0707;
  public static final int keys = 0x7f0a0708;
  public static final int keys_alpha = 0x7f0a0709;
  public static final int keys_container = 0x7f0a070a;
  public static final int keys_container_parent = 0x7f0a070b;
  public static final int knowMember = 0x7f0a070c;
  public static final int knowMemberArrow = 0x7f0a070d;
  public static final int know_btn = 0x7f0a070e;
  public static final int label = 0x7f0a070f;
  public static final int label_desc = 0x7f0a0710;
  public static final int label_frequency = 0x7f0a0711;
  public static final int label_group_items = 0x7f0a0712;
  public static final int label_group_name = 0x7f0a0713;
  public static final int label_group_title = 0x7f0a0714;
  public static final int label_second = 0x7f0a0715;
  public static final int label_view = 0x7f0a0716;
  public static final int labeled = 0x7f0a0717;
  public static final int labels = 0x7f0a0718;
  public static final int labels_container = 0x7f0a0719;
  /**
   * largeImageLabel (0x071e) follows labels_container (0x0719) with four unused indices between
   * them. Its capital 'I' still places it after "labels" because 'r' sorts after 'b' at the third
   * character.
   */
  public static final int largeImageLabel = 0x7f0a071e;
  public static final int large_size_view = 0x7f0a071f;
  public static final int last_message = 0x7f0a0720;
  public static final int last_select_day = 0x7f0a0721;
  public static final int last_select_day_ignore_current = 0x7f0a0722;
  public static final int latest_episode_arrow = 0x7f0a0723;
  public static final int latest_episode_bubble = 0x7f0a0724;
  public static final int latest_episode_text = 0x7f0a0725;
  public static final int latter = 0x7f0a0726;
  public static final int lay_down = 0x7f0a0727;
  public static final int layout = 0x7f0a0728;
  public static final int leading = 0x7f0a0729;
  public static final int learningMethod = 0x7f0a072b;
  public static final int leave_period = 0x7f0a072c;
  public static final int leave_reason = 0x7f0a072d;
  public static final int lectureCountDownTime = 0x7f0a072e;
  public static final int lectureEpisodeCount = 0x7f0a072f;
  public static final int lecturePrice = 0x7f0a0730;
  public static final int lecturePriceArea = 0x7f0a0731;
  public static final int lecturePriceOrigin = 0x7f0a0732;
  public static final int lecturePriceRmb = 0x7f0a0733;
  public static final int lecturePriceTip = 0x7f0a0734;
  public static final int lectureSaleArea = 0x7f0a0735;
  public static final int lectureSaleCount = 0x7f0a0736;
  public static final int lectureSaleStatusEnd = 0x7f0a0737;
  public static final int lectureSaleStatusNormal = 0x7f0a0738;
  public static final int lectureTitle = 0x7f0a0739;
  public static final int lecture_actions_view = 0x7f0a073a;
  public static final int lecture_content_view = 0x7f0a073b;
  public static final int lecture_detail_time = 0x7f0a073c;
  public static final int lecture_header_view = 0x7f0a073d;
  public static final int lecture_item_time_icon = 0x7f0a073e;
  public static final int lecture_list_content = 0x7f0a073f;
  public static final int lecture_my_calendar = 0x7f0a0740;
  public static final int lecture_my_calender_content = 0x7f0a0741;
  public static final int lecture_my_hide_divider = 0x7f0a0742;
  public static final int lecture_my_msfd = 0x7f0a0743;
  public static final int lecture_name = 0x7f0a0744;
  public static final int lecture_num = 0x7f0a0745;
  public static final int lecture_pay_coupon = 0x7f0a0746;
  public static final int lecture_pay_invite = 0x7f0a0747;
  public static final int lecture_set_label = 0x7f0a0748;
  public static final int lecture_time = 0x7f0a074a;
  public static final int lecture_time_icon = 0x7f0a074b;
  public static final int lecture_title = 0x7f0a074c;
  public static final int lecture_view = 0x7f0a074d;
  public static final int left = 0x7f0a074e;
  public static final int leftCouponAmountAndLabelPanel = 0x7f0a074f;
  public static final int leftDescription = 0x7f0a0750;
  public static final int leftLabel = 0x7f0a0751;
  public static final int leftToRight = 0x7f0a0752;
  public static final int left_avatar_bg = 0x7f0a0754;
  public static final int left_content_container = 0x7f0a0755;
  public static final int left_convert_container = 0x7f0a0756;
  public static final int left_convert_loading = 0x7f0a0757;
  public static final int left_converted_text = 0x7f0a0758;
  public static final int left_cover = 0x7f0a0759;
  public static final int left_duration = 0x7f0a075a;
  public static final int left_gap = 0x7f0a075b;
  public static final int left_image = 0x7f0a075c;
  public static final int left_image_avatar = 0x7f0a075d;
  public static final int left_message_container = 0x7f0a075e;
  public static final int left_name = 0x7f0a075f;
  public static final int left_nick_name = 0x7f0a0760;
  public static final int left_pan_anchor = 0x7f0a0761;
  public static final int left_play = 0x7f0a0762;
  public static final int left_sound = 0x7f0a0763;
  public static final int left_sound_bar = 0x7f0a0764;
  public static final int left_sound_icon = 0x7f0a0765;
  public static final int left_sound_text = 0x7f0a0766;
  public static final int left_sound_unread_dot = 0x7f0a0767;
  public static final int left_text = 0x7f0a0768;
  public static final int left_text_avatar = 0x7f0a0769;
  public static final int left_text_container = 0x7f0a076a;
  public static final int left_time = 0x7f0a076b;
  public static final int left_view_group = 0x7f0a076c;
  public static final int left_word = 0x7f0a076d;
  public static final int legal = 0x7f0a076f;
  public static final int legend_flow = 0x7f0a0771;
  public static final int letter = 0x7f0a0772;
  public static final int like_anchor = 0x7f0a0773;
  public static final int like_anim = 0x7f0a0774;
  public static final int like_anim_view = 0x7f0a0775;
  public static final int like_btn = 0x7f0a0776;
  public static final int like_container = 0x7f0a0777;
  public static final int like_count = 0x7f0a0778;
  public static final int like_count_view = 0x7f0a0779;
  public static final int liked_users_view = 0x7f0a077a;
  public static final int limit;
  public static final int limit_three = 0x7f0a077c;
  public static final int line = 0x7f0a077d;
  public static final int line1 = 0x7f0a077e;
  public static final int line3 = 0x7f0a077f;
  public static final int linear = 0x7f0a0780;
  public static final int list = 0x7f0a0781;
  public static final int listMode = 0x7f0a0782;
  public static final int list_container = 0x7f0a0783;
  public static final int list_content = 0x7f0a0784;
  public static final int list_item = 0x7f0a0785;
  public static final int list_view;
  public static final int list_wrapper;
  public static final int live_list = 0x7f0a0788;
  public static final int live_statue = 0x7f0a078a;
  public static final int live_status_icon = 0x7f0a078b;
  public static final int live_status_text = 0x7f0a078c;
  public static final int ll_week = 0x7f0a078d;
  public static final int load_container = 0x7f0a078e;
  public static final int load_fail_container = 0x7f0a078f;
  public static final int load_list_container = 0x7f0a0790;
  public static final int load_list_view = 0x7f0a0791;
  public static final int loading = 0x7f0a0792;
  public static final int loading_container = 0x7f0a0793;
  public static final int loading_image = 0x7f0a0796;
  public static final int loading_text = 0x7f0a0797;
  public static final int loadmore_message = 0x7f0a0798;
  public static final int loadmore_progress = 0x7f0a0799;
  public static final int locale = 0x7f0a079a;
  public static final int location = 0x7f0a079b;
  public static final int lock_icon = 0x7f0a079c;
  public static final int log_content = 0x7f0a079f;
  public static final int login_container = 0x7f0a07a0;
  public static final int login_register = 0x7f0a07a1;
  public static final int logistic_agreement_show_both = 0x7f0a07a2;
  public static final int logistic_icon = 0x7f0a07a3;
  public static final int logistics = 0x7f0a07a4;
  public static final int logistics_down = 0x7f0a07a5;
  public static final int logistics_status = 0x7f0a07a6;
  public static final int logistics_step_info = 0x7f0a07a7;
  public static final int logistics_time = 0x7f0a07a8;
  public static final int logo = 0x7f0a07a9;
  public static final int long_text_content = 0x7f0a07aa;
  public static final int lotteryAward = 0x7f0a07ab;
  /**
   * ltr (0x07ae) follows lotteryAward (0x07ab) with two unused indices between them. Position in
   * the name order therefore does not tell how far apart two values are.
   */
  public static final int ltr = 0x7f0a07ae;
  public static final int main = 0x7f0a07af;
  public static final int main_container = 0x7f0a07b0;
  public static final int major_view = 0x7f0a07b1;
  public static final int manufacturer;
  public static final int manufacturer_name;
  public static final int mark = 0x7f0a07b5;
  public static final int mark_user = 0x7f0a07b7;
  public static final int mask = 0x7f0a07b8;
  public static final int mask_area = 0x7f0a07b9;
  public static final int mask_bg = 0x7f0a07ba;
  public static final int mask_view = 0x7f0a07bb;
  public static final int masked = 0x7f0a07bc;
  public static final int master_teacher_img = 0x7f0a07bd;
  public static final int match = 0x7f0a07be;
  public static final int match_bg = 0x7f0a07bf;
  public static final int match_constraint = 0x7f0a07c0;
  public static final int match_container = 0x7f0a07c1;
  public static final int match_content = 0x7f0a07c2;
  public static final int match_detail = 0x7f0a07c3;
  public static final int match_parent = 0x7f0a07c4;
  public static final int match_percent = 0x7f0a07c5;
  public static final int material_answer = 0x7f0a07c6;
  public static final int material_clock_display = 0x7f0a07c7;
  public static final int material_clock_face = 0x7f0a07c8;
  public static final int material_clock_hand = 0x7f0a07c9;
  public static final int material_clock_period_am_button = 0x7f0a07ca;
  public static final int material_clock_period_pm_button = 0x7f0a07cb;
  public static final int material_clock_period_toggle = 0x7f0a07cc;
  public static final int material_container = 0x7f0a07cd;
  public static final int material_content = 0x7f0a07ce;
  public static final int material_divide_line = 0x7f0a07cf;
  public static final int material_download_status = 0x7f0a07d0;
  public static final int material_hour_text_input = 0x7f0a07d1;
  public static final int material_hour_tv = 0x7f0a07d2;
  public static final int material_icon = 0x7f0a07d3;
  public static final int material_label = 0x7f0a07d4;
  public static final int material_minute_text_input = 0x7f0a07d5;
  public static final int material_minute_tv = 0x7f0a07d6;
  public static final int material_size = 0x7f0a07d7;
  public static final int material_status = 0x7f0a07d8;
  public static final int material_tab_layout = 0x7f0a07d9;
  public static final int material_textinput_timepicker = 0x7f0a07da;
  public static final int material_timepicker_cancel_button = 0x7f0a07db;
  public static final int material_timepicker_container = 0x7f0a07dc;
  public static final int material_timepicker_edit_text = 0x7f0a07dd;
  public static final int material_timepicker_mode_button = 0x7f0a07de;
  public static final int material_timepicker_ok_button = 0x7f0a07df;
  public static final int material_timepicker_view = 0x7f0a07e0;
  public static final int material_title = 0x7f0a07e1;
  public static final int material_value_index = 0x7f0a07e2;
  public static final int material_view = 0x7f0a07e3;
  public static final int material_view_pager = 0x7f0a07e4;
  public static final int materials = 0x7f0a07e5;
  public static final int math_bracket_edit = 0x7f0a07e6;
  public static final int math_bracket_left = 0x7f0a07e7;
  public static final int math_bracket_right = 0x7f0a07e8;
  public static final int math_edit = 0x7f0a07e9;
  public static final int math_edit_empty_image = 0x7f0a07ea;
  public static final int math_edit_mock = 0x7f0a07eb;
  public static final int math_edit_text = 0x7f0a07ec;
  public static final int math_edit_underline = 0x7f0a07ed;
  public static final int math_power_num = 0x7f0a07ee;
  public static final int math_power_number = 0x7f0a07ef;
  public static final int math_power_power = 0x7f0a07f0;
  public static final int media_actions = 0x7f0a07f1;
  public static final int media_controller_compat_view_tag = 0x7f0a07f2;
  public static final int member = 0x7f0a07f4;
  public static final int memberCenterBtn = 0x7f0a07f5;
  public static final int memberCount = 0x7f0a07f6;
  public static final int memberExpires = 0x7f0a07f7;
  public static final int memberFlag = 0x7f0a07f8;
  public static final int memberIcon = 0x7f0a07f9;
  public static final int memberReadFree = 0x7f0a07fa;
  public static final int memberRightsFoldUnfoldBtn = 0x7f0a07fb;
  public static final int memberRightsFoldUnfoldLabel = 0x7f0a07fc;
  public static final int memberRightsPanel = 0x7f0a07fd;
  public static final int memberType = 0x7f0a07fe;
  public static final int member_benefits_container = 0x7f0a07ff;
  public static final int member_card_subtitle_view = 0x7f0a0800;
  public static final int member_card_title_view = 0x7f0a0801;
  public static final int member_card_view = 0x7f0a0802;
  public static final int member_container = 0x7f0a0803;
  public static final int member_expandable_card_view = 0x7f0a0804;
  public static final int member_hint_view = 0x7f0a0805;
  public static final int member_icon = 0x7f0a0806;
  public static final int member_icon_view = 0x7f0a0807;
  public static final int member_lecture_btn = 0x7f0a0808;
  public static final int member_list = 0x7f0a0809;
  public static final int member_price = 0x7f0a080a;
  public static final int member_price_info = 0x7f0a080b;
  public static final int member_status_date_view = 0x7f0a080c;
  public static final int member_status_icon_view = 0x7f0a080d;
  public static final int member_tag = 0x7f0a080e;
  public static final int member_tip = 0x7f0a080f;
  public static final int member_tip_icon = 0x7f0a0810;
  public static final int member_type_icon = 0x7f0a0811;
  public static final int member_type_image_view = 0x7f0a0812;
  public static final int member_video_wrapper = 0x7f0a0813;
  public static final int member_views_group = 0x7f0a0814;
  public static final int menu_action = 0x7f0a0815;
  public static final int menu_bg = 0x7f0a0817;
  public static final int menu_container = 0x7f0a0818;
  public static final int menu_filter_container = 0x7f0a0819;
  public static final int menu_filter_content_area = 0x7f0a081a;
  public static final int menu_filter_line_1 = 0x7f0a081b;
  public static final int menu_filter_line_2 = 0x7f0a081c;
  public static final int menu_filter_line_3 = 0x7f0a081d;
  public static final int menu_icon = 0x7f0a081e;
  public static final int menu_item_container = 0x7f0a081f;
  public static final int message;
  public static final int messageContent = 0x7f0a0821;
  public static final int messageNotify = 0x7f0a0822;
  public static final int messageTitle = 0x7f0a0823;
  public static final int message_container = 0x7f0a0824;
  public static final int message_search_bar = 0x7f0a0825;
  public static final int message_time = 0x7f0a0826;
  public static final int message_view = 0x7f0a0827;
  public static final int messages = 0x7f0a0828;
  /**
   * middle is 0x0838 and messages is 0x0828, so fifteen indices between them carry no name in this
   * class. This is the largest jump in the list, and it shows that counting names does not yield
   * an id.
   */
  public static final int middle = 0x7f0a0838;
  public static final int mini = 0x7f0a083f;
  public static final int mini_app = 0x7f0a0840;
  public static final int minus = 0x7f0a0841;
  public static final int minute_ones = 0x7f0a0842;
  /**
   * minute_ones (0x0842), minute_picker (0x0843) and minute_tens (0x0844) follow name order, not
   * digit meaning. A loop over "ones then tens" cannot step by a fixed offset, because
   * minute_picker sits between them.
   */
  public static final int minute_picker = 0x7f0a0843;
  public static final int minute_tens = 0x7f0a0844;
  public static final int miss_color = 0x7f0a0845;
  public static final int mkds_advert = 0x7f0a0846;
  public static final int mkds_alarm_group = 0x7f0a0847;
  public static final int mkds_alarm_icon = 0x7f0a0848;
  public static final int mkds_alarm_text = 0x7f0a0849;
  public static final int mkds_beat_percent = 0x7f0a084a;
  public static final int mkds_beat_tip = 0x7f0a084b;
  public static final int mkds_count = 0x7f0a084c;
  public static final int mkds_desc = 0x7f0a084d;
  public static final int mkds_info_container = 0x7f0a084e;
  public static final int mkds_mine_score = 0x7f0a084f;
  public static final int mkds_position = 0x7f0a0850;
  public static final int mkds_position_arrow = 0x7f0a0851;
  public static final int mkds_position_barrier = 0x7f0a0852;
  public static final int mkds_position_group = 0x7f0a0853;
  public static final int mkds_score_bottom = 0x7f0a0854;
  public static final int mkds_score_divider = 0x7f0a0855;
  public static final int mkds_submit = 0x7f0a0856;
  public static final int mkds_time = 0x7f0a0857;
  public static final int mkds_time_dot = 0x7f0a0858;
  public static final int mkds_title = 0x7f0a0859;
  public static final int mkds_title_divider = 0x7f0a085a;
  public static final int mkds_user_count = 0x7f0a085b;
  /**
   * mode_all, mode_fix and mode_only_current are consecutive (0x085c to 0x085e) only because no
   * other name here falls between them alphabetically. Code that switches on these must compare
   * against the constants, not against positions.
   */
  public static final int mode_all = 0x7f0a085c;
  public static final int mode_fix = 0x7f0a085d;
  public static final int mode_only_current = 0x7f0a085e;
  public static final int moment_feedback = 0x7f0a085f;
  public static final int moment_forward_origin_post_panel = 0x7f0a0860;
  public static final int moment_home_action_area = 0x7f0a0861;
  public static final int moment_home_action_mask = 0x7f0a0862;
  public static final int mon = 0x7f0a0863;
  public static final int month = 0x7f0a0864;
  public static final int month_grid = 0x7f0a0865;
  public static final int month_navigation_bar = 0x7f0a0866;
  public static final int month_navigation_fragment_toggle = 0x7f0a0867;
  public static final int month_navigation_next = 0x7f0a0868;
  public static final int month_navigation_previous = 0x7f0a0869;
  public static final int month_picker = 0x7f0a086a;
  public static final int month_title = 0x7f0a086b;
  public static final int more;
  public static final int more_icon = 0x7f0a086d;
  public static final int more_panel = 0x7f0a086f;
  public static final int more_view_container = 0x7f0a0870;
  public static final int more_view_text = 0x7f0a0871;
  public static final int motion_base = 0x7f0a0872;
  public static final int msg_bg = 0x7f0a0874;
  public static final int msg_content_image = 0x7f0a0875;
  public static final int msg_content_menu_recycler = 0x7f0a0876;
  public static final int msg_content_menu_title = 0x7f0a0877;
  public static final int msg_content_text = 0x7f0a0878;
  public static final int msg_content_to_staff = 0x7f0a0879;
  public static final int msg_inform = 0x7f0a087c;
  public static final int msg_item_time = 0x7f0a0881;
  public static final int msg_menu_item_dot = 0x7f0a0882;
  public static final int msg_menu_item_text = 0x7f0a0883;
  public static final int msg_summary = 0x7f0a0885;
  public static final int msg_time = 0x7f0a0887;
  /**
   * The index jumps from 0x0887 (msg_time) to 0x088c here. As everywhere in this class, treat each
   * value as an opaque handle tied to its name, compared only for equality.
   */
  public static final int mtrl_anchor_parent = 0x7f0a088c;
  public static final int mtrl_calendar_day_selector_frame = 0x7f0a088d;
}
