/*
 * Maps text-entry names to distinct int constants, one per field, grouped by name prefixes such as
 * filter_, objects_estate_, search_sort_by_ and shared_. Values rise in the order the fields are
 * listed, and that order is also alphabetical by name. Every field is a compile-time constant, so
 * readers embed the number when they compile and may use it as a switch case label; editing a
 * value only reaches code that is recompiled. The class is final and declares no constructor, so
 * the implicit public constructor is its only one and instances carry no state.
 */
package com.veltario.filter;

public final class R$string {
    public static final int cottage_village_heading = 2131821103;
    public static final int districts_selector = 2131821236;
    public static final int errors_server_please_retry = 2131821390;
    /**
     * The filter_ fields are separate ids even where names sit close, for example
     * filter_area_selected is 2131821816 and filter_building is 2131821817. A switch over these
     * fields compiles only because no two share a number, so a new field must take a value not
     * already used in this class.
     */
    public static final int filter_area_selected = 2131821816;
    public static final int filter_building = 2131821817;
    public static final int filter_by_amenity = 2131821819;
    public static final int filter_by_escrow = 2131821820;
    /**
     * The two helper-text names differ in wording and in value (2131821821 and 2131821822), so
     * code that shows one must reference that exact field.
     */
    public static final int filter_by_estate_cadastral_number_helper_text = 2131821821;
    public static final int filter_by_estate_code_helper = 2131821822;
    public static final int filter_by_has_balcony = 2131821824;
    public static final int filter_by_has_discount = 2131821825;
    public static final int filter_by_land = 2131821826;
    public static final int filter_by_line_title = 2131821827;
    public static final int filter_by_object_status = 2131821828;
    public static final int filter_by_placement_title = 2131821829;
    public static final int filter_by_realtor_code = 2131821830;
    public static final int filter_by_streets = 2131821831;
    public static final int filter_corpus = 2131821837;
    public static final int filter_distance_kilometer = 2131821839;
    public static final int filter_distance_to_center = 2131821840;
    /**
     * The plain, date and year forms of from and to each have their own constant:
     * filter_from_value is 2131821844, filter_from_date_value is 2131821843 and
     * filter_year_from_value is 2131821860. Code choosing a label must pick the matching id rather
     * than reuse the plain one.
     */
    public static final int filter_from_date_value = 2131821843;
    public static final int filter_from_value = 2131821844;
    public static final int filter_gas = 2131821845;
    /**
     * The square area, kitchen and meter names are three distinct values (2131821853, 2131821854
     * and 2131821855), despite sharing the filter_square_ stem.
     */
    public static final int filter_square_area = 2131821853;
    public static final int filter_square_kitchen = 2131821854;
    public static final int filter_square_meter = 2131821855;
    public static final int filter_start_sale = 2131821856;
    public static final int filter_to_date_value = 2131821857;
    public static final int filter_to_value = 2131821858;
    public static final int filter_year_from_value = 2131821860;
    public static final int filter_year_to_value = 2131821861;
    public static final int flat_layout_kitchen_living = 2131821876;
    public static final int map_location_not_found = 2131822207;
    public static final int mnemonic_flats = 2131822249;
    /**
     * The objects_estate_characteristic_ fields share one prefix, but each is a separate id. This
     * balcony field (2131822608) differs from filter_by_has_balcony (2131821824), so the two names
     * are not interchangeable.
     */
    public static final int objects_estate_characteristic_balcony = 2131822608;
    public static final int objects_estate_characteristic_furniture = 2131822613;
    public static final int objects_estate_characteristic_has_renter = 2131822615;
    public static final int objects_estate_characteristic_in_border_city = 2131822617;
    public static final int objects_estate_characteristic_land_square = 2131822621;
    public static final int objects_estate_characteristic_multilevel = 2131822622;
    public static final int objects_estate_characteristic_plumbing = 2131822624;
    public static final int objects_estate_characteristic_sewerage = 2131822626;
    public static final int objects_estate_characteristic_short_period = 2131822627;
    public static final int objects_estate_characteristic_survey = 2131822628;
    public static final int objects_estate_characteristic_with_animals = 2131822629;
    public static final int objects_estate_characteristic_with_children = 2131822630;
    public static final int objects_estate_liquidity = 2131822636;
    public static final int objects_estate_windows = 2131822641;
    public static final int objects_unfinished = 2131822682;
    /**
     * Ascending and descending sort names sit side by side with values one apart, for example
     * search_sort_by_price_asc is 2131823072 and search_sort_by_price_desc is 2131823073. Code
     * must still name each field rather than add or subtract one, since other neighbours such as
     * date_created_desc and date_creation_desc do not form such a pair.
     */
    public static final int search_sort_by_date_created_asc = 2131823067;
    public static final int search_sort_by_date_created_desc = 2131823068;
    /**
     * This field differs from search_sort_by_date_created_desc by one word of its name and by
     * value (2131823069 against 2131823068), so the two must not be confused.
     */
    public static final int search_sort_by_date_creation_desc = 2131823069;
    public static final int search_sort_by_date_rise = 2131823070;
    public static final int search_sort_by_default = 2131823071;
    public static final int search_sort_by_price_asc = 2131823072;
    public static final int search_sort_by_price_desc = 2131823073;
    public static final int search_sort_by_price_per_square_asc = 2131823074;
    public static final int search_sort_by_price_per_square_desc = 2131823075;
    public static final int search_sort_by_square_flat_asc = 2131823076;
    public static final int search_sort_by_square_flat_desc = 2131823077;
    public static final int search_sort_by_square_house_asc = 2131823078;
    public static final int search_sort_by_square_house_desc = 2131823079;
    public static final int search_sort_by_square_land_asc = 2131823080;
    public static final int search_sort_by_square_land_desc = 2131823081;
    /**
     * The shared_ fields run from 2131823159 to 2131824699 in name order. A lookup by name must
     * use the exact field, because near names such as shared_area and shared_area_selected are
     * separate values.
     */
    public static final int shared_address = 2131823159;
    public static final int shared_all_but_first = 2131823177;
    public static final int shared_all_but_last = 2131823178;
    public static final int shared_all_day_security = 2131823179;
    public static final int shared_area = 2131823209;
    public static final int shared_area_selected = 2131823213;
    public static final int shared_build_year = 2131823284;
    public static final int shared_builder = 2131823285;
    public static final int shared_buy = 2131823289;
    public static final int shared_by_class = 2131823299;
    public static final int shared_by_date_create = 2131823300;
    public static final int shared_by_date_deal = 2131823301;
    public static final int shared_by_date_rising = 2131823302;
    public static final int shared_by_date_update = 2131823303;
    public static final int shared_by_square_house = 2131823305;
    public static final int shared_by_square_land = 2131823306;
    public static final int shared_cadastral_number = 2131823311;
    public static final int shared_category = 2131823329;
    public static final int shared_cellar = 2131823334;
    public static final int shared_city_simple = 2131823377;
    public static final int shared_clear = 2131823383;
    public static final int shared_date_create = 2131823496;
    /**
     * shared_deadline and shared_deadline_simple are distinct constants (2131823501 and
     * 2131823502); the same holds for other _simple variants such as shared_floor_simple.
     */
    public static final int shared_deadline = 2131823501;
    public static final int shared_deadline_simple = 2131823502;
    public static final int shared_deal_type = 2131823506;
    public static final int shared_distance_from_metro = 2131823539;
    public static final int shared_distance_to_center = 2131823540;
    public static final int shared_district = 2131823542;
    public static final int shared_electricity = 2131823575;
    public static final int shared_error_internet_connection = 2131823605;
    public static final int shared_estate_type = 2131823616;
    public static final int shared_exchangeable = 2131823624;
    public static final int shared_extra_building = 2131823636;
    /**
     * The shared_first_ entries pair ascending and descending forms in adjacent values, for
     * example price_asc is 2131823669 and price_desc is 2131823670.
     */
    public static final int shared_first_new_desc = 2131823668;
    public static final int shared_first_price_asc = 2131823669;
    public static final int shared_first_price_desc = 2131823670;
    public static final int shared_first_square_asc = 2131823671;
    public static final int shared_first_square_desc = 2131823672;
    public static final int shared_floor_simple = 2131823689;
    public static final int shared_for_by_price = 2131823692;
    public static final int shared_for_by_square = 2131823693;
    public static final int shared_from_contractor = 2131823712;
    public static final int shared_from_developer = 2131823713;
    public static final int shared_from_shareholder = 2131823715;
    public static final int shared_gp = 2131823741;
    public static final int shared_has_layouts = 2131823750;
    public static final int shared_has_photos = 2131823752;
    public static final int shared_heating = 2131823756;
    public static final int shared_house_is_ready = 2131823776;
    public static final int shared_house_simple = 2131823781;
    public static final int shared_in_cottage_village = 2131823793;
    public static final int shared_inspection_pit = 2131823816;
    public static final int shared_installment_possible = 2131823817;
    public static final int shared_kitchen_square = 2131823843;
    public static final int shared_metro = 2131823931;
    public static final int shared_my_objects = 2131823963;
    public static final int shared_near_object_meters = 2131823971;
    public static final int shared_near_specified_radius = 2131823972;
    public static final int shared_near_with_me = 2131823973;
    public static final int shared_need_permissions = 2131823980;
    public static final int shared_new_complex = 2131823989;
    public static final int shared_new_complex_name = 2131823991;
    public static final int shared_number_of_levels = 2131824052;
    /**
     * The singular and plural object code names differ by one in value (2131824058 and
     * 2131824059), so a switch must list each one explicitly.
     */
    public static final int shared_object_code = 2131824058;
    public static final int shared_object_codes = 2131824059;
    public static final int shared_offer_from_builder = 2131824075;
    public static final int shared_parking = 2131824129;
    public static final int shared_plot_area = 2131824188;
    public static final int shared_price = 2131824206;
    public static final int shared_price_per_meter = 2131824212;
    public static final int shared_purpose = 2131824227;
    public static final int shared_realtor = 2131824248;
    public static final int shared_recommendations = 2131824257;
    /**
     * shared_rent, shared_rent_date and shared_rental_period are three separate ids, ordered by
     * name.
     */
    public static final int shared_rent = 2131824276;
    public static final int shared_rent_date = 2131824278;
    public static final int shared_rental_period = 2131824286;
    public static final int shared_repair = 2131824295;
    public static final int shared_rooms_count = 2131824336;
    public static final int shared_rural_mortgage = 2131824341;
    public static final int shared_select_area_on_map = 2131824371;
    public static final int shared_selected_item = 2131824378;
    public static final int shared_series = 2131824407;
    public static final int shared_sold_date = 2131824476;
    public static final int shared_square_heading = 2131824499;
    public static final int shared_storeys = 2131824516;
    public static final int shared_street_simple = 2131824520;
    public static final int shared_studio = 2131824525;
    public static final int shared_tract = 2131824585;
    public static final int shared_tracts_simple = 2131824588;
    public static final int shared_type_flat = 2131824611;
    public static final int shared_ventilation = 2131824650;
    public static final int shared_wall_material = 2131824658;
    public static final int shared_water_supply = 2131824669;
    public static final int shared_yes = 2131824699;
    /**
     * This id is separate from shared_need_permissions (2131823980); the two names share no value.
     */
    public static final int system_need_location_permissions = 2131824922;
}
