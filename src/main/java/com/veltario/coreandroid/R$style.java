/*
 * Names theme and style resources by integer ID for building themed dialogs and contexts or
 * applying text appearances. Values are compile-time constants that callers embed directly.
 */
package com.veltario.coreandroid;

public final class R$style {
    public static final int CellV2OneTextUnit_Subhead_Secondary = 2132017600;
    public static final int CustomAlertDialog = 2132017637;
    public static final int CustomDialogView = 2132017638;
    public static final int DocumentDetailDialog = 2132017658;
    public static final int LoaderOverlayWhite = 2132017735;
    public static final int ModalTheme_Fade = 2132017792;
    public static final int Subhead_White = 2132018043;
    public static final int Tiny_SecondaryWhite = 2132018472;
    public static final int Tiny_White = 2132018475;
    public static final int Title2_White = 2132018484;
}
