/*
 * Maps style names to int constants; Headline_Accent and CellV2OneTextUnit_Headline_Accent are
 * separate ids despite their shared suffix.
 */
package com.veltario.filter;

public final class R$style {
    public static final int CellV2OneTextUnit_Headline_Accent = 2131886444;
    public static final int CellV2OneTextUnit_Subhead = 2131886448;
    public static final int Headline_Accent = 2131886566;
    public static final int Subhead = 2131886862;
    public static final int Tiny_Secondary = 2131887171;
}
