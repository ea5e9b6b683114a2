/*
 * Int constants named after theme colour attributes, so code can refer to each colour by its name
 * rather than by a raw number.
 */
package com.core.stuffs;

public final class R$attr {
    /**
     * Each field is static final with a literal value, so Java inlines it into the classes that
     * read it; changing a value means rebuilding those callers. The values are not consecutive, so
     * none should be worked out from a neighbour's value.
     */
    public static final int colorAccentDynamicNormal = 2130968880;
    public static final int colorAccentNormal = 2130968881;
    public static final int colorBgCanvas = 2130968900;
    public static final int colorBgContainer = 2130968902;
    public static final int colorBgSnackbar = 2130968909;
    public static final int colorButtonGray = 2130968912;
    public static final int colorIconNormal = 2130968950;
    public static final int colorIconTool = 2130968951;
    public static final int colorIconWhite = 2130968952;
    public static final int colorOtherBrand = 2130968982;
    public static final int colorOverlayImagebox = 2130968987;
    public static final int colorPrimaryNormal = 2130969023;
    public static final int colorSystemError = 2130969056;
    public static final int colorSystemSuccess = 2130969057;
    public static final int colorTextPrimary = 2130969067;
    public static final int colorTextSecondary = 2130969068;
    public static final int colorTextWhite = 2130969071;
    public static final int colorUiDisableRadio = 2130969085;
    public static final int colorUiDivider = 2130969086;
    public static final int colorUiHighlight = 2130969088;
    public static final int colorUiTag = 2130969097;
}
