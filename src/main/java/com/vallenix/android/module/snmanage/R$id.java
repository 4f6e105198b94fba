/*
 * Holds a flat table of named int constants and nothing else: every member is public, static and
 * final, so callers read the values straight from the class without an instance, and there is no
 * mutable state to share or order calls around. The initialized values rise strictly from one line
 * to the next. They start as hexadecimal literals and, from mtrl_calendar_days_of_week onward,
 * continue the same sequence as decimal literals. Each initialized field is a compile-time
 * constant in Java, so any class that reads one carries its own copy of the number and sees a
 * changed value only after it is rebuilt.
 */
package com.vallenix.android.module.snmanage;

/**
 * The class is final and declares no methods, so these fields are all it offers. Callers can only
 * compare an int against them by plain equality. Two names match each other only when their
 * numbers are equal, and none of the initialized values below repeat.
 */
public final class R$id {
  /**
   * 0x7f0a065c is 2131363420 in decimal: 0x7f0a0000 is 2131361792, and 0x065c adds 1628. Printing
   * this int with String.valueOf gives that decimal form, and the same sum converts any other hex
   * entry here. The literal is below 0x80000000, so it is a positive int; a hex int literal
   * starting at 0x8 or higher would come out negative.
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
   * images at 0x7f0a0669 sorts ahead of img at 0x7f0a066a because 'a' (97) comes before 'g' (103)
   * in ASCII. The names follow character codes rather than length, so the longer name still comes
   * first, and the two values sit one apart.
   */
  public static final int images = 0x7f0a0669;
  public static final int img = 0x7f0a066a;
  /**
   * img1 through img4 hold 0x7f0a066b to 0x7f0a066e, one apart, so img4 minus img1 is 3. Any code
   * that picks one of them by adding an index to img1 relies on the spacing of these four lines
   * alone; inserting or renumbering a constant between them would shift the result.
   */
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
  public static final int index_bar = 0x7f0a0675;
  public static final int index_label = 0x7f0a0676;
  public static final int indicator = 0x7f0a0677;
  public static final int indicator_bg = 0x7f0a0678;
  /**
   * info is 0x7f0a0679 and inner, the next line, is 0x7f0a067b, so no initializer here uses
   * 0x7f0a067a. The class never needs contiguous values. The only order the shown values keep is
   * that each one is larger than the one before.
   */
  public static final int info = 0x7f0a0679;
  public static final int inner = 0x7f0a067b;
  public static final int inner_bg = 0x7f0a067c;
  public static final int input = 0x7f0a067d;
  /**
   * inputSearch comes before input_account because the names run in ASCII order. An uppercase
   * letter (S is 83) sorts before the underscore (95), and the underscore sorts before any
   * lowercase letter. The same rule puts lectureCountDownTime ahead of lecture_actions_view and
   * nextBtn ahead of next_btn.
   */
  public static final int inputSearch = 0x7f0a067e;
  public static final int input_account = 0x7f0a067f;
  public static final int input_bar = 0x7f0a0680;
  /**
   * input_camera at 0x7f0a0683 is three above input_bar at 0x7f0a0680. The two values between
   * them, 0x7f0a0681 and 0x7f0a0682, appear in no initializer in this class, so an int holding
   * either one equals none of these names.
   */
  public static final int input_camera = 0x7f0a0683;
  public static final int input_card = 0x7f0a0684;
  public static final int input_close = 0x7f0a0685;
  public static final int input_confirm = 0x7f0a0686;
  public static final int input_container = 0x7f0a0687;
  public static final int input_divider_input = 0x7f0a0688;
  public static final int input_edit = 0x7f0a0689;
  /**
   * input_edit and input_emoticon are 2131363465 and 2131363467 in decimal, because 0x0689 is 1673
   * and 0x068b is 1675. Subtracting one from the other gives 2, not 1, even though the two names
   * are adjacent lines.
   */
  public static final int input_emoticon = 0x7f0a068b;
  public static final int input_group_name = 0x7f0a068c;
  public static final int input_hint = 0x7f0a068d;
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
  /**
   * input_password, input_password_new, input_password_new_confirm and input_password_old take
   * 0x7f0a0698 through 0x7f0a069b in turn. input_password_new comes before
   * input_password_new_confirm because a name that is a prefix of another sorts first. The order
   * comes from the spelling, not from the role each field plays.
   */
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
  /**
   * The two instalment_item names are adjacent at 0x7f0a06a6 and 0x7f0a06a7. They are separate
   * constants, so a check against one never accepts the other's value.
   */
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
  /**
   * item at 0x7f0a06ba is 2131363514 in decimal (0x06ba is 1722). items, at 0x7f0a06c3, is nine
   * above it. Names that differ only by a plural ending are still distinct numbers, so using the
   * wrong one fails any equality check instead of matching.
   */
  public static final int item = 0x7f0a06ba;
  public static final int item_container = 0x7f0a06bb;
  public static final int item_name = 0x7f0a06bc;
  public static final int item_root = 0x7f0a06bd;
  public static final int item_subtitle = 0x7f0a06be;
  public static final int item_text = 0x7f0a06bf;
  public static final int item_title = 0x7f0a06c0;
  /**
   * item_touch_helper_previous_elevation is 0x7f0a06c1, which is 2131363521 in decimal since
   * 0x06c1 is 1729. A long name has no effect on the value; the value is just the next step in the
   * rising sequence after item_title at 0x7f0a06c0.
   */
  public static final int item_touch_helper_previous_elevation = 0x7f0a06c1;
  public static final int item_view = 0x7f0a06c2;
  public static final int items = 0x7f0a06c3;
  /**
   * iv, iv1 and iv2 run 0x7f0a06c4 to 0x7f0a06c6. iv sorts first as a prefix of the other two, and
   * the digit suffixes sort as characters, so a later iv10 would land between iv1 and iv2 by name.
   */
  public static final int iv = 0x7f0a06c4;
  public static final int iv1 = 0x7f0a06c5;
  public static final int iv2 = 0x7f0a06c6;
  public static final int job_container = 0x7f0a06c7;
  /**
   * The jpb_extra names fill 0x7f0a06c8 to 0x7f0a06cc without a break, and jpb_name follows at
   * 0x7f0a06cd. 'e' sorts before 'n', so the extra group comes ahead of the bare name.
   */
  public static final int jpb_extra_container = 0x7f0a06c8;
  public static final int jpb_extra_content = 0x7f0a06c9;
  public static final int jpb_extra_rating = 0x7f0a06ca;
  public static final int jpb_extra_tags = 0x7f0a06cb;
  public static final int jpb_extra_title = 0x7f0a06cc;
  public static final int jpb_name = 0x7f0a06cd;
  public static final int jumpToEnd = 0x7f0a06ce;
  public static final int jumpToStart = 0x7f0a06cf;
  public static final int jump_content = 0x7f0a06d0;
  /**
   * kefu is 0x7f0a06d1 and key_0 is 0x7f0a06d4, so no initializer here uses 0x7f0a06d2 or
   * 0x7f0a06d3. Neighbouring names can be more than one value apart.
   */
  public static final int kefu = 0x7f0a06d1;
  /**
   * key_0 to key_9 run 0x7f0a06d4 to 0x7f0a06dd with no break, so key_0 plus a digit d from 0 to 9
   * equals the field for d. For d = 7 that gives 0x7f0a06db, which is key_7. This only holds for
   * the digits.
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
  /**
   * key_a at 0x7f0a06de follows key_9 directly because '9' (57) sorts before 'a' (97). key_b,
   * however, is not key_a plus one. Adding a letter offset to key_a gives the wrong field from the
   * second letter on.
   */
  public static final int key_a = 0x7f0a06de;
  public static final int key_at_least = 0x7f0a06df;
  public static final int key_at_most = 0x7f0a06e0;
  /**
   * key_b lands at 0x7f0a06e1, three above key_a. key_at_least and key_at_most sort between them:
   * "key_a" is a prefix of both, and "key_at" sorts before "key_b".
   */
  public static final int key_b = 0x7f0a06e1;
  public static final int key_c = 0x7f0a06e2;
  public static final int key_d = 0x7f0a06e3;
  public static final int key_delete = 0x7f0a06e4;
  public static final int key_done = 0x7f0a06e5;
  public static final int key_dot = 0x7f0a06e6;
  /**
   * The operator keys are mixed in with the letter keys by spelling: key_great, key_inter,
   * key_less, key_minus and key_multi come before key_n, and key_plus and key_sub come before
   * key_t. A key's value reflects only where its name sorts, not which group it belongs to.
   */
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
   * key_x is 0x7f0a06f1, two above key_t at 0x7f0a06ef, so no initializer here uses 0x7f0a06f0.
   * key_x, key_y and key_z then run one apart up to 0x7f0a06f3.
   */
  public static final int key_x = 0x7f0a06f1;
  public static final int key_y = 0x7f0a06f2;
  public static final int key_z = 0x7f0a06f3;
  /**
   * keyboard_content follows key_z because "key_" sorts before "keyb": '_' (95) comes before 'b'
   * (98). Every key_ name therefore comes ahead of every keyboard name.
   */
  public static final int keyboard_content = 0x7f0a06f4;
  public static final int keyboard_input_close = 0x7f0a06f5;
  public static final int keyboard_input_part = 0x7f0a06f6;
  public static final int keyboard_input_save = 0x7f0a06f7;
  public static final int keyboard_view = 0x7f0a06f8;
  /**
   * keypoint_bg at 0x7f0a0700 is eight above keyboard_view at 0x7f0a06f8, which leaves seven
   * values, 0x7f0a06f9 through 0x7f0a06ff, in no initializer here. In decimal the two ends are
   * 2131363576 and 2131363584.
   */
  public static final int keypoint_bg = 0x7f0a0700;
  public static final int keypoint_tip_container = 0x7f0a0701;
  public static final int keypoint_tip_img = 0x7f0a0702;
  public static final int keypoint_tip_triangle = 0x7f0a0703;
  public static final int keypoint_title = 0x7f0a0704;
  public static final int keypoint_tree = 0x7f0a0705;
  public static final int keypoint_view = 0x7f0a0706;
  public static final int keypoints = 0x7f0a0707;
  /**
   * keys comes after keypoints because 's' (115) sorts after 'p' (112). keys_alpha and the
   * keys_container names then follow with no break, from 0x7f0a0709 to 0x7f0a070b.
   */
  public static final int keys = 0x7f0a0708;
  public static final int keys_alpha = 0x7f0a0709;
  public static final int keys_container = 0x7f0a070a;
  public static final int keys_container_parent = 0x7f0a070b;
  /**
   * knowMember, knowMemberArrow and know_btn take 0x7f0a070c to 0x7f0a070e. The two camel-case
   * names come first because 'M' (77) sorts before '_' (95).
   */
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
   * largeImageLabel at 0x7f0a071e is five above labels_container at 0x7f0a0719, so 0x7f0a071a to
   * 0x7f0a071d belong to no initializer here. It sorts before large_size_view because 'I' sorts
   * before '_'.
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
  /**
   * learningMethod at 0x7f0a072b is two above leading at 0x7f0a0729. leading, learningMethod and
   * leave_period sort by their fourth letters 'd', 'r' and 'v'.
   */
  public static final int learningMethod = 0x7f0a072b;
  public static final int leave_period = 0x7f0a072c;
  public static final int leave_reason = 0x7f0a072d;
  /**
   * The camel-case lecture names run from 0x7f0a072e to lectureTitle at 0x7f0a0739.
   * lecture_actions_view follows at 0x7f0a073a, so every lecture plus uppercase name has a smaller
   * value than every lecture_ name.
   */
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
  /**
   * lecture_time is 0x7f0a074a, two above lecture_set_label at 0x7f0a0748. In decimal these are
   * 2131363658 and 2131363656.
   */
  public static final int lecture_time = 0x7f0a074a;
  public static final int lecture_time_icon = 0x7f0a074b;
  public static final int lecture_title = 0x7f0a074c;
  public static final int lecture_view = 0x7f0a074d;
  /**
   * left is 0x7f0a074e. leftCouponAmountAndLabelPanel through leftToRight then fill 0x7f0a074f to
   * 0x7f0a0752, and left_avatar_bg jumps to 0x7f0a0754, so no initializer here uses 0x7f0a0753.
   */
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
  /**
   * legal at 0x7f0a076f and legend_flow at 0x7f0a0771 each come two above the line before them.
   * left_word at 0x7f0a076d comes first because "lef" sorts before "leg".
   */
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
  public static final int limit = 0x7f0a077b;
  public static final int limit_three = 0x7f0a077c;
  public static final int line = 0x7f0a077d;
  public static final int line1 = 0x7f0a077e;
  public static final int line3 = 0x7f0a077f;
  public static final int linear = 0x7f0a0780;
  /**
   * list is 0x7f0a0781, which is 2131363713 in decimal because 0x0781 is 1921. list, listMode and
   * list_container take consecutive values, with the uppercase M again sorting before the
   * underscore.
   */
  public static final int list = 0x7f0a0781;
  public static final int listMode = 0x7f0a0782;
  public static final int list_container = 0x7f0a0783;
  public static final int list_content = 0x7f0a0784;
  public static final int list_item = 0x7f0a0785;
  public static final int list_view = 0x7f0a0786;
  public static final int list_wrapper = 0x7f0a0787;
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
  /**
   * loading_image at 0x7f0a0796 is three above loading_container at 0x7f0a0793, so 0x7f0a0794 and
   * 0x7f0a0795 appear in no initializer here.
   */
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
   * ltr at 0x7f0a07ae is three above lotteryAward at 0x7f0a07ab. main follows at 0x7f0a07af, one
   * step on, because 'l' sorts before 'm'.
   */
  public static final int ltr = 0x7f0a07ae;
  public static final int main = 0x7f0a07af;
  public static final int main_container = 0x7f0a07b0;
  public static final int major_view = 0x7f0a07b1;
  public static final int manufacturer;
  public static final int manufacturer_name;
  /**
   * mark is 0x7f0a07b5 and mark_user is 0x7f0a07b7, so no initializer here uses 0x7f0a07b6. A
   * difference test between these two adjacent names gives 2.
   */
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
  /**
   * match_parent is 0x7f0a07c4, which is 2131363780 in decimal because 0x07c4 is 1988. It is a
   * separate constant from match_constraint at 0x7f0a07c0, and the two can never compare equal.
   */
  public static final int match_parent = 0x7f0a07c4;
  public static final int match_percent = 0x7f0a07c5;
  public static final int material_answer = 0x7f0a07c6;
  public static final int material_clock_display = 0x7f0a07c7;
  public static final int material_clock_face = 0x7f0a07c8;
  public static final int material_clock_hand = 0x7f0a07c9;
  /**
   * The am and pm button constants are 0x7f0a07ca and 0x7f0a07cb. "am" sorts before "pm", and the
   * toggle follows at 0x7f0a07cc because 'b' sorts before 't'.
   */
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
  /**
   * The math_ names run unbroken from 0x7f0a07e6 to 0x7f0a07f0: the bracket names, then the edit
   * names, then the power names, in ASCII order of their second words.
   */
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
  /**
   * member at 0x7f0a07f4 is two above media_controller_compat_view_tag at 0x7f0a07f2, so no
   * initializer here uses 0x7f0a07f3.
   */
  public static final int member = 0x7f0a07f4;
  /**
   * memberCenterBtn through memberType come before member_benefits_container because uppercase
   * letters sort before '_'. That puts this camel-case block at 0x7f0a07f5 to 0x7f0a07fe, below
   * every member_ name.
   */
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
  public static final int message = 0x7f0a0820;
  public static final int messageContent = 0x7f0a0821;
  public static final int messageNotify = 0x7f0a0822;
  public static final int messageTitle = 0x7f0a0823;
  public static final int message_container = 0x7f0a0824;
  public static final int message_search_bar = 0x7f0a0825;
  public static final int message_time = 0x7f0a0826;
  public static final int message_view = 0x7f0a0827;
  public static final int messages = 0x7f0a0828;
  /**
   * middle at 0x7f0a0838 is sixteen above messages at 0x7f0a0828, which leaves fifteen values,
   * 0x7f0a0829 through 0x7f0a0837, in no initializer here. In decimal that is 2131363880 to
   * 2131363896.
   */
  public static final int middle = 0x7f0a0838;
  /**
   * mini at 0x7f0a083f is seven above middle. Values can skip several places between neighbouring
   * names, so the position of a line says nothing exact about its number.
   */
  public static final int mini = 0x7f0a083f;
  public static final int mini_app = 0x7f0a0840;
  public static final int minus = 0x7f0a0841;
  public static final int minute_ones = 0x7f0a0842;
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
  public static final int more = 0x7f0a086c;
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
  public static final int mtrl_anchor_parent = 0x7f0a088c;
  /**
   * 0x7f0a088d is 2131363981 in decimal, because 0x088d is 2189. This is the last hexadecimal
   * literal in the class.
   */
  public static final int mtrl_calendar_day_selector_frame = 0x7f0a088d;


