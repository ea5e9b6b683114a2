/*
 * Holds integer identifiers of three compact item layouts, which callers pass when inflating
 * views.
 */
package com.veltario.objectsuiclient;

public final class R$layout {
    public static final int item_cottage_village_mini = 2131493151;
    public static final int item_estate_mini = 2131493157;
    public static final int item_new_complex_mini = 2131493171;
}
