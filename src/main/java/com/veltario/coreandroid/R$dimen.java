/*
 * Dimension resource IDs as compile-time constants; any class that reads one embeds the number
 * itself, so changing an ID means recompiling those readers.
 */
package com.veltario.coreandroid;

public final class R$dimen {
    public static final int offset_6 = 2131166215;
    public static final int spacing_empty = 2131166266;
    public static final int spacing_h = 2131166267;
    public static final int spacing_xl = 2131166277;
    public static final int spacing_xm = 2131166278;
    public static final int spacing_xxl = 2131166280;
}
