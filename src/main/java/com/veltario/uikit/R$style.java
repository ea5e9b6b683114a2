/*
 * Gives each style name a fixed integer identifier; the fields are compile-time constants that
 * callers copy in at build time.
 */
package com.veltario.uikit;

public final class R$style {
    /**
     * Each underscored name is its own constant: Banner_Action is 2132017187 and Banner is
     * 2132017186. Code using Banner never picks up Banner_Action by way of this class.
     */
    public static final int Banner = 2132017186;
    public static final int Banner_Action = 2132017187;
    public static final int Banner_Alert = 2132017189;
    /**
     * Names sort in ASCII order, where an uppercase letter comes before an underscore, so BodyBold
     * and BodyBold_Accent appear before Body_Secondary. Here the values do not follow the listed
     * order: Body_Secondary is 2132017472, below BodyBold at 2132017476.
     */
    public static final int Body = 2132017467;
    public static final int BodyBold = 2132017476;
    public static final int BodyBold_Accent = 2132017477;
    public static final int Body_Secondary = 2132017472;
    public static final int Button_Secondary = 2132017492;
    public static final int Button_Secondary_LightGray = 2132017493;
    public static final int Button_SmallOutline = 2132017495;
    public static final int Button_SmallOutline_Icon = 2132017496;
    public static final int Button_SmallOutline_OutlineWhite = 2132017499;
    public static final int Button_Text = 2132017503;
    public static final int Button_Text_Icon = 2132017505;
    public static final int Button_Toggle = 2132017511;
    /**
     * Values jump between groups, from 2132017511 for Button_Toggle to 2132017626 for
     * Control_CheckBox, so no style identifier can be derived from another by arithmetic.
     */
    public static final int Control_CheckBox = 2132017626;
    public static final int Control_RadioButton = 2132017628;
    public static final int Counter_Normal24 = 2132017630;
    public static final int Counter_Normal24_Accent = 2132017631;
    public static final int Counter_Normal24_NoBg = 2132017632;
    public static final int DividerHorizontal = 2132017647;
    public static final int EditTextTheme = 2132017661;
    public static final int Headline_White = 2132017702;
    public static final int LabelRound_Small = 2132017715;
    public static final int ProgressBar = 2132017890;
    public static final int ShadowIcon = 2132017943;
    public static final int Subhead = 2132018034;
    public static final int Subhead_Secondary = 2132018039;
    public static final int Subhead_Snackbar = 2132018040;
    public static final int Tag = 2132018072;
    public static final int Tiny_Bold_Secondary = 2132018466;
    public static final int Tiny_Secondary = 2132018471;
    public static final int Tiny_White = 2132018475;
    public static final int Title2_White = 2132018484;
}
