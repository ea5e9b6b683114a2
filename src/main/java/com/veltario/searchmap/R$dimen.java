/*
 * Holds identifiers of two spacing dimensions, which resource lookups resolve to sizes.
 */
package com.veltario.searchmap;

public final class R$dimen {
    public static final int spacing_h = 2131100383;
    public static final int spacing_m = 2131100385;
}
