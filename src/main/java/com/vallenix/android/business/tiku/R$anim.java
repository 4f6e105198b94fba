/*
 * Holds integer resource ids for animation resources, one public static final int per resource, so
 * code can name an animation by field instead of by number. On Android such an id is passed to a
 * loader such as AnimationUtils.loadAnimation or Activity.overridePendingTransition, which
 * resolves it at run time.
 */
package com.vallenix.android.business.tiku;

/**
 * This class has no methods or instance fields, so it only holds its constants. Each field is a
 * compile-time constant that callers inline, so changing a value means recompiling every class
 * that reads it.
 */
public final class R$anim {
    /**
     * Every id in this class shares the high half 0x7f01, and the low half rises in declaration
     * order, starting at 0x0000 here and 0x0001 for abc_fade_out.
     */
    public static final int abc_fade_in = 0x7f010000;
    public static final int abc_fade_out = 0x7f010001;
    public static final int abc_grow_fade_in_from_bottom = 0x7f010002;
    public static final int abc_popup_enter = 0x7f010003;
    public static final int abc_popup_exit = 0x7f010004;
    public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;
    public static final int abc_slide_in_bottom = 0x7f010006;
    public static final int abc_slide_in_top = 0x7f010007;
    public static final int abc_slide_out_bottom = 0x7f010008;
    public static final int abc_slide_out_top = 0x7f010009;
    public static final int abc_tooltip_enter = 0x7f01000a;
    public static final int abc_tooltip_exit = 0x7f01000b;
    public static final int activity_enter = 0x7f01000c;
    public static final int activity_exit = 0x7f01000d;
    public static final int activity_in = 0x7f01000e;
    public static final int activity_in_bottom_up = 0x7f01000f;
    public static final int activity_out = 0x7f010010;
    public static final int activity_out_top_down = 0x7f010011;
    public static final int activity_reteener = 0x7f010012;
    public static final int activity_return = 0x7f010013;
    /**
     * The low half does not always step by one: activity_return is 0x7f010013 and this one is
     * 0x7f010015, so no id should be derived from its neighbour's.
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f010015;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f010016;
    public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f010017;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010018;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010019;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f01001a;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f01001b;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f01001c;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f01001d;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f01001e;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f01001f;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f010020;
    public static final int button_scale = 0x7f010021;
    public static final int design_bottom_sheet_slide_in = 0x7f010022;
    public static final int design_bottom_sheet_slide_out = 0x7f010023;
    public static final int design_snackbar_in = 0x7f010024;
    public static final int design_snackbar_out = 0x7f010025;
    public static final int fragment_fast_out_extra_slow_in = 0x7f010026;
    public static final int hold = 0x7f010027;
    public static final int moment_indicator = 0x7f010028;
    public static final int mtrl_bottom_sheet_slide_in = 0x7f010029;
    public static final int mtrl_bottom_sheet_slide_out = 0x7f01002a;
    public static final int mtrl_card_lowers_interpolator = 0x7f01002b;
    public static final int pop_in_bottom_up = 0x7f01002d;
    public static final int pop_out_up_down = 0x7f01002e;
    /**
     * Another jump, from 0x7f01002e for pop_out_up_down to 0x7f010034; from here the six view_ ids
     * run consecutively up to 0x7f010039, the largest in the class.
     */
    public static final int view_in_alpha = 0x7f010034;
    public static final int view_in_bottom_up = 0x7f010035;
    public static final int view_in_top_down = 0x7f010036;
    public static final int view_out_alpha = 0x7f010037;
    public static final int view_out_bottom_up = 0x7f010038;
    public static final int view_out_top_down = 0x7f010039;
}
