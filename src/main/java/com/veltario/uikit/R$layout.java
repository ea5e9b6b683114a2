/*
 * Gives each layout name a fixed integer identifier used when inflating views; each field is a
 * compile-time constant copied into callers.
 */
package com.veltario.uikit;

public final class R$layout {
    public static final int item_photo_slider = 2131558488;
    /**
     * snackbar and view_snackbar are separate layouts, 2131558588 and 2131558679, as are view_stub
     * and view_stub_fashion. Choosing one by a partial name match would load the wrong layout.
     */
    public static final int snackbar = 2131558588;
    public static final int view_alert = 2131558592;
    public static final int view_banner = 2131558594;
    public static final int view_card_action = 2131558601;
    public static final int view_card_more_text = 2131558605;
    public static final int view_card_object_compare = 2131558609;
    public static final int view_card_people_small = 2131558613;
    public static final int view_card_request_v2 = 2131558616;
    public static final int view_message_action = 2131558643;
    public static final int view_other_desc = 2131558652;
    public static final int view_placeholder = 2131558657;
    public static final int view_snackbar = 2131558679;
    public static final int view_stub = 2131558683;
    public static final int view_stub_fashion = 2131558684;
    public static final int view_tag = 2131558689;
    public static final int view_text_field = 2131558691;
    public static final int view_top_bar = 2131558696;
}
