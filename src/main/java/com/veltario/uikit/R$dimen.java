/*
 * Maps dimension names to integer identifiers, not to sizes: the size each one names is read by
 * passing the identifier to a resource lookup. Every field is a static final int set from a
 * literal, which makes it a Java constant variable. Other classes therefore copy the number in
 * when they are compiled, so a changed value here reaches a caller only after that caller is
 * recompiled as well.
 */
package com.veltario.uikit;

public final class R$dimen {
    /**
     * Fields are listed in ASCII name order, and their values rise in that same order:
     * border_thickness_h is 2131165303 and border_thickness_m is 2131165305. The missing
     * 2131165304 shows the numbers skip, so no identifier can be found from a neighbour by adding
     * one.
     */
    public static final int border_thickness_h = 2131165303;
    public static final int border_thickness_m = 2131165305;
    public static final int border_thickness_xh = 2131165306;
    public static final int border_thickness_xm = 2131165307;
    public static final int collapsed_button_corner_radius = 2131165325;
    public static final int corner_radius_20 = 2131165337;
    public static final int corner_radius_h = 2131165340;
    public static final int corner_radius_m = 2131165342;
    public static final int fab_extended_size = 2131165413;
    /**
     * icon_size_0 sorts before the lettered sizes because digits come before letters in ASCII; its
     * value, 2131165436, is the lowest in the icon_size group.
     */
    public static final int icon_size_0 = 2131165436;
    public static final int icon_size_h = 2131165443;
    public static final int icon_size_l = 2131165444;
    public static final int icon_size_m = 2131165445;
    public static final int icon_size_xh = 2131165446;
    public static final int icon_size_xm = 2131165447;
    public static final int item_height_16 = 2131165464;
    public static final int item_height_28 = 2131165477;
    public static final int item_height_36 = 2131165480;
    public static final int item_height_l = 2131165495;
    public static final int item_height_m = 2131165496;
    public static final int item_height_xl = 2131165498;
    /**
     * offset_ names sort as text, not as numbers. offset_10 comes first, offset_200 sits between
     * offset_20 and offset_22, and offset_3 follows offset_28. Values still rise along that text
     * order, for example 2131166189, 2131166190 and 2131166193.
     */
    public static final int offset_10 = 2131166163;
    public static final int offset_12 = 2131166172;
    public static final int offset_13 = 2131166175;
    public static final int offset_14 = 2131166176;
    public static final int offset_15 = 2131166180;
    public static final int offset_17 = 2131166184;
    public static final int offset_19 = 2131166187;
    public static final int offset_20 = 2131166189;
    public static final int offset_200 = 2131166190;
    public static final int offset_22 = 2131166193;
    public static final int offset_28 = 2131166198;
    public static final int offset_3 = 2131166200;
    public static final int offset_32 = 2131166203;
    public static final int offset_4 = 2131166206;
    public static final int offset_40 = 2131166207;
    public static final int offset_44 = 2131166209;
    public static final int offset_5 = 2131166211;
    public static final int offset_6 = 2131166215;
    public static final int offset_7 = 2131166219;
    public static final int offset_8 = 2131166221;
    public static final int offset_9 = 2131166224;
    public static final int primary_button_size_width_h = 2131166244;
    public static final int primary_button_size_width_m = 2131166245;
    /**
     * spacing_ entries use letter suffixes where offset_ entries use numbers; both are only
     * identifiers, and the size each one names comes from resources, not from this file.
     */
    public static final int spacing_empty = 2131166266;
    public static final int spacing_h = 2131166267;
    public static final int spacing_l = 2131166268;
    public static final int spacing_m = 2131166269;
    public static final int spacing_xh = 2131166276;
    public static final int spacing_xl = 2131166277;
    public static final int spacing_xm = 2131166278;
    public static final int spacing_xxl = 2131166280;
    public static final int spacing_xxxh = 2131166281;
    /**
     * text_line_height_ and text_size_ are separate groups. Passing a line-height identifier where
     * a text size is expected still compiles, because both are plain int.
     */
    public static final int text_line_height_12 = 2131166293;
    public static final int text_line_height_16 = 2131166294;
    public static final int text_line_height_18 = 2131166295;
    public static final int text_line_height_20 = 2131166296;
    public static final int text_line_height_22 = 2131166297;
    public static final int text_line_height_24 = 2131166298;
    public static final int text_line_height_28 = 2131166299;
    public static final int text_line_height_41 = 2131166300;
    public static final int text_size_18 = 2131166302;
    public static final int text_size_h = 2131166303;
    public static final int text_size_l = 2131166304;
    public static final int text_size_m = 2131166305;
    public static final int text_size_xh = 2131166306;
    public static final int text_size_xl = 2131166307;
    public static final int text_size_xxh = 2131166308;
    public static final int text_size_xxxh = 2131166309;
}
