/*
 * Integer constants that identify string resources by name, for code that looks those strings up.
 */
package com.veltario.models;

public final class R$string {
    public static final int shared_buy = 2131823289;
    public static final int shared_lease = 2131823864;
    public static final int shared_rent = 2131824276;
    public static final int shared_sell = 2131824381;
}
