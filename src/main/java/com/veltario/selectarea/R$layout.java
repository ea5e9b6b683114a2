/*
 * Holds the identifier of the area selection filter fragment layout.
 */
package com.veltario.selectarea;

public final class R$layout {
    public static final int fragment_search_select_area_filter = 2131493090;
}