    /**
     * 2131363982 is 0x7f0a088e, exactly one above the previous line, so the decimal block
     * continues the same rising sequence. A text search for a hex value such as 0x7f0a088e will
     * not find these lines; convert to decimal first.
     */
    public static final int mtrl_calendar_days_of_week = 2131363982;
    public static final int mtrl_calendar_frame = 2131363983;
    public static final int mtrl_calendar_main_pane = 2131363984;
    public static final int mtrl_calendar_months = 2131363985;
    public static final int mtrl_calendar_selection_frame = 2131363986;
    public static final int mtrl_calendar_text_input_frame = 2131363987;
    public static final int mtrl_calendar_year_selector_frame = 2131363988;
    public static final int mtrl_card_checked_layer_id = 2131363989;
    public static final int mtrl_child_content_container = 2131363990;
    public static final int mtrl_internal_children_alpha_tag = 2131363991;
    public static final int mtrl_motion_snapshot_view = 2131363992;
    public static final int mtrl_picker_fullscreen = 2131363993;
    public static final int mtrl_picker_header = 2131363994;
    public static final int mtrl_picker_header_selection_text = 2131363995;
    public static final int mtrl_picker_header_title_and_selection = 2131363996;
    public static final int mtrl_picker_header_toggle = 2131363997;
    public static final int mtrl_picker_text_input_date = 2131363998;
    public static final int mtrl_picker_text_input_range_end = 2131363999;
    public static final int mtrl_picker_text_input_range_start = 2131364000;
    public static final int mtrl_picker_title_text = 2131364001;
    public static final int mtrl_view_tag_bottom_padding = 2131364002;
    /**
     * multi_choose_cancel_btn is 2131364003, which is 0x7f0a08a3 because 2131364003 minus
     * 2131361792 is 2211, or 0x8a3.
     */
    public static final int multi_choose_cancel_btn = 2131364003;
    public static final int multi_forward_area = 2131364004;
    public static final int multi_func_view_pager = 2131364005;
    public static final int multi_mode = 2131364006;
    public static final int multi_option_bg = 2131364007;
    public static final int multi_option_text = 2131364008;
    public static final int multi_select_confirm = 2131364009;
    public static final int multiply = 2131364010;
    /**
     * myLecture is 2131364011 and my_answer_view is 2131364014, so 2131364012 and 2131364013
     * appear in no initializer here. myLecture sorts first because 'L' comes before '_'.
     */
    public static final int myLecture = 2131364011;
    public static final int my_answer_view = 2131364014;
    public static final int my_comment_tip = 2131364015;
    public static final int my_instructor = 2131364016;
    public static final int my_lecture_entry = 2131364017;
    public static final int my_lecture_entry_btn = 2131364018;
    public static final int my_member = 2131364019;
    public static final int my_prime_service_list = 2131364020;
    public static final int my_service_content_bg = 2131364021;
    /**
     * my_vip is 2131364023, two above my_service_content_bg at 2131364021. name follows at
     * 2131364024 because "my" sorts before "na".
     */
    public static final int my_vip = 2131364023;
    /**
     * name is 2131364024, or 0x7f0a08b8, since 2232 is 0x8b8.
     */
    public static final int name = 2131364024;
    public static final int nameInput = 2131364025;
    public static final int namePanel = 2131364026;
    public static final int name_author_label = 2131364027;
    public static final int name_divide_line = 2131364029;
    public static final int name_line;
    public static final int name_name;
    public static final int number_picker;
    public static final int open;
    public static final int open_date;
    public static final int open_expiration_date;
    public static final int photo_album;
    public static final int problem_card;
    public static final int problem_list;
    public static final int problem_title;
    public static final int produced_date;
    /**
     * nav_bar_back is 2131364033, which is 0x7f0a08c1, four above name_divide_line at 2131364029.
     */
    public static final int nav_bar_back = 2131364033;
    public static final int nav_bar_container = 2131364034;
    public static final int nav_tab_indicator = 2131364035;
    public static final int nav_tab_layout = 2131364036;
    public static final int nav_tab_name = 2131364037;
    public static final int navigation_bar_item_icon_view = 2131364038;
    public static final int navigation_bar_item_labels_group = 2131364039;
    public static final int navigation_bar_item_large_label_view = 2131364040;
    public static final int navigation_bar_item_small_label_view = 2131364041;
    public static final int navigation_header_container = 2131364042;
    public static final int negative = 2131364043;
    public static final int nested_scroll_view = 2131364044;
    /**
     * never at 2131364047 is three above nested_scroll_view at 2131364044. The two camel-case
     * never names follow, with End ahead of Start because 'E' sorts before 'S'.
     */
    public static final int never = 2131364047;
    public static final int neverCompleteToEnd = 2131364048;
    public static final int neverCompleteToStart = 2131364049;
    public static final int newFeatureTag = 2131364050;
    public static final int new_tag = 2131364052;
    public static final int news_old = 2131364053;
    /**
     * nextBtn at 2131364054 and next_btn at 2131364055 are two different constants one apart. Code
     * that expects one will not match the other, even though the names differ only in case style.
     */
    public static final int nextBtn = 2131364054;
    public static final int next_btn = 2131364055;
    public static final int next_month = 2131364056;
    public static final int next_question = 2131364058;
    public static final int next_step = 2131364059;
    public static final int nick = 2131364060;
    public static final int nick_name = 2131364061;
    public static final int nick_view = 2131364062;
    /**
     * noResult is 2131364063 and noState is 2131364065, so 2131364064 appears in no initializer
     * here. The no_ names start right after at 2131364066.
     */
    public static final int noResult = 2131364063;
    public static final int noState = 2131364065;
    public static final int no_answer_img_view = 2131364066;
    public static final int no_answer_tip_view = 2131364067;
    public static final int no_comment = 2131364068;
    public static final int no_member_cover = 2131364069;
    public static final int no_recommend = 2131364070;
    public static final int no_score = 2131364071;
    public static final int no_task = 2131364072;
    public static final int no_teacher_views = 2131364073;
    /**
     * none at 2131364074 comes before nonmemberPanel at 2131364075 because it is a prefix of it.
     * normal follows because "non" sorts before "nor".
     */
    public static final int none = 2131364074;
    public static final int nonmemberPanel = 2131364075;
    public static final int normal = 2131364076;
    public static final int normal_size_view = 2131364077;
    public static final int north = 2131364078;
    public static final int not_good_not_bad_word = 2131364079;
    public static final int not_satisfy = 2131364080;
    public static final int not_support_answer = 2131364081;
    public static final int note = 2131364082;
    public static final int note_action = 2131364083;
    public static final int note_bottom_bar = 2131364084;
    public static final int note_close = 2131364085;
    public static final int note_content = 2131364087;
    public static final int note_count = 2131364088;
    public static final int note_detail = 2131364090;
    public static final int note_detail_area = 2131364091;
    public static final int note_detail_delete = 2131364092;
    public static final int note_detail_divider = 2131364093;
    public static final int note_detail_edit = 2131364094;
    public static final int note_detail_mask = 2131364095;
    public static final int note_edit_area = 2131364098;
    public static final int note_edit_bar = 2131364099;
    public static final int note_edit_cancel = 2131364100;
    public static final int note_edit_save = 2131364101;
    public static final int note_input_edit = 2131364102;
    public static final int note_input_mask = 2131364103;
    public static final int note_progress = 2131364104;
    public static final int note_reference = 2131364105;
    public static final int note_reference_divider = 2131364106;
    public static final int note_reference_group = 2131364107;
    public static final int note_tip = 2131364108;
    public static final int note_top = 2131364110;
    public static final int note_top_divider = 2131364111;
    public static final int note_type = 2131364112;
    public static final int notice_confirm = 2131364113;
    public static final int notice_container = 2131364114;
    public static final int notice_content = 2131364115;
    public static final int notice_info = 2131364116;
    public static final int notice_more = 2131364117;
    public static final int notice_title = 2131364118;
    public static final int notification_background = 2131364119;
    public static final int notification_count = 2131364120;
    public static final int notification_disabled_tip = 2131364121;
    public static final int notification_entry = 2131364122;
    public static final int notification_fan = 2131364123;
    public static final int notification_group = 2131364124;
    public static final int notification_main_column = 2131364125;
    public static final int notification_main_column_container = 2131364126;
    public static final int num = 2131364127;
    public static final int num_bg = 2131364128;
    public static final int num_container = 2131364129;
    public static final int num_info = 2131364130;
    public static final int num_info_bg = 2131364131;
    public static final int num_title = 2131364132;
    public static final int num_txt = 2131364133;
    public static final int num_view = 2131364134;
    public static final int numberOfDiscussions = 2131364135;
    /**
     * number_of_fans is 2131364136 and ocr_guides is 2131364138, so 2131364137 appears in no
     * initializer here.
     */
    public static final int number_of_fans = 2131364136;
    public static final int ocr_guides = 2131364138;
    public static final int ocr_hint_cancel = 2131364139;
    public static final int ocr_hint_image = 2131364140;
    public static final int ocr_hint_ok = 2131364141;
    public static final int ocr_hint_text = 2131364142;
    public static final int ocr_preview = 2131364143;
    public static final int odd_svg_view = 2131364144;
    public static final int off = 2131364145;
    public static final int official_weibo = 2131364146;
    public static final int official_weixin = 2131364147;
    public static final int offline_jpb_entry = 2131364148;
    public static final int offline_jpb_icon = 2131364149;
    /**
     * ok is 2131364150, which is 0x7f0a0936, since 2358 is 0x936.
     */
    public static final int ok = 2131364150;
    public static final int omit_icon = 2131364151;
    public static final int on = 2131364152;
    /**
     * one2one_auth_icon at 2131364155 is three above on at 2131364152. The one2one names sort
     * before one_star_progress_bar because '2' (50) comes before '_' (95). The onetoone names
     * follow it because '_' comes before 't'.
     */
    public static final int one2one_auth_icon = 2131364155;
    public static final int one2one_auth_text = 2131364156;
    public static final int one2one_booking = 2131364157;
    public static final int one2one_card_image = 2131364158;
    public static final int one2one_card_reservation = 2131364159;
    public static final int one2one_card_text = 2131364160;
    public static final int one2one_desc_icon = 2131364161;
    public static final int one2one_desc_text = 2131364162;
    public static final int one2one_enter_container = 2131364163;
    public static final int one2one_reservation = 2131364164;
    public static final int one2one_top_divider = 2131364165;
    public static final int one_star_progress_bar = 2131364166;
    public static final int onetoone_advert_desc = 2131364167;
    public static final int onetoone_advert_image = 2131364168;
    public static final int onetoone_advert_score_title = 2131364169;
    public static final int onetoone_score_anim_bg = 2131364170;
    public static final int onetoone_score_end = 2131364171;
    public static final int onetoone_score_end_number = 2131364172;
    public static final int onetoone_score_start = 2131364173;
    public static final int onetoone_score_start_number = 2131364174;
    public static final int onetoone_score_svga = 2131364175;
    /**
     * This name sorts after onetoone_score_svga because at the fifth character 't' comes after
     * 'o'. It takes 2131364176, the next step on.
     */
    public static final int onettoone_advert_score_subtitle = 2131364176;
    public static final int ongoing = 2131364177;
    public static final int ongoing_desc = 2131364178;
    public static final int ongoing_icon = 2131364179;
    public static final int online_chat = 2131364180;
    public static final int only_focus_province = 2131364181;
    public static final int only_month_view = 2131364182;
    public static final int only_week_view = 2131364183;
    public static final int op_comment_content = 2131364184;
    public static final int op_container = 2131364185;
    public static final int op_icon = 2131364186;
    public static final int op_summary = 2131364187;
    public static final int open_course_container = 2131364189;
    /**
     * open_push at 2131364192 is three above open_course_container at 2131364189, so 2131364190
     * and 2131364191 appear in no initializer here.
     */
    public static final int open_push = 2131364192;
    public static final int operate_file = 2131364193;
    public static final int option = 2131364194;
    public static final int option_button = 2131364195;
    public static final int option_item_content = 2131364196;
    public static final int option_solution_image = 2131364197;
    public static final int option_value = 2131364198;
    public static final int options = 2131364199;
    public static final int options_container = 2131364202;
    public static final int options_flow = 2131364204;
    public static final int options_linear = 2131364205;
    public static final int order_discount_detail_list = 2131364208;
    /**
     * The order_ names are spaced unevenly: order_discount_detail_list is 2131364208, order_id is
     * 2131364210, order_info_title is 2131364211, order_time is 2131364214 and order_title_divider
     * is 2131364216.
     */
    public static final int order_id = 2131364210;
    public static final int order_info_title = 2131364211;
    public static final int order_time = 2131364214;
    public static final int order_title_divider = 2131364216;
    public static final int ori_image_checkbox = 2131364217;
    public static final int ori_image_size_view = 2131364218;
    public static final int ori_price = 2131364219;
    public static final int origin_extra_container = 2131364220;
    public static final int origin_jpb_extra_container = 2131364221;
    public static final int origin_lecture_view = 2131364222;
    public static final int origin_post_content = 2131364223;
    public static final int origin_post_images = 2131364224;
    public static final int origin_post_removed = 2131364225;
    public static final int origin_question = 2131364226;
    public static final int original_article = 2131364227;
    public static final int other_require = 2131364228;
    public static final int other_unread_count = 2131364229;
    public static final int outer = 2131364230;
    public static final int outer_bg = 2131364231;
    public static final int outline = 2131364232;
    public static final int outward = 2131364233;
    public static final int overshoot = 2131364234;
    /**
     * packed is 2131364236 and page_seek_bar is 2131364240, so three values, 2131364237 to
     * 2131364239, appear in no initializer here.
     */
    public static final int packed = 2131364236;
    public static final int page_seek_bar = 2131364240;
    public static final int paging_list_container = 2131364241;
    public static final int paging_no_more_hint = 2131364242;
    public static final int paging_progress_bar = 2131364243;
    public static final int paging_view_container = 2131364244;
    public static final int pair_icon = 2131364245;
    public static final int pair_search = 2131364246;
    public static final int pair_search_progress = 2131364247;
    public static final int pair_search_text = 2131364248;
    public static final int pair_tip = 2131364249;
    public static final int pair_title = 2131364250;
    public static final int paper = 2131364251;
    public static final int paper_correct_count_view = 2131364252;
    public static final int paper_source = 2131364253;
    public static final int paper_title = 2131364254;
    public static final int paper_type = 2131364255;
    public static final int parallax = 2131364256;
    /**
     * parent, parentPanel, parentRelative and parent_matrix take 2131364257 to 2131364260. The
     * camel-case forms sort before the underscore form because 'P' and 'R' both come before '_'.
     */
    public static final int parent = 2131364257;
    public static final int parentPanel = 2131364258;
    public static final int parentRelative = 2131364259;
    public static final int parent_matrix = 2131364260;
    public static final int part_refund_lectures_entry = 2131364261;
    public static final int passed_num = 2131364262;
    public static final int passed_num_title = 2131364263;
    public static final int password_login = 2131364264;
    public static final int password_rules_tip = 2131364265;
    public static final int password_toggle = 2131364266;
    public static final int path = 2131364267;
    public static final int pathRelative = 2131364268;
    /**
     * pay at 2131364269 and payPrice at 2131364270 come before every pay_ name, which start at
     * 2131364271, because 'P' sorts before '_'.
     */
    public static final int pay = 2131364269;
    public static final int payPrice = 2131364270;
    public static final int pay_address_add_area = 2131364271;
    public static final int pay_address_area = 2131364272;
    public static final int pay_address_detail_area = 2131364273;
    public static final int pay_address_stub = 2131364274;
    public static final int pay_agreement_checkbox = 2131364275;
    public static final int pay_agreement_edit_area = 2131364276;
    public static final int pay_agreement_submit = 2131364277;
    public static final int pay_agreement_webview = 2131364278;
    public static final int pay_bar = 2131364279;
    public static final int pay_bar_btn = 2131364280;
    public static final int pay_bar_price = 2131364281;
    public static final int pay_bar_tip = 2131364282;
    public static final int pay_before_info_area = 2131364283;
    public static final int pay_btn = 2131364284;
    public static final int pay_channel = 2131364285;
    public static final int pay_channel_alipay = 2131364286;
    public static final int pay_channel_area = 2131364287;
    public static final int pay_channel_container = 2131364288;
    public static final int pay_channel_divider = 2131364289;
    public static final int pay_channel_group = 2131364290;
    public static final int pay_channel_image = 2131364291;
    public static final int pay_channel_select = 2131364292;
    public static final int pay_channel_text = 2131364293;
    public static final int pay_channel_weixin = 2131364294;
    public static final int pay_content_area = 2131364295;
    public static final int pay_content_stub = 2131364296;
    public static final int pay_coupon = 2131364297;
    public static final int pay_coupon_container = 2131364298;
    public static final int pay_coupon_detail = 2131364299;
    public static final int pay_coupon_type = 2131364300;
    public static final int pay_fee = 2131364301;
    public static final int pay_frame = 2131364302;
    /**
     * pay_instalment_container at 2131364304 is two above pay_frame at 2131364302.
     * pay_instalment_tip at 2131364308 is three above pay_instalment_fee at 2131364305.
     */
    public static final int pay_instalment_container = 2131364304;
    public static final int pay_instalment_fee = 2131364305;
    public static final int pay_instalment_tip = 2131364308;
    public static final int pay_invitation_code = 2131364309;
    public static final int pay_invitation_code_container = 2131364310;
    public static final int pay_invitation_code_detail = 2131364311;
    public static final int pay_invite = 2131364312;
    public static final int pay_invite_code_stub = 2131364313;
    public static final int pay_member = 2131364314;
    public static final int pay_order_id = 2131364316;
    public static final int pay_order_time = 2131364317;
    public static final int pay_price = 2131364318;
    public static final int pay_product_money = 2131364319;
    public static final int pay_product_name = 2131364320;
    public static final int pay_succ_close = 2131364322;
    public static final int pay_succ_goto = 2131364323;
    public static final int pay_succ_goto_tip = 2131364324;
    public static final int pay_total_area = 2131364325;
    public static final int pay_total_label = 2131364326;
    public static final int pay_total_money = 2131364327;
    public static final int pay_total_rmb = 2131364328;
    public static final int pay_total_tip = 2131364329;
    public static final int pay_user_info_area = 2131364330;
    public static final int pay_user_info_arrow = 2131364331;
    public static final int pay_user_info_status = 2131364332;
    public static final int pay_user_info_stub = 2131364333;
    public static final int pay_view = 2131364334;
    public static final int payed_num = 2131364335;
    public static final int payed_num_title = 2131364336;
    /**
     * pd is 2131364337 and pdf_view is 2131364342, so four values, 2131364338 to 2131364341,
     * appear in no initializer here.
     */
    public static final int pd = 2131364337;
    public static final int pdf_view = 2131364342;
    public static final int pen_color_container = 2131364344;
    public static final int pen_size_bg = 2131364345;
    public static final int pen_size_container = 2131364346;
    public static final int percent = 2131364347;
    public static final int performance = 2131364348;
    public static final int period = 2131364349;
    public static final int period_time = 2131364350;
    public static final int permission_desc = 2131364351;
    public static final int permission_list = 2131364352;
    public static final int permission_name = 2131364353;
    public static final int permission_reason = 2131364354;
    public static final int permission_reason_root = 2131364355;
    public static final int permission_title = 2131364356;
    public static final int person_num_container = 2131364357;
    public static final int person_num_divider1 = 2131364358;
    public static final int person_num_divider2 = 2131364359;
    public static final int person_num_inner_bg = 2131364360;
    public static final int person_num_question_mark = 2131364361;
    public static final int person_num_title = 2131364362;
    public static final int phone = 2131364363;
    public static final int phone_icon = 2131364364;
    /**
     * pic, picture and pictures take 2131364366 to 2131364368. Each name is a prefix of the next,
     * and that is the order they sort in.
     */
    public static final int pic = 2131364366;
    public static final int picture = 2131364367;
    public static final int pictures = 2131364368;
    public static final int pin = 2131364369;
    public static final int pinned_sign = 2131364370;
    /**
     * place_holder at 2131364375 is five above pinned_sign at 2131364370.
     */
    public static final int place_holder = 2131364375;
    public static final int play = 2131364376;
    public static final int play_all = 2131364377;
    public static final int play_all_container = 2131364378;
    public static final int play_anchor = 2131364379;
    public static final int play_btn = 2131364381;
    public static final int play_full = 2131364383;
    public static final int play_icon = 2131364384;
    public static final int play_list = 2131364385;
    public static final int play_list_container = 2131364386;
    public static final int play_list_icon = 2131364387;
    public static final int play_list_txt = 2131364388;
    public static final int play_next = 2131364389;
    public static final int play_num = 2131364390;
    public static final int play_pre = 2131364391;
    public static final int play_simple = 2131364392;
    public static final int play_status = 2131364393;
    public static final int play_status_anim = 2131364394;
    public static final int play_status_bg = 2131364395;
    public static final int play_status_button = 2131364396;
    public static final int player = 2131364397;
    public static final int player_bg = 2131364398;
    public static final int player_container = 2131364399;
    /**
     * pns_nav_return at 2131364414 is fifteen above player_container at 2131364399, so the
     * fourteen values from 2131364400 to 2131364413 appear in no initializer here.
     */
    public static final int pns_nav_return = 2131364414;
    public static final int pns_nav_title = 2131364415;
    public static final int pns_optional_layer_container = 2131364416;
    public static final int pns_protocol_checkbox = 2131364417;
    public static final int pns_protocol_textview = 2131364418;
    public static final int point = 2131364420;
    public static final int popup_container = 2131364421;
    /**
     * position at 2131364428 is seven above popup_container at 2131364421. The position_ names
     * that follow run unbroken to 2131364452.
     */
    public static final int position = 2131364428;
    public static final int position_company = 2131364429;
    public static final int position_detail_container = 2131364430;
    public static final int position_detail_recycler_view = 2131364431;
    public static final int position_detail_title = 2131364432;
    public static final int position_info_container = 2131364433;
    public static final int position_info_desc = 2131364434;
    public static final int position_info_recycler_view = 2131364435;
    public static final int position_info_view = 2131364436;
    public static final int position_label = 2131364437;
    public static final int position_list = 2131364438;
    public static final int position_name = 2131364439;
    public static final int position_num = 2131364440;
    public static final int position_require_container = 2131364441;
    public static final int position_require_list = 2131364442;
    public static final int position_require_recycler_view = 2131364443;
    public static final int position_require_title = 2131364444;
    public static final int position_score = 2131364445;
    public static final int position_score_stat = 2131364446;
    public static final int position_source = 2131364447;
    public static final int position_text_view = 2131364448;
    public static final int position_tip = 2131364449;
    public static final int position_tips = 2131364450;
    public static final int position_tips_container = 2131364451;
    public static final int position_type = 2131364452;
    public static final int positive = 2131364453;
    public static final int postLayout = 2131364454;
    public static final int post_actions_view = 2131364455;
    public static final int post_container = 2131364456;
    public static final int post_content_container = 2131364457;
    public static final int post_content_view = 2131364458;
    public static final int post_count = 2131364459;
    public static final int post_forward_count = 2131364460;
    public static final int post_num = 2131364461;
    public static final int post_userinfo_view = 2131364462;
    public static final int practice_content = 2131364463;
    public static final int practice_submit = 2131364464;
    /**
     * pre_discount_unfold_icon at 2131364465 and pre_month at 2131364466 come before prefixTab at
     * 2131364467, because '_' (95) sorts before 'f' (102).
     */
    public static final int pre_discount_unfold_icon = 2131364465;
    public static final int pre_month = 2131364466;
    public static final int prefixTab = 2131364467;
    public static final int pressed = 2131364468;
    public static final int preview = 2131364470;
    public static final int price = 2131364471;
    public static final int priceUnit = 2131364472;
    public static final int price_bg = 2131364473;
    public static final int price_divider = 2131364474;
    public static final int price_divider_line = 2131364475;
    public static final int price_info = 2131364477;
    public static final int price_view = 2131364478;
    public static final int prime_service_container = 2131364479;
    public static final int prime_service_list = 2131364480;
    public static final int prime_service_sold_list = 2131364481;
    public static final int prime_service_title = 2131364482;
    public static final int privacy = 2131364483;
    public static final int privacy_content = 2131364484;
    public static final int privacy_icon = 2131364485;
    public static final int privacy_note = 2131364486;
    /**
     * product_container at 2131364492 is six above privacy_note at 2131364486, so 2131364487 to
     * 2131364491 appear in no initializer here.
     */
    public static final int product_container = 2131364492;
    public static final int product_count = 2131364493;
    public static final int product_desc = 2131364494;
    public static final int product_divider_view = 2131364495;
    public static final int product_group_view = 2131364496;
    public static final int product_items_root = 2131364497;
    public static final int product_items_type_root = 2131364498;
    public static final int product_price = 2131364499;
    public static final int product_services = 2131364500;
    public static final int product_set_bg = 2131364501;
    public static final int product_set_name = 2131364502;
    public static final int product_set_recommend = 2131364503;
    public static final int product_set_select = 2131364504;
    public static final int product_set_tip = 2131364505;
    public static final int product_stub = 2131364506;
    public static final int product_title = 2131364507;
    public static final int product_view = 2131364508;
    /**
     * The profile plus uppercase names take 2131364509 to 2131364514, below profile_content_icon
     * at 2131364515, again because uppercase letters sort before the underscore.
     */
    public static final int profileArrow = 2131364509;
    public static final int profileDesc = 2131364510;
    public static final int profileDivider = 2131364511;
    public static final int profileIcon = 2131364512;
    public static final int profileName = 2131364513;
    public static final int profileRemind = 2131364514;
    public static final int profile_content_icon = 2131364515;
    public static final int profile_divider = 2131364516;
    public static final int profile_name = 2131364517;
    public static final int profile_switch = 2131364518;
    public static final int profit_manage = 2131364519;
    public static final int progress = 2131364520;
    public static final int progress_bar = 2131364521;
    public static final int progress_bg = 2131364522;
    public static final int progress_circle = 2131364523;
    public static final int progress_circular = 2131364524;
    public static final int progress_horizontal = 2131364525;
    public static final int progress_left = 2131364526;
    /**
     * progress_preparing at 2131364528 is two above progress_left at 2131364526, so 2131364527
     * appears in no initializer here.
     */
    public static final int progress_preparing = 2131364528;
    public static final int progress_right = 2131364529;
    public static final int progress_text = 2131364530;
    public static final int progress_time = 2131364531;
    /**
     * progress_value, 2131364532 or 0x7f0a0ab4, is the largest value in the class. It is 1112
     * above image_avatar, so subtracting one constant from another is always small and fits in an
     * int. Adding two of them overflows: image_avatar plus progress_value is 4262727952, which
     * wraps to -32239344, because Integer.MAX_VALUE is only 16119115 above this value.
     */
    public static final int progress_value = 2131364532;
}
