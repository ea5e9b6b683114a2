package com.veltario.selectarea;

/**
 * View IDs. map shares its value with the map ID in com.veltario.searchmap.
 */
public final class R$id {
    public static final int current_location = 2131296890;
    public static final int draw_button = 2131297002;
    public static final int map = 2131297414;
    public static final int status_txt = 2131298218;
    public static final int toolbar = 2131298425;
    public static final int zoom_in_button = 2131298616;
    public static final int zoom_out_button = 2131298617;
}
