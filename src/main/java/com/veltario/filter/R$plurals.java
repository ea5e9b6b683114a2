/*
 * Holds one int constant naming a plural-form entry.
 */
package com.veltario.filter;

public final class R$plurals {
    public static final int plural_selected_x = 2131689494;
}
