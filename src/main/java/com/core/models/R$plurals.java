/*
 * Declares ten public static final int fields. Their values rise with the names from 2131689497 to
 * 2131689529. All of them are below the lowest value in R$string, so no int can equal a field in
 * both classes.
 */
package com.core.models;

public final class R$plurals {
    public static final int plural_show_x_complexes = 2131689497;
    public static final int plural_show_x_flats_in_x_jk = 2131689500;
    public static final int plural_show_x_objects = 2131689501;
    public static final int plural_show_x_villages = 2131689503;
    public static final int plural_x_complexes_short = 2131689508;
    public static final int plural_x_flats = 2131689512;
    public static final int plural_x_flats_in_x_jk = 2131689513;
    public static final int plural_x_months = 2131689517;
    public static final int plural_x_objects = 2131689520;
    public static final int plural_x_villages = 2131689529;
}
