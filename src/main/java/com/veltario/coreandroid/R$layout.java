/*
 * Lists layout resource IDs that inflation calls accept to build view hierarchies. Each is a
 * compile-time constant embedded in every caller, so only the name ties the code to the layout the
 * resource compiler numbered, and a renumbered ID reaches callers only after they are recompiled.
 */
package com.veltario.coreandroid;

public final class R$layout {
    public static final int cell_page_loading_vertical = 2131558439;
    public static final int dialog_alert = 2131558456;
    public static final int dialog_alert_scrollable = 2131558457;
    public static final int dialog_document_detail = 2131558458;
    public static final int dialog_preview_photo = 2131558460;
    public static final int fragment_dialog = 2131558466;
    public static final int fragment_loader_overlay = 2131558469;
    public static final int fragment_photo_slider = 2131558473;
    public static final int item_loader = 2131558481;
    public static final int item_photo_view_slider = 2131558489;
    public static final int item_stub_fashion = 2131558492;
    public static final int view_bottom_sheet = 2131558596;
    public static final int view_drum_date_picker = 2131558630;
    public static final int view_new_complex_flats = 2131558647;
}
