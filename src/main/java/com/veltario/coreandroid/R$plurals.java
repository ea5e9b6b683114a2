/*
 * Holds integer resource IDs for two plural string resources, looked up by quantity.
 */
package com.veltario.coreandroid;

public final class R$plurals {
    public static final int plural_x_areas = 2131689506;
    public static final int plural_x_tickets = 2131689527;
}
