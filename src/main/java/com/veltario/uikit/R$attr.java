/*
 * Holds fixed integer identifiers, one per attribute name, which other code uses in place of the
 * names; each is a compile-time constant, so callers embed its value.
 */
package com.veltario.uikit;

public final class R$attr {
    public static final int dividerViewStyle = 2130969226;
    public static final int progressBarStyle = 2130969960;
    public static final int proximaEditTextStyle = 2130969961;
    public static final int ratingBarStyle = 2130969969;
    public static final int state_error = 2130970116;
    public static final int state_partially_checked = 2130970120;
    public static final int stubViewStyle = 2130970131;
    public static final int textInputStyle = 2130970255;
}
