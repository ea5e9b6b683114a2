/*
 * Holds identifiers of ten drawables: three icon button backgrounds, several icons and a
 * map_unavailable image, each passed to resource lookups.
 */
package com.veltario.searchmap;

public final class R$drawable {
    /**
     * Each value is an opaque identifier compared only by equality, so code should refer to the
     * constant name rather than copy its number.
     */
    public static final int bg_button_icon_black = 2131165402;
    public static final int bg_button_icon_danger = 2131165403;
    public static final int bg_button_icon_standard = 2131165409;
    public static final int ic_close = 2131165739;
    public static final int ic_delete = 2131165753;
    public static final int ic_near_me_filled = 2131165858;
    public static final int ic_search_off = 2131165988;
    public static final int ic_touch_app = 2131166024;
    public static final int ic_wrong_location = 2131166046;
    public static final int map_unavailable = 2131166072;
}
