/*
 * Names view identifiers as distinct int constants. Because they are compile-time constants they
 * can serve as switch case labels, and their values rise in the order the fields are listed.
 */
package com.veltario.filter;

public final class R$id {
    public static final int commercial = 2131296796;
    public static final int cottages = 2131296866;
    public static final int flat = 2131297158;
    public static final int garage = 2131297220;
    public static final int newbuilding = 2131297619;
    public static final int radiusSlider = 2131297894;
    public static final int radiusText = 2131297895;
    public static final int roomsView = 2131297963;
    public static final int scroll = 2131297996;
    public static final int tenantActionView = 2131298309;
    public static final int textFieldView = 2131298333;
}
