/*
 * Holds one colour resource ID as a compile-time constant that callers inline.
 */
package com.veltario.coreandroid;

public final class R$color {
    public static final int white_1_12 = 2131100901;
}
