/*
 * Declares a table of int constants, one per name, whose values rise by exactly one from each line
 * to the next, starting at 0x7f0a0787 and ending at 0x7f0a0951. Names appear in ascending
 * character-code order, with uppercase letters and digits sorting before the underscore, so the
 * order of the names matches the order of the values. Every field is static final with a constant
 * initializer, so any class that reads one has the number compiled into it. No state is shared at
 * run time and no call order matters.
 */
package com.vallenix.android.shouna;

/**
 * The class is final, so no subclass can exist. It declares no constructor, so Java supplies a
 * public no-argument one, but an instance would hold nothing because every member is static. Each
 * field is a compile-time constant, so it can also serve as a switch case label.
 */
public final class R$id {

    /**
     * First and lowest value in the table; each later constant equals this one plus the number of
     * entries between them, so live_list on the next line is 0x7f0a0787 + 1 = 0x7f0a0788. In
     * decimal this value is 0x7f0a0000 + 0x787 = 2131361792 + 1927 = 2131363719, which is positive
     * because the leading hex digit 7 leaves the sign bit clear.
     */
    public static final int list_wrapper = 0x7f0a0787;
    public static final int live_list = 0x7f0a0788;
    /**
     * live_state and live_statue on the next line differ by one letter yet are separate fields
     * with neighbouring values 0x7f0a0789 and 0x7f0a078a; both are plain ints, so using one in
     * place of the other compiles and silently picks the other entry.
     */
    public static final int live_state = 0x7f0a0789;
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
    public static final int loading_dialog_anim = 0x7f0a0794;
    public static final int loading_dialog_content = 0x7f0a0795;
    public static final int loading_image = 0x7f0a0796;
    public static final int loading_text = 0x7f0a0797;
    public static final int loadmore_message = 0x7f0a0798;
    public static final int loadmore_progress = 0x7f0a0799;
    public static final int locale = 0x7f0a079a;
    public static final int location = 0x7f0a079b;
    public static final int lock_icon = 0x7f0a079c;
    public static final int lock_screen = 0x7f0a079d;
    public static final int lock_screen_cover = 0x7f0a079e;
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
    /**
     * lotteryAward comes before lottery_result because uppercase A (0x41) is lower than underscore
     * (0x5f); the same rule places memberCenterBtn, messageContent, nameInput, nextBtn and
     * noResult ahead of their underscore neighbours.
     */
    public static final int lotteryAward = 0x7f0a07ab;
    public static final int lottery_result = 0x7f0a07ac;
    public static final int lottery_result_icon = 0x7f0a07ad;
    /**
     * ltr, like main, none, never, on and off further down, is just another int in the same
     * consecutive sequence; nothing in this table gives these short names any meaning beyond their
     * value.
     */
    public static final int ltr = 0x7f0a07ae;
    public static final int main = 0x7f0a07af;
    public static final int main_container = 0x7f0a07b0;
    public static final int major_view = 0x7f0a07b1;
    public static final int manager_entry = 0x7f0a07b2;
    public static final int manufacturer = 0x7f0a07b3;
    public static final int manufacturer_name = 0x7f0a07b4;
    public static final int mark = 0x7f0a07b5;
    public static final int mark_list = 0x7f0a07b6;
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
     * match_parent is an ordinary member of this sequence, like match_detail and match_percent
     * around it; its value 0x7f0a07c4 is not the negative layout-size constant that
     * ViewGroup.LayoutParams uses under the same name, so the two cannot stand in for each other.
     */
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
    /**
     * materials follows every material_ name because, at the ninth character, underscore (0x5f)
     * sorts below the letter s (0x73).
     */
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
    public static final int media_title = 0x7f0a07f3;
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
    /**
     * Here the value is 0x7f0a07ff, the last before the low byte wraps; member_card_subtitle_view
     * on the next line is 0x7f0a07ff + 1 = 0x7f0a0800, so the sequence continues across the carry
     * without a gap.
     */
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
    public static final int menu_area = 0x7f0a0816;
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
    public static final int mic_curr_speaker_container = 0x7f0a0829;
    public static final int mic_fullscreen_countdown_container = 0x7f0a082a;
    public static final int mic_fullscreen_mine_camera_status = 0x7f0a082b;
    public static final int mic_fullscreen_mine_mic_status = 0x7f0a082c;
    public static final int mic_ppt_video_switch = 0x7f0a082d;
    public static final int mic_queue_name = 0x7f0a082e;
    public static final int mic_user_audio_anim_status = 0x7f0a082f;
    public static final int mic_user_audio_area = 0x7f0a0830;
    public static final int mic_user_bg = 0x7f0a0831;
    public static final int mic_user_countdown = 0x7f0a0832;
    public static final int mic_user_item_audio_anim_status = 0x7f0a0833;
    public static final int mic_user_name = 0x7f0a0834;
    public static final int mic_user_video_state = 0x7f0a0835;
    public static final int microphone_card_bg = 0x7f0a0836;
    public static final int microphone_img = 0x7f0a0837;
    public static final int middle = 0x7f0a0838;
    public static final int middle_bar_container = 0x7f0a0839;
    public static final int mine_avatar = 0x7f0a083a;
    public static final int mine_correct_count = 0x7f0a083b;
    public static final int mine_elapse_time = 0x7f0a083c;
    public static final int mine_group_info_container = 0x7f0a083d;
    public static final int mine_name = 0x7f0a083e;
    public static final int mini = 0x7f0a083f;
    public static final int mini_app = 0x7f0a0840;
    public static final int minus = 0x7f0a0841;
    /**
     * minute_ones and minute_tens are not adjacent, because minute_picker sorts between them.
     * Their values therefore differ by two (0x7f0a0842 and 0x7f0a0844), and adding one to
     * minute_ones yields minute_picker, not minute_tens.
     */
    public static final int minute_ones = 0x7f0a0842;
    public static final int minute_picker = 0x7f0a0843;
    public static final int minute_tens = 0x7f0a0844;
    public static final int miss_color = 0x7f0a0845;
    /**
     * The mkds_ group runs from 0x7f0a0846 through 0x7f0a085b, twenty-two consecutive values. It
     * comes after miss_color because, at the second character, k is greater than i.
     */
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
    /**
     * mon sits after the moment_ names because, at the third character, m sorts before n.
     */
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
    public static final int more_menu_container = 0x7f0a086e;
    public static final int more_panel = 0x7f0a086f;
    public static final int more_view_container = 0x7f0a0870;
    public static final int more_view_text = 0x7f0a0871;
    public static final int motion_base = 0x7f0a0872;
    public static final int msg_and_mic_container = 0x7f0a0873;
    public static final int msg_bg = 0x7f0a0874;
    public static final int msg_content_image = 0x7f0a0875;
    public static final int msg_content_menu_recycler = 0x7f0a0876;
    public static final int msg_content_menu_title = 0x7f0a0877;
    public static final int msg_content_text = 0x7f0a0878;
    public static final int msg_content_to_staff = 0x7f0a0879;
    public static final int msg_filter_status = 0x7f0a087a;
    public static final int msg_filter_view = 0x7f0a087b;
    public static final int msg_inform = 0x7f0a087c;
    public static final int msg_input_bar = 0x7f0a087d;
    public static final int msg_input_btn = 0x7f0a087e;
    public static final int msg_input_divider = 0x7f0a087f;
    public static final int msg_input_tips = 0x7f0a0880;
    public static final int msg_item_time = 0x7f0a0881;
    public static final int msg_menu_item_dot = 0x7f0a0882;
    public static final int msg_menu_item_text = 0x7f0a0883;
    public static final int msg_recycler_view = 0x7f0a0884;
    public static final int msg_summary = 0x7f0a0885;
    public static final int msg_switch_status = 0x7f0a0886;
    public static final int msg_time = 0x7f0a0887;
    public static final int msg_tips = 0x7f0a0888;
    public static final int msg_tips_container = 0x7f0a0889;
    public static final int msg_tips_icon = 0x7f0a088a;
    public static final int msg_tips_text = 0x7f0a088b;
    /**
     * The mtrl_ entries follow the msg_ ones because, at the second character, t (0x74) is greater
     * than s (0x73). The run covers 0x7f0a088c through 0x7f0a08a2, and the multi_ names after it
     * follow because u is greater than t.
     */
    public static final int mtrl_anchor_parent = 0x7f0a088c;
    public static final int mtrl_calendar_day_selector_frame = 0x7f0a088d;
    public static final int mtrl_calendar_days_of_week = 0x7f0a088e;
    public static final int mtrl_calendar_frame = 0x7f0a088f;
    public static final int mtrl_calendar_main_pane = 0x7f0a0890;
    public static final int mtrl_calendar_months = 0x7f0a0891;
    public static final int mtrl_calendar_selection_frame = 0x7f0a0892;
    public static final int mtrl_calendar_text_input_frame = 0x7f0a0893;
    public static final int mtrl_calendar_year_selector_frame = 0x7f0a0894;
    public static final int mtrl_card_checked_layer_id = 0x7f0a0895;
    public static final int mtrl_child_content_container = 0x7f0a0896;
    public static final int mtrl_internal_children_alpha_tag = 0x7f0a0897;
    public static final int mtrl_motion_snapshot_view = 0x7f0a0898;
    public static final int mtrl_picker_fullscreen = 0x7f0a0899;
    public static final int mtrl_picker_header = 0x7f0a089a;
    public static final int mtrl_picker_header_selection_text = 0x7f0a089b;
    public static final int mtrl_picker_header_title_and_selection = 0x7f0a089c;
    public static final int mtrl_picker_header_toggle = 0x7f0a089d;
    public static final int mtrl_picker_text_input_date = 0x7f0a089e;
    public static final int mtrl_picker_text_input_range_end = 0x7f0a089f;
    public static final int mtrl_picker_text_input_range_start = 0x7f0a08a0;
    public static final int mtrl_picker_title_text = 0x7f0a08a1;
    public static final int mtrl_view_tag_bottom_padding = 0x7f0a08a2;
    public static final int multi_choose_cancel_btn = 0x7f0a08a3;
    public static final int multi_forward_area = 0x7f0a08a4;
    public static final int multi_func_view_pager = 0x7f0a08a5;
    public static final int multi_mode = 0x7f0a08a6;
    public static final int multi_option_bg = 0x7f0a08a7;
    public static final int multi_option_text = 0x7f0a08a8;
    public static final int multi_select_confirm = 0x7f0a08a9;
    public static final int multiply = 0x7f0a08aa;
    /**
     * myLecture and my_lecture_entry are separate constants, 0x7f0a08ab and 0x7f0a08b1. The
     * uppercase L puts myLecture ahead of every my_ name, so the two are six steps apart rather
     * than neighbours.
     */
    public static final int myLecture = 0x7f0a08ab;
    public static final int my_answer = 0x7f0a08ac;
    public static final int my_answer_leading = 0x7f0a08ad;
    public static final int my_answer_view = 0x7f0a08ae;
    public static final int my_comment_tip = 0x7f0a08af;
    public static final int my_instructor = 0x7f0a08b0;
    public static final int my_lecture_entry = 0x7f0a08b1;
    public static final int my_lecture_entry_btn = 0x7f0a08b2;
    public static final int my_member = 0x7f0a08b3;
    public static final int my_prime_service_list = 0x7f0a08b4;
    public static final int my_service_content_bg = 0x7f0a08b5;
    public static final int my_tab = 0x7f0a08b6;
    public static final int my_vip = 0x7f0a08b7;
    /**
     * name, at 0x7f0a08b8, is the first n name; the step from my_vip at 0x7f0a08b7 is a single
     * increment, like every other transition in the table.
     */
    public static final int name = 0x7f0a08b8;
    public static final int nameInput = 0x7f0a08b9;
    public static final int namePanel = 0x7f0a08ba;
    public static final int name_author_label = 0x7f0a08bb;
    public static final int name_column = 0x7f0a08bc;
    public static final int name_divide_line = 0x7f0a08bd;
    public static final int name_icon = 0x7f0a08be;
    public static final int name_line = 0x7f0a08bf;
    public static final int name_name = 0x7f0a08c0;
    public static final int nav_bar_back = 0x7f0a08c1;
    public static final int nav_bar_container = 0x7f0a08c2;
    public static final int nav_tab_indicator = 0x7f0a08c3;
    public static final int nav_tab_layout = 0x7f0a08c4;
    public static final int nav_tab_name = 0x7f0a08c5;
    public static final int navigation_bar_item_icon_view = 0x7f0a08c6;
    public static final int navigation_bar_item_labels_group = 0x7f0a08c7;
    public static final int navigation_bar_item_large_label_view = 0x7f0a08c8;
    public static final int navigation_bar_item_small_label_view = 0x7f0a08c9;
    public static final int navigation_header_container = 0x7f0a08ca;
    public static final int negative = 0x7f0a08cb;
    public static final int nested_scroll_view = 0x7f0a08cc;
    public static final int network_type = 0x7f0a08cd;
    public static final int network_weak_tip = 0x7f0a08ce;
    public static final int never = 0x7f0a08cf;
    public static final int neverCompleteToEnd = 0x7f0a08d0;
    public static final int neverCompleteToStart = 0x7f0a08d1;
    public static final int newFeatureTag = 0x7f0a08d2;
    public static final int new_msg_tips = 0x7f0a08d3;
    public static final int new_tag = 0x7f0a08d4;
    public static final int news_old = 0x7f0a08d5;
    /**
     * nextBtn and next_btn on the next line differ only in spelling style yet hold distinct
     * values, 0x7f0a08d6 and 0x7f0a08d7. Passing one where the other is expected compiles but
     * selects a different entry.
     */
    public static final int nextBtn = 0x7f0a08d6;
    public static final int next_btn = 0x7f0a08d7;
    public static final int next_month = 0x7f0a08d8;
    public static final int next_page = 0x7f0a08d9;
    public static final int next_question = 0x7f0a08da;
    public static final int next_step = 0x7f0a08db;
    public static final int nick = 0x7f0a08dc;
    public static final int nick_name = 0x7f0a08dd;
    public static final int nick_view = 0x7f0a08de;
    public static final int noResult = 0x7f0a08df;
    public static final int noScroll = 0x7f0a08e0;
    public static final int noState = 0x7f0a08e1;
    public static final int no_answer_img_view = 0x7f0a08e2;
    public static final int no_answer_tip_view = 0x7f0a08e3;
    public static final int no_comment = 0x7f0a08e4;
    public static final int no_member_cover = 0x7f0a08e5;
    public static final int no_recommend = 0x7f0a08e6;
    public static final int no_score = 0x7f0a08e7;
    public static final int no_task = 0x7f0a08e8;
    public static final int no_teacher_views = 0x7f0a08e9;
    public static final int none = 0x7f0a08ea;
    public static final int nonmemberPanel = 0x7f0a08eb;
    public static final int normal = 0x7f0a08ec;
    public static final int normal_size_view = 0x7f0a08ed;
    public static final int north = 0x7f0a08ee;
    public static final int not_good_not_bad_word = 0x7f0a08ef;
    public static final int not_satisfy = 0x7f0a08f0;
    public static final int not_support_answer = 0x7f0a08f1;
    public static final int note = 0x7f0a08f2;
    public static final int note_action = 0x7f0a08f3;
    public static final int note_bottom_bar = 0x7f0a08f4;
    public static final int note_close = 0x7f0a08f5;
    public static final int note_container = 0x7f0a08f6;
    public static final int note_content = 0x7f0a08f7;
    public static final int note_count = 0x7f0a08f8;
    public static final int note_cover = 0x7f0a08f9;
    public static final int note_detail = 0x7f0a08fa;
    public static final int note_detail_area = 0x7f0a08fb;
    public static final int note_detail_delete = 0x7f0a08fc;
    public static final int note_detail_divider = 0x7f0a08fd;
    public static final int note_detail_edit = 0x7f0a08fe;
    /**
     * note_detail_mask holds 0x7f0a08ff, and note_download on the next line carries into the next
     * block as 0x7f0a0900; as at 0x7f0a0800, the order of the names does not change at the carry.
     */
    public static final int note_detail_mask = 0x7f0a08ff;
    public static final int note_download = 0x7f0a0900;
    public static final int note_download_finished = 0x7f0a0901;
    public static final int note_edit_area = 0x7f0a0902;
    public static final int note_edit_bar = 0x7f0a0903;
    public static final int note_edit_cancel = 0x7f0a0904;
    public static final int note_edit_save = 0x7f0a0905;
    public static final int note_input_edit = 0x7f0a0906;
    public static final int note_input_mask = 0x7f0a0907;
    public static final int note_progress = 0x7f0a0908;
    public static final int note_reference = 0x7f0a0909;
    public static final int note_reference_divider = 0x7f0a090a;
    public static final int note_reference_group = 0x7f0a090b;
    public static final int note_tip = 0x7f0a090c;
    public static final int note_title = 0x7f0a090d;
    public static final int note_top = 0x7f0a090e;
    public static final int note_top_divider = 0x7f0a090f;
    public static final int note_type = 0x7f0a0910;
    public static final int notice_confirm = 0x7f0a0911;
    public static final int notice_container = 0x7f0a0912;
    public static final int notice_content = 0x7f0a0913;
    public static final int notice_info = 0x7f0a0914;
    public static final int notice_more = 0x7f0a0915;
    public static final int notice_title = 0x7f0a0916;
    public static final int notification_background = 0x7f0a0917;
    public static final int notification_count = 0x7f0a0918;
    public static final int notification_disabled_tip = 0x7f0a0919;
    public static final int notification_entry = 0x7f0a091a;
    public static final int notification_fan = 0x7f0a091b;
    public static final int notification_group = 0x7f0a091c;
    public static final int notification_main_column = 0x7f0a091d;
    public static final int notification_main_column_container = 0x7f0a091e;
    public static final int num = 0x7f0a091f;
    public static final int num_bg = 0x7f0a0920;
    public static final int num_container = 0x7f0a0921;
    public static final int num_info = 0x7f0a0922;
    public static final int num_info_bg = 0x7f0a0923;
    public static final int num_title = 0x7f0a0924;
    public static final int num_txt = 0x7f0a0925;
    public static final int num_view = 0x7f0a0926;
    /**
     * numberOfDiscussions comes after every num_ name even though it is camelCase, because the
     * names first differ at the fourth character, where b (0x62) is greater than underscore
     * (0x5f).
     */
    public static final int numberOfDiscussions = 0x7f0a0927;
    public static final int number_of_fans = 0x7f0a0928;
    public static final int number_picker = 0x7f0a0929;
    public static final int ocr_guides = 0x7f0a092a;
    public static final int ocr_hint_cancel = 0x7f0a092b;
    public static final int ocr_hint_image = 0x7f0a092c;
    public static final int ocr_hint_ok = 0x7f0a092d;
    public static final int ocr_hint_text = 0x7f0a092e;
    public static final int ocr_preview = 0x7f0a092f;
    public static final int odd_svg_view = 0x7f0a0930;
    public static final int off = 0x7f0a0931;
    public static final int official_weibo = 0x7f0a0932;
    public static final int official_weixin = 0x7f0a0933;
    public static final int offline_jpb_entry = 0x7f0a0934;
    public static final int offline_jpb_icon = 0x7f0a0935;
    public static final int ok = 0x7f0a0936;
    public static final int omit_icon = 0x7f0a0937;
    public static final int on = 0x7f0a0938;
    /**
     * onInterceptTouchReturnSwipe sorts before one because, at the third character, uppercase I
     * (0x49) is lower than lowercase e (0x65).
     */
    public static final int onInterceptTouchReturnSwipe = 0x7f0a0939;
    public static final int one = 0x7f0a093a;
    /**
     * The one2one_ names follow one, since a name sorts after any shorter name it begins with. The
     * digit 2 (0x32) then places them before one_star_progress_bar, because digits are lower than
     * underscore.
     */
    public static final int one2one_auth_icon = 0x7f0a093b;
    public static final int one2one_auth_text = 0x7f0a093c;
    public static final int one2one_booking = 0x7f0a093d;
    public static final int one2one_card_image = 0x7f0a093e;
    public static final int one2one_card_reservation = 0x7f0a093f;
    public static final int one2one_card_text = 0x7f0a0940;
    public static final int one2one_desc_icon = 0x7f0a0941;
    public static final int one2one_desc_text = 0x7f0a0942;
    public static final int one2one_enter_container = 0x7f0a0943;
    public static final int one2one_reservation = 0x7f0a0944;
    public static final int one2one_top_divider = 0x7f0a0945;
    public static final int one_star_progress_bar = 0x7f0a0946;
    public static final int onetoone_advert_desc = 0x7f0a0947;
    public static final int onetoone_advert_image = 0x7f0a0948;
    public static final int onetoone_advert_score_title = 0x7f0a0949;
    public static final int onetoone_score_anim_bg = 0x7f0a094a;
    public static final int onetoone_score_end = 0x7f0a094b;
    public static final int onetoone_score_end_number = 0x7f0a094c;
    public static final int onetoone_score_start = 0x7f0a094d;
    public static final int onetoone_score_start_number = 0x7f0a094e;
    public static final int onetoone_score_svga = 0x7f0a094f;
    /**
     * onettoone_advert_score_subtitle sorts after all the onetoone_ names because, at the fifth
     * character, t is greater than o. It is therefore not grouped with onetoone_advert_desc and
     * onetoone_advert_image despite the shared wording.
     */
    public static final int onettoone_advert_score_subtitle = 0x7f0a0950;
    /**
     * This is the last and highest value, 0x7f0a0951. The span from list_wrapper is 0x951 - 0x787
     * = 0x1ca = 458 steps, which matches the number of entries before this one, so no value in
     * between is skipped or repeated and no two names share a value.
     */
    public static final int ongoing = 0x7f0a0951;
}
