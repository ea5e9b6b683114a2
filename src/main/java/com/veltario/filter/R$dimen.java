/*
 * Holds named int constants for sizes. Each is a compile-time constant, so javac copies its value
 * into every class that reads it, and a reader keeps an old value until it is recompiled.
 */
package com.veltario.filter;

public final class R$dimen {
    public static final int item_height_xxh = 2131099975;
    public static final int item_height_xxxh = 2131099977;
    public static final int spacing_empty = 2131100382;
    public static final int spacing_h = 2131100383;
    public static final int spacing_m = 2131100385;
    public static final int spacing_xl = 2131100393;
    public static final int spacing_xm = 2131100394;
    public static final int spacing_xxxh = 2131100397;
    public static final int spacing_xxxxh = 2131100398;
    public static final int two_line_item_height_l = 2131100466;
}
