/*
 * Holds identifiers of the text shown on the search map, such as amount formats, messages about
 * missing coordinates or a missing map, object selection titles and shared labels. The text itself
 * comes from a resource lookup by these values.
 */
package com.veltario.searchmap;

public final class R$string {
    public static final int coordinates_inaccurate_and_correspond_coordinates_center_districts = 2131821072;
    public static final int map_paint = 2131822208;
    public static final int search_map_amount_million = 2131823056;
    public static final int search_map_amount_thousands = 2131823057;
    public static final int search_map_coordinates_not_available = 2131823058;
    /**
     * search_map_is_not_exist and search_map_is_not_exist_new hold distinct values, so each
     * resolves to its own text.
     */
    public static final int search_map_is_not_exist = 2131823059;
    public static final int search_map_is_not_exist_new = 2131823060;
    public static final int search_map_objects_location_is_in_center = 2131823062;
    public static final int select_objects_complex_with_param = 2131823083;
    public static final int select_objects_flat_with_param = 2131823085;
    public static final int select_objects_villages_with_param = 2131823088;
    /**
     * These shared_ entries take values that fall between those in com.veltario.strings_storage;
     * for example, shared_change_search_params is 2131823342, which lies between shared_buy_flat
     * at 2131823290 and shared_lease_secondary at 2131823865.
     */
    public static final int shared_change_search_params = 2131823342;
    public static final int shared_cottage_village = 2131823463;
    public static final int shared_filter = 2131823658;
    public static final int shared_from = 2131823711;
    public static final int shared_map_unavailable = 2131823913;
    public static final int shared_new_complex = 2131823989;
    public static final int shared_nothing_found = 2131824041;
    public static final int shared_select_action_common = 2131824368;
}
