/*
 * Declares int constants that stand for string resources, one per name, for use wherever the
 * platform takes a resource id instead of text. The class holds no text and no state. Code gets
 * the characters only by resolving an id through the platform's resources, so each constant is a
 * key and never the string itself. Values rise in the same order as the names, and every value in
 * the list is distinct from the others.
 */
package com.veltario.objectsui;

/**
 * Final, so no subclass can add or shadow entries. Every member is static, so callers read them
 * through the class name and never need an instance.
 */
public final class R$string {
    /**
     * Each field is a compile-time constant, so its number is copied into every class compiled
     * against it. Changing a value here reaches existing callers only once they are recompiled.
     */
    public static final int analytics_by_city_drop = 2131820635;
    public static final int analytics_by_city_increase = 2131820636;
    public static final int analytics_by_district_drop = 2131820637;
    public static final int analytics_by_district_increase = 2131820638;
    /**
     * Values are not consecutive: analytics_by_district_increase is 2131820638 and the next entry
     * here is 2131820648. Adding an offset to one constant is no way to reach another; name each
     * id directly.
     */
    public static final int analytics_price_per_metr = 2131820648;
    public static final int cottage_village_area_land = 2131821097;
    public static final int cottage_village_features = 2131821101;
    public static final int cottage_village_heading = 2131821103;
    public static final int cottage_village_land_area = 2131821105;
    public static final int cottage_village_land_number = 2131821106;
    public static final int cottage_village_land_sale_price = 2131821107;
    public static final int cottage_village_lands_with_houses = 2131821109;
    public static final int cottage_village_position_number = 2131821114;
    public static final int cottage_village_with_contract = 2131821121;
    public static final int estate_cottage_village_with_duplex = 2131821506;
    public static final int estate_send_selection_to_client = 2131821591;
    public static final int estate_status_label_rent = 2131821599;
    public static final int estate_type_cottage_village_with_townhouse = 2131821662;
    public static final int estate_type_village_commercial = 2131821682;
    public static final int estate_type_village_construction_contract = 2131821683;
    public static final int estate_type_village_empty_land = 2131821685;
    public static final int filter_by_land = 2131821826;
    public static final int flat_count_rooms = 2131821864;
    public static final int flat_description = 2131821865;
    public static final int flat_description_studio = 2131821866;
    public static final int flat_entrance = 2131821869;
    public static final int flat_floor_entrance = 2131821870;
    public static final int flat_selected = 2131821881;
    public static final int flat_show_all_flats = 2131821882;
    public static final int grid_legend_heading = 2131821942;
    public static final int metro_time_to_destination = 2131822246;
    public static final int new_complex_choose_an_apartment = 2131822513;
    public static final int new_complex_no_info_by_location = 2131822531;
    public static final int newcomplex_features = 2131822538;
    public static final int objects_cottage_village_queue_order = 2131822600;
    public static final int objects_estate_ceiling_height = 2131822607;
    public static final int objects_estate_characteristic_floor = 2131822612;
    public static final int objects_estate_square_land = 2131822639;
    public static final int objects_estate_square_per_land = 2131822640;
    public static final int objects_estate_windows = 2131822641;
    public static final int objects_min_price_range = 2131822660;
    public static final int objects_new_complex_flats_range = 2131822666;
    public static final int objects_rooms = 2131822677;
    public static final int pb_favorites_count = 2131822753;
    public static final int search_map_object_location_is_in_center = 2131823061;
    public static final int select_objects_newflats_with_param = 2131823086;
    /**
     * Because these are compile-time constants and all distinct, they can serve as case labels in
     * a switch over an id without a duplicate-label error.
     */
    public static final int shared_all_but_first = 2131823177;
    public static final int shared_all_but_last = 2131823178;
    public static final int shared_apartments = 2131823197;
    public static final int shared_area = 2131823209;
    public static final int shared_available = 2131823230;
    public static final int shared_before = 2131823259;
    public static final int shared_booked = 2131823276;
    public static final int shared_change_search_params = 2131823342;
    public static final int shared_clear = 2131823383;
    public static final int shared_clear_all = 2131823384;
    public static final int shared_count_rooms = 2131823466;
    public static final int shared_deadline_simple = 2131823502;
    public static final int shared_error_has_occurred = 2131823604;
    public static final int shared_everything = 2131823623;
    public static final int shared_filter = 2131823658;
    public static final int shared_filter_will_applied_current_issue = 2131823659;
    public static final int shared_flat_number = 2131823679;
    public static final int shared_floor_simple = 2131823689;
    public static final int shared_free = 2131823708;
    public static final int shared_from = 2131823711;
    public static final int shared_from_x_from_x_acres = 2131823716;
    public static final int shared_go_to_site = 2131823736;
    public static final int shared_house_is_ready = 2131823776;
    public static final int shared_house_simple = 2131823781;
    public static final int shared_id = 2131823787;
    public static final int shared_last_next_year = 2131823855;
    public static final int shared_month_year = 2131823939;
    public static final int shared_nothing_found = 2131824041;
    public static final int shared_object_type = 2131824071;
    public static final int shared_ok = 2131824077;
    public static final int shared_open_new_complex = 2131824104;
    public static final int shared_percent_simple = 2131824149;
    public static final int shared_price = 2131824206;
    public static final int shared_price_per_meter = 2131824212;
    public static final int shared_repair = 2131824295;
    public static final int shared_resend = 2131824315;
    public static final int shared_room_flats = 2131824333;
    public static final int shared_sale_finished_house = 2131824344;
    public static final int shared_select_action_common = 2131824368;
    public static final int shared_select_all = 2131824370;
    public static final int shared_selected_flats = 2131824377;
    public static final int shared_selected_objects = 2131824379;
    public static final int shared_size = 2131824464;
    /**
     * Neighbouring names often hold consecutive numbers, as with shared_sold through
     * shared_sold_price at 2131824475 to 2131824478. Nothing in this class links those four
     * entries beyond their numbers, so each must be looked up by its own name.
     */
    public static final int shared_sold = 2131824475;
    public static final int shared_sold_date = 2131824476;
    public static final int shared_sold_out = 2131824477;
    public static final int shared_sold_price = 2131824478;
    public static final int shared_sort_simple = 2131824483;
    public static final int shared_square = 2131824498;
    public static final int shared_square_heading = 2131824499;
    public static final int shared_status_heading = 2131824510;
    public static final int shared_status_on_deposit = 2131824511;
    public static final int shared_studio = 2131824525;
    public static final int shared_studios = 2131824526;
    public static final int shared_ticket_id = 2131824557;
    public static final int shared_two_item = 2131824604;
    public static final int shared_type = 2131824609;
    public static final int shared_wall_material = 2131824658;
    public static final int shared_wall_material_deadline = 2131824660;
    public static final int shows_finish = 2131824772;
    public static final int shows_schedule = 2131824812;
    public static final int system_font_color_accent_wrapper = 2131824919;
    /**
     * The video_ entries run from 2131825579 to 2131825582 and then jump to 2131825586. A loop
     * over a numeric range of ids would therefore hit values not declared here.
     */
    public static final int video_heading = 2131825579;
    public static final int video_missing_permission = 2131825580;
    public static final int video_not_available = 2131825581;
    public static final int video_not_available_go_to_site = 2131825582;
    public static final int video_review_number = 2131825586;
    public static final int video_review_of_district = 2131825587;
}
