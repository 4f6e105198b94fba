/*
 * Maps each animation resource name to a fixed int ID. Code uses these IDs to look up or apply
 * view, activity, fragment, checkbox and radio-button animations through the Android resource
 * system. The class holds only constants and has no behavior. Each field is a compile-time
 * constant, so Java copies its value into every class that reads it. If a value changes, every
 * class that reads it must be rebuilt too.
 */
package com.vallenix.android.dlna;

/**
 * Every ID here is at least the first value, 2130771968, and the values rise as the names run in
 * alphabetical order. For example, abc_fade_out is 2130771968 + 1 and abc_tooltip_exit is
 * 2130771968 + 11.
 */
public final class R$anim {
    public static final int abc_fade_in = 2130771968;
    public static final int abc_fade_out = 2130771969;
    public static final int abc_grow_fade_in_from_bottom = 2130771970;
    public static final int abc_popup_enter = 2130771971;
    public static final int abc_popup_exit = 2130771972;
    public static final int abc_shrink_fade_out_from_bottom = 2130771973;
    public static final int abc_slide_in_bottom = 2130771974;
    public static final int abc_slide_in_top = 2130771975;
    public static final int abc_slide_out_bottom = 2130771976;
    public static final int abc_slide_out_top = 2130771977;
    public static final int abc_tooltip_enter = 2130771978;
    public static final int abc_tooltip_exit = 2130771979;
    public static final int activity_enter = 2130771980;
    public static final int activity_exit = 2130771981;
    public static final int activity_in = 2130771982;
    public static final int activity_in_bottom_up = 2130771983;
    public static final int activity_out = 2130771984;
    public static final int activity_out_top_down = 2130771985;
    public static final int activity_reteener = 2130771986;
    public static final int activity_return = 2130771987;
    /**
     * The numbering skips 2130771988 here, and it skips again after hold and after
     * mtrl_card_lowers_interpolator. So a field's ID cannot be worked out from its position in the
     * list; it must be read from the constant itself.
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771989;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771990;
    public static final int btn_checkbox_to_checked_icon_null_animation = 2130771991;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771992;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771993;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771994;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771995;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771996;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771997;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130771998;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130771999;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130772000;
    public static final int button_scale = 2130772001;
    public static final int design_bottom_sheet_slide_in = 2130772002;
    public static final int design_bottom_sheet_slide_out = 2130772003;
    public static final int design_snackbar_in = 2130772004;
    public static final int design_snackbar_out = 2130772005;
    public static final int fragment_fast_out_extra_slow_in = 2130772006;
    public static final int hold = 2130772007;
    public static final int mtrl_bottom_sheet_slide_in = 2130772009;
    public static final int mtrl_bottom_sheet_slide_out = 2130772010;
    public static final int mtrl_card_lowers_interpolator = 2130772011;
    public static final int pop_in_bottom_up = 2130772013;
    public static final int pop_out_up_down = 2130772014;
    /**
     * The gap here is the widest in the table: pop_out_up_down is 2130772014 and the next value is
     * 2130772020.
     */
    public static final int view_in_alpha = 2130772020;
    public static final int view_in_bottom_up = 2130772021;
    public static final int view_in_top_down = 2130772022;
    public static final int view_out_alpha = 2130772023;
    public static final int view_out_bottom_up = 2130772024;
    /**
     * view_out_top_down is 2130772025, which is 2130771968 + 57. That is the highest ID in this
     * table.
     */
    public static final int view_out_top_down = 2130772025;
}
