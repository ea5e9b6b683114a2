/*
 * Declares int constants naming style resources, each a compile-time key that the platform
 * resolves when it is passed where a style id is expected.
 */
package com.veltario.objectsui;

public final class R$style {
    /**
     * Values rise with the names in sorted order, for example ModalTheme at 2131886664 before
     * ModalThemeV2 at 2131886669. As with any constant variable, callers keep their own copy of
     * each number.
     */
    public static final int Body = 2131886337;
    public static final int CardFlatSmallStyle = 2131886409;
    public static final int CellV2ItemRules = 2131886435;
    public static final int CellV2OneTextUnit_Subhead = 2131886448;
    public static final int CellV2OneTextUnit_Subhead_RightChevron = 2131886452;
    public static final int CellV2TwoTextUnits_SubheadBody_RightChevron = 2131886466;
    public static final int CellV2TwoTextUnits_TinySubhead = 2131886470;
    public static final int CellV2TwoTextUnits_TinySubhead_RightChevron = 2131886471;
    public static final int ModalTheme = 2131886664;
    public static final int ModalThemeV2 = 2131886669;
    public static final int OtherDesc = 2131886729;
    public static final int Subhead_Secondary = 2131886867;
    public static final int TrainingScreenDark = 2131887212;
}
