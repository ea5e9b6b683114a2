/*
 * Names drawable resources by integer ID, the form Android's Resources and view methods take in
 * place of the drawables themselves. Each field is a compile-time constant, so code using it
 * stores the number directly and must be rebuilt if an ID changes.
 */
package com.veltario.coreandroid;

public final class R$drawable {
    public static final int bg_button_text_canvas = 2131230982;
    public static final int bg_dialog_main_button = 2131230991;
    public static final int bg_dialog_secondary_button = 2131230992;
    public static final int bg_dialog_single_button = 2131230993;
    public static final int fashion_images = 2131231094;
    public static final int ic_delete = 2131231320;
    public static final int ic_delete_outline = 2131231321;
    public static final int ic_round_expand_less = 2131231548;
    public static final int ic_round_expand_more = 2131231549;
    public static final int ic_save_alt = 2131231579;
    public static final int photo_placeholder = 2131231782;
    public static final int photos_counter_background = 2131231787;
}
