/*
 * Holds identifiers of the map screen layouts and of the horizontal loading and loading error
 * cells.
 */
package com.veltario.searchmap;

public final class R$layout {
    public static final int cell_page_loading_error_horizontal = 2131492902;
    public static final int cell_page_loading_horizontal = 2131492904;
    public static final int fragment_base_map = 2131492961;
    public static final int fragment_search_map = 2131493089;
}
