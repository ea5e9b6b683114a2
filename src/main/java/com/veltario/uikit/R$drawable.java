/*
 * Gives each drawable name a fixed integer identifier for image lookups; each field is a
 * compile-time constant that callers copy in when built, so a change here reaches them only after
 * they are recompiled.
 */
package com.veltario.uikit;

public final class R$drawable {
    public static final int bg_card_people_small = 2131230987;
    public static final int bg_video_icon = 2131231008;
    public static final int highlight_round_48x48 = 2131231180;
    public static final int ic_broken_image = 2131231250;
    public static final int ic_cancel = 2131231270;
    public static final int ic_cancel_filled = 2131231271;
    public static final int ic_check = 2131231280;
    /**
     * ic_check_box, ic_check_box_outline_blank and ic_indeterminate_check_box are separate
     * identifiers that name order places apart, at 2131231281, 2131231282 and 2131231391.
     */
    public static final int ic_check_box = 2131231281;
    public static final int ic_check_box_outline_blank = 2131231282;
    public static final int ic_check_circle_filled = 2131231284;
    public static final int ic_check_circle_filled_accent = 2131231285;
    public static final int ic_check_circle_filled_success = 2131231286;
    public static final int ic_close = 2131231303;
    public static final int ic_error_outline = 2131231338;
    public static final int ic_indeterminate_check_box = 2131231391;
    public static final int ic_no_internet = 2131231453;
    public static final int ic_notifications_active = 2131231456;
    public static final int ic_person = 2131231479;
    public static final int ic_play_arrow = 2131231495;
    public static final int ic_radio_button_checked = 2131231510;
    public static final int ic_radio_button_unchecked = 2131231511;
    /**
     * The three star entries differ only by name; each has its own value, from 2131231552 to
     * 2131231577, and none is derived from another.
     */
    public static final int ic_round_half_stars_border_yellow = 2131231552;
    public static final int ic_round_stars_border_outline_yellow = 2131231576;
    public static final int ic_round_stars_border_yellow = 2131231577;
    public static final int ic_search = 2131231582;
    public static final int line_divider = 2131231669;
    public static final int text_label_rounded_background = 2131231831;
}
