/*
 * Holds a single font identifier, a compile-time constant that other classes copy in.
 */
package com.veltario.uikit;

public final class R$font {
    public static final int proxima_nova_semibold = 2131296262;
}
