/*
 * Holds the integer resource ID of one theme attribute, as a constant.
 */
package com.veltario.coreandroid;

public final class R$attr {
    public static final int colorSingleSelectCheck = 2130903449;
}
