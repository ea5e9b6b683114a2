/*
 * Integer constants that identify string resources by name, for code that looks up these strings.
 */
package com.veltario.location;

public final class R$string {
    public static final int map_error_location = 2131822206;
    public static final int shared_need_permissions = 2131823980;
    public static final int shared_ok = 2131824077;
    public static final int system_need_location_permissions = 2131824922;
}
