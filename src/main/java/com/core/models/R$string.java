/*
 * Declares 591 public static final int fields and no methods, so there is no mutable state and no
 * call order to keep. The names run in character-code order, which puts shared_Included, with its
 * capital I, ahead of shared_address_block. The values rise strictly in that same order, from
 * 2131820571 to 2131825618. Comparing two values therefore tells only which name sorts first. The
 * span covers 5048 ints but only 591 are declared, so a value has to be matched to a field by
 * equality, not worked out from a neighbour by adding or subtracting.
 */
package com.core.models;

/**
 * Being final, R$string cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one, but an instance carries no fields because every member is static.
 */
public final class R$string {
    /**
     * Each initializer is an int literal, so under Java's rules every field here is a constant
     * variable and can serve as a switch case label. Other classes that read one keep their own
     * copy of the number, so a changed value reaches them only after they are recompiled. The five
     * access_road_ values fill 2131820571 through 2131820575 with no gap.
     */
    public static final int access_road_asphalt = 2131820571;
    public static final int access_road_crushed_stone = 2131820572;
    public static final int access_road_cutting = 2131820573;
    public static final int access_road_dirt = 2131820574;
    public static final int access_road_sandy = 2131820575;
    /**
     * actions_discount_validity_period takes 2131820577, and 2131820576 is held by no field in
     * this class. It is the first of many such gaps, so a value one above a declared field need
     * not be declared.
     */
    public static final int actions_discount_validity_period = 2131820577;
    /**
     * From alarm_database_was_deleted at 2131820624 through amenity_water_heating at 2131820634,
     * the eleven values are consecutive even though they span three name prefixes, so a contiguous
     * run of values does not mark a single group.
     */
    public static final int alarm_database_was_deleted = 2131820624;
    public static final int allowed_in_the_flat_animals = 2131820625;
    public static final int allowed_in_the_flat_children = 2131820626;
    public static final int allowed_in_the_flat_smoking = 2131820627;
    public static final int allowed_in_the_flat_students = 2131820628;
    /**
     * amenity_conditioner is 2131820629 while estate_stuff_conditioner is 2131821616, and
     * amenity_intercom is 2131820630 while estate_stuff_intercom is 2131821622. Since every value
     * in the class is distinct, an equality test against one of a pair never matches the other.
     */
    public static final int amenity_conditioner = 2131820629;
    public static final int amenity_intercom = 2131820630;
    public static final int amenity_microwave = 2131820631;
    public static final int amenity_tv = 2131820632;
    public static final int amenity_washer = 2131820633;
    public static final int amenity_water_heating = 2131820634;
    /**
     * The seven balcony_type_ values run 2131820745 to 2131820751 in name order. That puts
     * balcony_type_erker (2131820747) ahead of balcony_type_loggia (2131820748) and both ahead of
     * the two_ forms, so value order follows spelling, not count.
     */
    public static final int balcony_type_balcony_and_erker = 2131820745;
    public static final int balcony_type_balcony_and_loggia = 2131820746;
    public static final int balcony_type_erker = 2131820747;
    public static final int balcony_type_loggia = 2131820748;
    public static final int balcony_type_two_balcony_and_more = 2131820749;
    public static final int balcony_type_two_erker_and_more = 2131820750;
    public static final int balcony_type_two_loggia_and_more = 2131820751;
    /**
     * 2131820752 is held by no field between balcony_type_two_loggia_and_more and bathroom_bath.
     * Inside the bathroom_ block, bathroom_one_on_floor is 2131820754 and bathroom_shower is
     * 2131820756, leaving 2131820755 undeclared as well.
     */
    public static final int bathroom_bath = 2131820753;
    public static final int bathroom_one_on_floor = 2131820754;
    public static final int bathroom_shower = 2131820756;
    public static final int bathroom_sitting_bath = 2131820757;
    /**
     * booking_free (2131820836), shared_free (2131823708) and ticket_status_free (2131825146) are
     * three different values, so a test for one of these ints does not match the others.
     */
    public static final int booking_free = 2131820836;
    public static final int business_type_auto_business = 2131820872;
    public static final int business_type_beauty_salon = 2131820873;
    public static final int business_type_fitness_club = 2131820874;
    public static final int business_type_hotel = 2131820875;
    public static final int business_type_manufacture = 2131820876;
    public static final int business_type_restaurant = 2131820877;
    public static final int business_type_shop = 2131820878;
    public static final int call_status_none = 2131820884;
    public static final int call_status_sold = 2131820885;
    public static final int call_status_stopped = 2131820886;
    /**
     * The nine canalization_ values form one unbroken run, so their count is 2131820897 minus
     * 2131820889 plus one. call_status_stopped, just before them, ends at 2131820886, which leaves
     * two ints between the blocks that no field holds.
     */
    public static final int canalization_auto = 2131820889;
    public static final int canalization_bio = 2131820890;
    public static final int canalization_biotoilet = 2131820891;
    public static final int canalization_central = 2131820892;
    public static final int canalization_cistern = 2131820893;
    public static final int canalization_local = 2131820894;
    public static final int canalization_outside = 2131820895;
    public static final int canalization_sinkhole = 2131820896;
    public static final int canalization_station = 2131820897;
    public static final int cladding_plaster = 2131820935;
    public static final int cladding_siding = 2131820936;
    public static final int cladding_stone = 2131820937;
    /**
     * communication_method_three_way_conversation is 2131820996 and communication_method_video is
     * 2131820998. 2131820997 is undeclared, so the four fields with this prefix do not fill a
     * range of four.
     */
    public static final int communication_method_email = 2131820994;
    public static final int communication_method_telegram = 2131820995;
    public static final int communication_method_three_way_conversation = 2131820996;
    public static final int communication_method_video = 2131820998;
    public static final int company_name_text = 2131821001;
    public static final int counter_transactions = 2131821122;
    /**
     * create_ticket_car_place is 2131821173 but create_ticket_duplex_half is 2131821177, a step of
     * four with three ints between them held by no field.
     */
    public static final int create_ticket_car_place = 2131821173;
    public static final int create_ticket_duplex_half = 2131821177;
    public static final int create_ticket_hotel = 2131821178;
    /**
     * The nine egrn_ values are scattered: 2131821306, then 2131821309 through 2131821313, then
     * 2131821316 and 2131821317, then 2131821319. Gaps therefore occur inside a prefix as well as
     * between prefixes. egrn_two_owner_and_more sits directly below electricity_in_home at
     * 2131821320.
     */
    public static final int egrn_had_mortgage_or_encumbrance = 2131821306;
    public static final int egrn_not_data_mortgage_or_encumbrance = 2131821309;
    public static final int egrn_not_data_tenure = 2131821310;
    public static final int egrn_not_mortgage_or_encumbrance = 2131821311;
    public static final int egrn_not_owner_data = 2131821312;
    public static final int egrn_one_owner = 2131821313;
    public static final int egrn_tenure_object_less_five = 2131821316;
    public static final int egrn_tenure_object_more_five = 2131821317;
    public static final int egrn_two_owner_and_more = 2131821319;
    public static final int electricity_in_home = 2131821320;
    public static final int electricity_in_home_sector = 2131821321;
    public static final int electricity_in_locality = 2131821322;
    public static final int electricity_in_sector = 2131821323;
    public static final int electricity_on_street = 2131821324;
    /**
     * errors_connection (2131821381) and errors_service_is_not_available_short (2131821393) are
     * twelve apart, with no field declared between them.
     */
    public static final int errors_connection = 2131821381;
    public static final int errors_service_is_not_available_short = 2131821393;
    /**
     * estate_class_new_flats is 2131821503 and estate_class_pensions is 2131821505. The next
     * value, 2131821506, belongs to estate_cottage_village_with_duplex, which shares the estate_
     * start but not the estate_class_ prefix, so grouping by value range alone would pull it in.
     */
    public static final int estate_class_cottage_villages = 2131821500;
    public static final int estate_class_cottages = 2131821501;
    public static final int estate_class_garages = 2131821502;
    public static final int estate_class_new_flats = 2131821503;
    public static final int estate_class_pensions = 2131821505;
    public static final int estate_cottage_village_with_duplex = 2131821506;
    /**
     * The nine estate_status_ fields span 2131821598 to 2131821608, with 2131821599 and 2131821604
     * undeclared. estate_status_singular_active (2131821605) is a separate value from
     * shared_status_active (2131824504).
     */
    public static final int estate_status_deleted = 2131821598;
    public static final int estate_status_no_advert = 2131821600;
    public static final int estate_status_no_contract = 2131821601;
    public static final int estate_status_prepared = 2131821602;
    public static final int estate_status_rent = 2131821603;
    public static final int estate_status_singular_active = 2131821605;
    public static final int estate_status_singular_suspended = 2131821606;
    public static final int estate_status_suspended_ess = 2131821607;
    public static final int estate_status_suspended_sk = 2131821608;
    /**
     * The 32 estate_stuff_ fields cover 2131821609 to 2131821642 except 2131821629 and 2131821634,
     * so the range holds 34 ints, two of them held by no field. estate_status_suspended_sk at
     * 2131821608 sits right below the first.
     */
    public static final int estate_stuff_air_filters = 2131821609;
    public static final int estate_stuff_barn = 2131821610;
    public static final int estate_stuff_bathhouse = 2131821611;
    public static final int estate_stuff_cable_tv = 2131821612;
    public static final int estate_stuff_closet = 2131821613;
    public static final int estate_stuff_communications = 2131821614;
    public static final int estate_stuff_concierge = 2131821615;
    public static final int estate_stuff_conditioner = 2131821616;
    public static final int estate_stuff_fire_alarm = 2131821617;
    public static final int estate_stuff_furniture = 2131821618;
    /**
     * estate_stuff_garage (2131821619), estate_class_garages (2131821502) and shared_garage
     * (2131823718) are three separate values, so code that treats them as one case has to list
     * each.
     */
    public static final int estate_stuff_garage = 2131821619;
    public static final int estate_stuff_greenhouse = 2131821620;
    public static final int estate_stuff_house_is_empty = 2131821621;
    public static final int estate_stuff_intercom = 2131821622;
    public static final int estate_stuff_internet = 2131821623;
    public static final int estate_stuff_iron = 2131821624;
    /**
     * estate_stuff_iron and estate_stuff_iron_door are adjacent at 2131821624 and 2131821625 only
     * because the shorter name sorts first. One name being a prefix of another does not otherwise
     * tie their values.
     */
    public static final int estate_stuff_iron_door = 2131821625;
    public static final int estate_stuff_kitchen = 2131821626;
    public static final int estate_stuff_laundry = 2131821627;
    public static final int estate_stuff_nothing = 2131821628;
    public static final int estate_stuff_plantations = 2131821630;
    public static final int estate_stuff_security_alarm = 2131821631;
    public static final int estate_stuff_stove = 2131821632;
    public static final int estate_stuff_stroller = 2131821633;
    public static final int estate_stuff_vacuum_cleaner = 2131821635;
    public static final int estate_stuff_video_intercom = 2131821636;
    public static final int estate_stuff_wardrobe = 2131821637;
    public static final int estate_stuff_washing_machine = 2131821638;
    public static final int estate_stuff_water_boiler = 2131821639;
    public static final int estate_stuff_water_counters = 2131821640;
    public static final int estate_stuff_water_filters = 2131821641;
    /**
     * estate_stuff_without_furniture (2131821642) and filling_without_furniture (2131821815) end
     * alike yet are 173 apart.
     */
    public static final int estate_stuff_without_furniture = 2131821642;
    /**
     * The nine estate_suspension_reason_ values are contiguous, 2131821646 to 2131821654. The
     * three ints from 2131821643 to 2131821645 before them are held by no field.
     */
    public static final int estate_suspension_reason_customer_does_not_contact = 2131821646;
    public static final int estate_suspension_reason_customer_on_vacation = 2131821647;
    public static final int estate_suspension_reason_doing_repairs = 2131821648;
    public static final int estate_suspension_reason_for_family_reason = 2131821649;
    public static final int estate_suspension_reason_inheritance = 2131821650;
    public static final int estate_suspension_reason_leased = 2131821651;
    public static final int estate_suspension_reason_not_in_town = 2131821652;
    public static final int estate_suspension_reason_postponed_sale = 2131821653;
    public static final int estate_suspension_reason_problem_with_documents = 2131821654;
    /**
     * The 29 estate_type_ fields lie between 2131821657 and 2131821688, a span of 32, with
     * 2131821666, 2131821670 and 2131821677 undeclared. For example, estate_type_flat is
     * 2131821665 and estate_type_garden is 2131821667.
     */
    public static final int estate_type_apartment = 2131821657;
    public static final int estate_type_base = 2131821658;
    public static final int estate_type_business = 2131821659;
    public static final int estate_type_cottage = 2131821660;
    /**
     * estate_type_cottage_village_with_cottage (2131821661) and estate_type_village_with_cottage
     * (2131821686) are 25 apart. So are the two with_townhouse forms at 2131821662 and 2131821687.
     */
    public static final int estate_type_cottage_village_with_cottage = 2131821661;
    public static final int estate_type_cottage_village_with_townhouse = 2131821662;
    public static final int estate_type_dormitory = 2131821663;
    public static final int estate_type_farm = 2131821664;
    public static final int estate_type_flat = 2131821665;
    public static final int estate_type_garden = 2131821667;
    public static final int estate_type_house_or_cottage = 2131821668;
    public static final int estate_type_industrial = 2131821669;
    public static final int estate_type_manufacturing = 2131821671;
    public static final int estate_type_office = 2131821672;
    public static final int estate_type_other = 2131821673;
    public static final int estate_type_parking = 2131821674;
    public static final int estate_type_pension = 2131821675;
    public static final int estate_type_room = 2131821676;
    public static final int estate_type_share_in_new_building = 2131821678;
    public static final int estate_type_shopping = 2131821679;
    public static final int estate_type_small_family = 2131821680;
    public static final int estate_type_townhouse = 2131821681;
    public static final int estate_type_village_commercial = 2131821682;
    public static final int estate_type_village_construction_contract = 2131821683;
    public static final int estate_type_village_duplex = 2131821684;
    public static final int estate_type_village_empty_land = 2131821685;
    public static final int estate_type_village_with_cottage = 2131821686;
    public static final int estate_type_village_with_townhouse = 2131821687;
    public static final int estate_type_warehouse = 2131821688;
    /**
     * The eight extra_building_ values step unevenly, skipping 2131821743, 2131821745, 2131821747,
     * 2131821748 and 2131821751, so no fixed stride holds across the block.
     */
    public static final int extra_building_banja = 2131821742;
    public static final int extra_building_bassein = 2131821744;
    public static final int extra_building_besedka = 2131821746;
    public static final int extra_building_nasazdenija = 2131821749;
    /**
     * extra_building_nothing (2131821750) and estate_stuff_nothing (2131821628) both end in
     * _nothing yet are 122 apart.
     */
    public static final int extra_building_nothing = 2131821750;
    public static final int extra_building_saraj = 2131821752;
    public static final int extra_building_swimming_pool = 2131821753;
    public static final int extra_building_teplica = 2131821754;
    /**
     * filling_empty at 2131821809 and filling_partially at 2131821813 leave three ints between
     * them that no field holds.
     */
    public static final int filling_basic = 2131821808;
    public static final int filling_empty = 2131821809;
    public static final int filling_partially = 2131821813;
    public static final int filling_with_furniture = 2131821814;
    public static final int filling_without_furniture = 2131821815;
    public static final int filter_by_address_land = 2131821818;
    public static final int filter_by_four_rooms = 2131821823;
    public static final int filter_by_land = 2131821826;
    /**
     * filter_gas (2131821845) sits 19 above filter_by_land (2131821826). It is a different value
     * from every gas_ field and from shared_gas_plate (2131823721).
     */
    public static final int filter_gas = 2131821845;
    /**
     * flat_in_new_house_with_rooms (2131821875) and flat_layout_kitchen_living (2131821876) are
     * consecutive, so the flat_layout_ values continue straight on from the flat_ ones with no
     * gap.
     */
    public static final int flat_from_builder = 2131821871;
    public static final int flat_from_contractor = 2131821872;
    public static final int flat_in_new_house_with_rooms = 2131821875;
    public static final int flat_layout_kitchen_living = 2131821876;
    public static final int flat_layout_ordinary = 2131821877;
    public static final int flat_layout_studio = 2131821878;
    /**
     * gas_in_sector is 2131821889 and gas_insector is 2131821891, with gas_inlocality at
     * 2131821890 sorted after gas_in_sector because an underscore comes before any lower-case
     * letter. Names that differ only by an underscore still hold distinct values.
     */
    public static final int gas_absent = 2131821886;
    public static final int gas_in_sector = 2131821889;
    public static final int gas_inlocality = 2131821890;
    public static final int gas_insector = 2131821891;
    public static final int gas_near_sector = 2131821892;
    public static final int gas_on_street = 2131821893;
    /**
     * heating_electric is 2131821952 and heating_gas is 2131821954. 2131821953 is the only hole
     * among the nine heating_ fields.
     */
    public static final int heating_central = 2131821950;
    public static final int heating_coal_boiler = 2131821951;
    public static final int heating_electric = 2131821952;
    public static final int heating_gas = 2131821954;
    public static final int heating_in_home = 2131821955;
    public static final int heating_liquid = 2131821956;
    public static final int heating_not_in_home = 2131821957;
    public static final int heating_solidfuel = 2131821958;
    public static final int heating_stove = 2131821959;
    public static final int insulation_cellulose = 2131821973;
    public static final int insulation_foam = 2131821974;
    public static final int insulation_mineral_wool = 2131821975;
    public static final int insulation_styrofoam = 2131821976;
    /**
     * intercom_video_door_phone (2131821998) is separate from estate_stuff_video_intercom
     * (2131821636) and from estate_stuff_intercom (2131821622).
     */
    public static final int intercom_video_door_phone = 2131821998;
    public static final int internal_consumer_credit = 2131821999;
    /**
     * line_first, line_in_the_yard and line_second take 2131822170 to 2131822172, so
     * line_in_the_yard falls between first and second by spelling. The liquidity_type_ values
     * follow at 2131822175 to 2131822177, after two undeclared ints.
     */
    public static final int line_first = 2131822170;
    public static final int line_in_the_yard = 2131822171;
    public static final int line_second = 2131822172;
    public static final int liquidity_type_a = 2131822175;
    public static final int liquidity_type_b = 2131822176;
    public static final int liquidity_type_c = 2131822177;
    public static final int map_paint = 2131822208;
    public static final int mnemonic_flats = 2131822249;
    public static final int mnemonic_shared_property = 2131822252;
    /**
     * The 16 mortgage_condition_ fields spread over 2131822271 to 2131822296, a range of 26 ints,
     * so ten ints in that range belong to no field. mortgage_condition_min_age (2131822288) sorts
     * after mortgage_condition_max_age (2131822286) only because i follows a.
     */
    public static final int mortgage_condition_advance = 2131822271;
    public static final int mortgage_condition_citizenship = 2131822273;
    /**
     * mortgage_condition_credit_max (2131822274) is below mortgage_condition_credit_min
     * (2131822275), so value size inverts the max and min pairing. The field has to be chosen by
     * name, not by size.
     */
    public static final int mortgage_condition_credit_max = 2131822274;
    public static final int mortgage_condition_credit_min = 2131822275;
    public static final int mortgage_condition_experience = 2131822278;
    public static final int mortgage_condition_income = 2131822280;
    public static final int mortgage_condition_initial_fee = 2131822282;
    public static final int mortgage_condition_last_experience = 2131822284;
    public static final int mortgage_condition_max_age = 2131822286;
    public static final int mortgage_condition_min_advance = 2131822287;
    public static final int mortgage_condition_min_age = 2131822288;
    public static final int mortgage_condition_payments = 2131822289;
    public static final int mortgage_condition_provision = 2131822290;
    public static final int mortgage_condition_registration = 2131822292;
    public static final int mortgage_condition_surety = 2131822295;
    public static final int mortgage_condition_term = 2131822296;
    /**
     * mortgage_country is 2131822299, and 13 ints are skipped before mortgage_dollar at
     * 2131822313. The five fields mortgage_dollar, mortgage_dong, mortgage_euro, mortgage_ruble
     * and mortgage_tenge are not contiguous, because the mortgage_estate_type_ and
     * mortgage_experience_ values fall between them.
     */
    public static final int mortgage_country = 2131822299;
    public static final int mortgage_dollar = 2131822313;
    public static final int mortgage_dong = 2131822314;
    public static final int mortgage_estate_type_cottage = 2131822331;
    public static final int mortgage_estate_type_garden = 2131822332;
    public static final int mortgage_estate_type_land = 2131822333;
    public static final int mortgage_estate_type_realty = 2131822334;
    public static final int mortgage_euro = 2131822335;
    /**
     * Sorting by spelling gives mortgage_experience_five the lowest value, 2131822336, followed by
     * four, one, three and two, up to 2131822340. Comparing these ints does not order the counts
     * their names spell.
     */
    public static final int mortgage_experience_five = 2131822336;
    public static final int mortgage_experience_four = 2131822337;
    public static final int mortgage_experience_one = 2131822338;
    public static final int mortgage_experience_three = 2131822339;
    public static final int mortgage_experience_two = 2131822340;
    /**
     * mortgage_list_monthly_payment (2131822345) and mortgage_list_monthly_payment_range
     * (2131822346) are adjacent but separate, so a caller has to pass one field or the other
     * explicitly.
     */
    public static final int mortgage_list_monthly_payment = 2131822345;
    public static final int mortgage_list_monthly_payment_range = 2131822346;
    public static final int mortgage_online_transaction = 2131822412;
    public static final int mortgage_ruble = 2131822436;
    public static final int mortgage_tenge = 2131822455;
    public static final int nearest_reservoir_artificial_pond = 2131822507;
    public static final int nearest_reservoir_lake = 2131822508;
    public static final int nearest_reservoir_river = 2131822509;
    /**
     * The objects_ fields span 2131822595 to 2131822677 in name order. Within them, the
     * objects_cottage_village_ entries come before objects_cottages_distance_to_center
     * (2131822603) because an underscore sorts before s.
     */
    public static final int objects_commercial_land = 2131822595;
    public static final int objects_cottage_village_area = 2131822596;
    public static final int objects_cottage_village_characteristics_allowed_usage = 2131822597;
    public static final int objects_cottage_village_characteristics_category = 2131822598;
    public static final int objects_cottage_village_road = 2131822601;
    public static final int objects_cottage_village_town_area = 2131822602;
    public static final int objects_cottages_distance_to_center = 2131822603;
    public static final int objects_estate_balcony_square = 2131822605;
    public static final int objects_estate_building_year = 2131822606;
    public static final int objects_estate_ceiling_height = 2131822607;
    public static final int objects_estate_characteristic_balcony = 2131822608;
    public static final int objects_estate_characteristic_building_type = 2131822609;
    public static final int objects_estate_characteristic_distance_to_center = 2131822611;
    /**
     * Three floor-named fields hold three values: objects_estate_characteristic_floor is
     * 2131822612, objects_estate_floor is 2131822632 and objects_floor is 2131822647.
     */
    public static final int objects_estate_characteristic_floor = 2131822612;
    public static final int objects_estate_characteristic_furniture = 2131822613;
    public static final int objects_estate_characteristic_garage_cooperative = 2131822614;
    public static final int objects_estate_characteristic_has_renter = 2131822615;
    public static final int objects_estate_characteristic_house_square = 2131822616;
    public static final int objects_estate_characteristic_in_border_city = 2131822617;
    /**
     * objects_estate_characteristic_in_border_city is 2131822617 and
     * objects_estate_characteristic_komunal_cost is 2131822619, so 2131822618 is undeclared. The
     * same happens at 2131822623, just before objects_estate_characteristic_plumbing.
     */
    public static final int objects_estate_characteristic_komunal_cost = 2131822619;
    public static final int objects_estate_characteristic_komunal_counts = 2131822620;
    /**
     * objects_estate_characteristic_land_square (2131822621) and objects_estate_square_land
     * (2131822639) use the same two words in swapped order yet hold values 18 apart.
     */
    public static final int objects_estate_characteristic_land_square = 2131822621;
    public static final int objects_estate_characteristic_multilevel = 2131822622;
    public static final int objects_estate_characteristic_plumbing = 2131822624;
    public static final int objects_estate_characteristic_price_per_land = 2131822625;
    public static final int objects_estate_characteristic_sewerage = 2131822626;
    public static final int objects_estate_characteristic_short_period = 2131822627;
    public static final int objects_estate_characteristic_survey = 2131822628;
    public static final int objects_estate_characteristic_with_animals = 2131822629;
    public static final int objects_estate_characteristic_with_children = 2131822630;
    public static final int objects_estate_discount_price = 2131822631;
    public static final int objects_estate_floor = 2131822632;
    public static final int objects_estate_floors_count = 2131822633;
    public static final int objects_estate_kilometer = 2131822634;
    public static final int objects_estate_kitchen_square = 2131822635;
    public static final int objects_estate_living_square = 2131822637;
    public static final int objects_estate_rooms_count = 2131822638;
    public static final int objects_estate_square_land = 2131822639;
    public static final int objects_estate_square_per_land = 2131822640;
    public static final int objects_estate_windows = 2131822641;
    public static final int objects_flat_studio_and_square = 2131822644;
    public static final int objects_flats_group_is_ready = 2131822646;
    public static final int objects_floor = 2131822647;
    /**
     * Each objects_garage_ measure comes as a pair: the plain name and a _meter name one above it,
     * such as objects_garage_height at 2131822648 and objects_garage_height_meter at 2131822649.
     * Together the pairs fill 2131822648 to 2131822653 with no gap.
     */
    public static final int objects_garage_height = 2131822648;
    public static final int objects_garage_height_meter = 2131822649;
    public static final int objects_garage_length = 2131822650;
    public static final int objects_garage_length_meter = 2131822651;
    public static final int objects_garage_width = 2131822652;
    public static final int objects_garage_width_meter = 2131822653;
    public static final int objects_hotel_room = 2131822657;
    public static final int objects_min_price_range = 2131822660;
    public static final int objects_new_complex_builder = 2131822662;
    public static final int objects_on_registration_stage = 2131822667;
    public static final int objects_prefinishing = 2131822670;
    public static final int objects_price_in_thousand = 2131822672;
    public static final int objects_renovation = 2131822674;
    /**
     * objects_repairs_cosmetic_fresh (2131822675) and objects_repairs_cosmetic_simple (2131822676)
     * are distinct from repairs_cosmetic (2131822968), which is 293 above the first.
     */
    public static final int objects_repairs_cosmetic_fresh = 2131822675;
    public static final int objects_repairs_cosmetic_simple = 2131822676;
    public static final int objects_rooms = 2131822677;
    /**
     * The six parking_ values run without a gap from 2131822732 to 2131822737. parking_place
     * (2131822735) differs from estate_type_parking (2131821674), shared_parking (2131824129) and
     * create_ticket_car_place (2131821173).
     */
    public static final int parking_ground = 2131822732;
    public static final int parking_guest = 2131822733;
    public static final int parking_outdoors_garage = 2131822734;
    public static final int parking_place = 2131822735;
    public static final int parking_semi_underground = 2131822736;
    public static final int parking_underground = 2131822737;
    public static final int placement_business_center = 2131822798;
    public static final int placement_detached = 2131822799;
    public static final int placement_shopping_center = 2131822800;
    /**
     * plot_is_decorated_for_rent and plot_is_decorated_is_owned, at 2131822803 and 2131822804,
     * lead straight into the six plumbing_ values, making 2131822803 to 2131822810 one unbroken
     * run of eight.
     */
    public static final int plot_is_decorated_for_rent = 2131822803;
    public static final int plot_is_decorated_is_owned = 2131822804;
    public static final int plumbing_central = 2131822805;
    public static final int plumbing_chink = 2131822806;
    public static final int plumbing_column = 2131822807;
    public static final int plumbing_summer_plumbing = 2131822808;
    public static final int plumbing_well = 2131822809;
    public static final int plumbing_well_and_pump = 2131822810;
    /**
     * profile_female_gender (2131822844) and profile_male_gender (2131822848) are four apart, with
     * three ints between them held by no field.
     */
    public static final int profile_female_gender = 2131822844;
    public static final int profile_male_gender = 2131822848;
    /**
     * The 17 purpose_ values fill 2131822902 to 2131822918 without a gap. purpose_noLife has to be
     * written with its capital L, since Java identifiers are case-sensitive, and it remains a
     * separate value from shared_purpose (2131824227).
     */
    public static final int purpose_agr = 2131822902;
    public static final int purpose_all = 2131822903;
    public static final int purpose_apartment_house = 2131822904;
    public static final int purpose_dis = 2131822905;
    public static final int purpose_farm = 2131822906;
    public static final int purpose_izs = 2131822907;
    public static final int purpose_kpsa = 2131822908;
    public static final int purpose_kpsk = 2131822909;
    public static final int purpose_kpss = 2131822910;
    public static final int purpose_lph = 2131822911;
    public static final int purpose_mnog = 2131822912;
    public static final int purpose_noLife = 2131822913;
    public static final int purpose_pebo = 2131822914;
    public static final int purpose_sio = 2131822915;
    public static final int purpose_small_building = 2131822916;
    public static final int purpose_typical = 2131822917;
    public static final int purpose_zhsoc = 2131822918;
    /**
     * rent_period_day is 2131822960 and renting_period_long_time is 2131822965, with four
     * undeclared ints between them. From there, the renting_period_ fields and all 14 repairs_
     * fields run unbroken to 2131822980.
     */
    public static final int rent_period_day = 2131822960;
    public static final int renting_period_long_time = 2131822965;
    public static final int renting_period_short_time = 2131822966;
    public static final int repairs_black = 2131822967;
    public static final int repairs_cosmetic = 2131822968;
    public static final int repairs_cottages_modern = 2131822969;
    public static final int repairs_cottages_nedo = 2131822970;
    public static final int repairs_cottages_renovated = 2131822971;
    public static final int repairs_design_project = 2131822972;
    public static final int repairs_fine_finish = 2131822973;
    public static final int repairs_from_builders = 2131822974;
    public static final int repairs_full = 2131822975;
    public static final int repairs_improved_black = 2131822976;
    public static final int repairs_modern = 2131822977;
    public static final int repairs_need_repair = 2131822978;
    public static final int repairs_normal = 2131822979;
    public static final int repairs_partial = 2131822980;
    /**
     * round_number_1 to round_number_3 take 2131823005 to 2131823007, so with single-digit
     * suffixes the value order does match the digit. The time_to_metro_ fields show this failing
     * once digit counts differ.
     */
    public static final int round_number_1 = 2131823005;
    public static final int round_number_2 = 2131823006;
    public static final int round_number_3 = 2131823007;
    public static final int search_history_saved_searches = 2131823050;
    /**
     * selector_banks (2131823094) and shared_bank (2131823240) are separate values 146 apart.
     */
    public static final int selector_banks = 2131823094;
    public static final int shared_Included = 2131823120;
    public static final int shared_Included_if_contacted = 2131823121;
    public static final int shared_address_block = 2131823160;
    public static final int shared_address_building = 2131823161;
    public static final int shared_all_day_security = 2131823179;
    public static final int shared_all_objects = 2131823180;
    public static final int shared_aluminum = 2131823184;
    public static final int shared_amenity_refrigerator = 2131823185;
    public static final int shared_another = 2131823190;
    public static final int shared_autonomous = 2131823228;
    public static final int shared_available = 2131823230;
    public static final int shared_bank = 2131823240;
    public static final int shared_basement = 2131823247;
    public static final int shared_bed = 2131823258;
    public static final int shared_boiler_room = 2131823270;
    public static final int shared_booked = 2131823276;
    public static final int shared_brick = 2131823281;
    public static final int shared_build_year = 2131823284;
    /**
     * shared_buy (2131823289), shared_buyer (2131823293) and shared_by_price (2131823304) sit in
     * that order because buy sorts before buyer and u before y. tenant_action_buy (2131824945) is
     * another value again.
     */
    public static final int shared_buy = 2131823289;
    public static final int shared_buyer = 2131823293;
    public static final int shared_by_price = 2131823304;
    public static final int shared_cellar = 2131823334;
    public static final int shared_chairs = 2131823338;
    public static final int shared_change_specialist = 2131823344;
    public static final int shared_characteristic = 2131823347;
    public static final int shared_city = 2131823368;
    public static final int shared_cold_hot_meters = 2131823396;
    public static final int shared_combined = 2131823397;
    public static final int shared_commercial = 2131823403;
    public static final int shared_completed_with_success = 2131823417;
    public static final int shared_consultant = 2131823433;
    public static final int shared_convection = 2131823449;
    public static final int shared_count_rooms = 2131823466;
    public static final int shared_cupboard = 2131823482;
    public static final int shared_cycling = 2131823486;
    public static final int shared_dash = 2131823488;
    public static final int shared_deadline = 2131823501;
    /**
     * shared_deleted is 2131823513, while estate_status_deleted (2131821598), shared_user_deleted
     * (2131824642) and ticket_status_delete (2131825145) are all distinct, so a check has to
     * compare against the exact field the caller used.
     */
    public static final int shared_deleted = 2131823513;
    public static final int shared_directions = 2131823535;
    public static final int shared_districts = 2131823543;
    public static final int shared_documents = 2131823553;
    public static final int shared_dog_walking_area = 2131823555;
    /**
     * shared_electric_plate (2131823573) precedes shared_electricity (2131823575) because an
     * underscore sorts before i. Both differ from heating_electric (2131821952).
     */
    public static final int shared_electric_plate = 2131823573;
    public static final int shared_electricity = 2131823575;
    public static final int shared_evaluation = 2131823622;
    public static final int shared_everything = 2131823623;
    public static final int shared_exchangeable = 2131823624;
    public static final int shared_extra_building = 2131823636;
    public static final int shared_file = 2131823651;
    public static final int shared_filled = 2131823657;
    public static final int shared_fireplace = 2131823667;
    /**
     * shared_flat (2131823674) and shared_flats (2131823683) are nine apart. Neither equals
     * estate_type_flat (2131821665) or mnemonic_flats (2131822249).
     */
    public static final int shared_flat = 2131823674;
    public static final int shared_flats = 2131823683;
    public static final int shared_floor_simple = 2131823689;
    public static final int shared_floor_with_section = 2131823690;
    public static final int shared_for_several_months = 2131823700;
    public static final int shared_free = 2131823708;
    public static final int shared_free_from_accommodation = 2131823710;
    public static final int shared_garage = 2131823718;
    public static final int shared_gas_and_electric = 2131823719;
    public static final int shared_gas_plate = 2131823721;
    public static final int shared_get_consultation = 2131823729;
    public static final int shared_ground_floor = 2131823742;
    public static final int shared_heat_meters = 2131823755;
    public static final int shared_heating = 2131823756;
    public static final int shared_highways_and_automobile_bridges = 2131823760;
    public static final int shared_house = 2131823772;
    public static final int shared_house_is_ready = 2131823776;
    public static final int shared_house_simple = 2131823781;
    public static final int shared_in_cash = 2131823791;
    public static final int shared_inspection_pit = 2131823816;
    public static final int shared_installment_possible = 2131823817;
    public static final int shared_insurance = 2131823820;
    public static final int shared_into_the_yard = 2131823828;
    public static final int shared_is_not_selected = 2131823833;
    public static final int shared_kitchen_table = 2131823844;
    public static final int shared_land = 2131823847;
    public static final int shared_lease = 2131823864;
    public static final int shared_loading_objects = 2131823887;
    public static final int shared_long_term = 2131823897;
    public static final int shared_missing = 2131823936;
    public static final int shared_monuments_of_architecture_culture_pedestrian_boulevards = 2131823941;
    public static final int shared_more_than_one_year = 2131823950;
    public static final int shared_mortgage = 2131823951;
    public static final int shared_my_specialists = 2131823964;
    public static final int shared_new_complex_name = 2131823991;
    public static final int shared_new_house = 2131823995;
    public static final int shared_no = 2131824004;
    public static final int shared_no_declared_area = 2131824008;
    public static final int shared_not_filled = 2131824024;
    public static final int shared_not_selected_individual = 2131824032;
    public static final int shared_object_code = 2131824058;
    public static final int shared_object_land_area = 2131824064;
    public static final int shared_on_account = 2131824081;
    public static final int shared_on_card = 2131824082;
    /**
     * shared_one_point is 2131824091, shared_three_point is 2131824550 and shared_two_point is
     * 2131824606, so ranking these three by value gives one, three, two.
     */
    public static final int shared_one_point = 2131824091;
    public static final int shared_ordinary = 2131824111;
    public static final int shared_other_agencies = 2131824116;
    public static final int shared_panoramic = 2131824126;
    public static final int shared_parking = 2131824129;
    public static final int shared_partially = 2131824131;
    /**
     * shared_percent, shared_percent_from and shared_percent_simple are 2131824146, 2131824147 and
     * 2131824149, and shared_symbol_percent is 2131824536, so four percent-named fields hold four
     * values.
     */
    public static final int shared_percent = 2131824146;
    public static final int shared_percent_from = 2131824147;
    public static final int shared_percent_simple = 2131824149;
    public static final int shared_phone = 2131824160;
    public static final int shared_plastic_and_wood = 2131824185;
    /**
     * shared_price_high (2131824207) is lower than shared_price_low (2131824210), another case
     * where a value's size says nothing about the words in its name.
     */
    public static final int shared_price_high = 2131824207;
    public static final int shared_price_low = 2131824210;
    public static final int shared_price_per_meter = 2131824212;
    public static final int shared_purpose = 2131824227;
    /**
     * shared_rent (2131824276), shared_rent_with_us, shared_rent_without_us and
     * shared_rented_without_us (2131824292) are four distinct values. shared_lease (2131823864) is
     * a fifth.
     */
    public static final int shared_rent = 2131824276;
    public static final int shared_rent_with_us = 2131824282;
    public static final int shared_rent_without_us = 2131824283;
    public static final int shared_rented_without_us = 2131824292;
    public static final int shared_repair = 2131824295;
    public static final int shared_repair_by_design_project = 2131824296;
    public static final int shared_requires_partial_renovation = 2131824313;
    public static final int shared_requires_repair_or_partial_repair = 2131824314;
    public static final int shared_roads = 2131824332;
    public static final int shared_sale_finished_house = 2131824344;
    public static final int shared_sauna = 2131824349;
    public static final int shared_sell = 2131824381;
    public static final int shared_seller = 2131824384;
    public static final int shared_separated = 2131824406;
    public static final int shared_short_apartments = 2131824423;
    public static final int shared_show_cottage_village = 2131824440;
    public static final int shared_show_new_complex = 2131824443;
    public static final int shared_show_objects = 2131824444;
    public static final int shared_size = 2131824464;
    public static final int shared_sofa = 2131824474;
    /**
     * Counting on from shared_sofa at 2131824474, the five shared_sold_ fields run 2131824476 to
     * 2131824480 unbroken.
     */
    public static final int shared_sold_date = 2131824476;
    public static final int shared_sold_out = 2131824477;
    public static final int shared_sold_price = 2131824478;
    public static final int shared_sold_price_per_land = 2131824479;
    public static final int shared_sold_price_per_meter = 2131824480;
    public static final int shared_square = 2131824498;
    public static final int shared_square_heading = 2131824499;
    public static final int shared_square_per_price_meter = 2131824500;
    /**
     * shared_status_active, shared_status_on_deposit, shared_status_opened and
     * shared_status_suspend take 2131824504, 2131824511, 2131824512 and 2131824513.
     * shared_status_suspend differs from estate_status_singular_suspended (2131821606).
     */
    public static final int shared_status_active = 2131824504;
    public static final int shared_status_on_deposit = 2131824511;
    public static final int shared_status_opened = 2131824512;
    public static final int shared_status_suspend = 2131824513;
    public static final int shared_storeys = 2131824516;
    public static final int shared_street = 2131824517;
    public static final int shared_street_full_name = 2131824518;
    public static final int shared_streets = 2131824521;
    public static final int shared_studio = 2131824525;
    public static final int shared_stuff_refrigerator = 2131824527;
    public static final int shared_symbol_percent = 2131824536;
    public static final int shared_television = 2131824540;
    public static final int shared_there_is = 2131824548;
    public static final int shared_three_point = 2131824550;
    public static final int shared_to_playground = 2131824577;
    public static final int shared_tracts = 2131824586;
    public static final int shared_turned_off = 2131824602;
    public static final int shared_two_item = 2131824604;
    public static final int shared_two_point = 2131824606;
    public static final int shared_type = 2131824609;
    public static final int shared_type_in_residential_house = 2131824613;
    public static final int shared_type_new_complex = 2131824614;
    public static final int shared_undefined = 2131824619;
    public static final int shared_up_to_two_hundred_meters = 2131824627;
    public static final int shared_user_deleted = 2131824642;
    public static final int shared_ventilation = 2131824650;
    /**
     * shared_viber (2131824651) and shared_whatsapp (2131824673) sit inside the shared_ block, far
     * from communication_method_telegram (2131820995).
     */
    public static final int shared_viber = 2131824651;
    public static final int shared_wall_material = 2131824658;
    public static final int shared_walls_of_neighboring_houses = 2131824663;
    public static final int shared_water_supply = 2131824669;
    public static final int shared_whatsapp = 2131824673;
    public static final int shared_wood = 2131824685;
    /**
     * shared_yes is 2131824699 and shared_no is 2131824004. Each is followed directly by its
     * longer name, shared_yes_specified_area at 2131824700 and shared_no_declared_area at
     * 2131824008, four above shared_no.
     */
    public static final int shared_yes = 2131824699;
    public static final int shared_yes_specified_area = 2131824700;
    /**
     * After shared_yes_specified_area at 2131824700, no field is declared until
     * specialists_all_experts at 2131824840, a jump of 140.
     */
    public static final int specialists_all_experts = 2131824840;
    public static final int specialists_heading = 2131824857;
    public static final int specialists_type_other_realtors = 2131824873;
    public static final int sunny_side_all_windows = 2131824916;
    public static final int sunny_side_no_windows = 2131824917;
    public static final int sunny_side_part_of_windows = 2131824918;
    /**
     * tenant_action_buy is 2131824945 and tenant_action_rent_in_other_agency is 2131824947, so
     * 2131824946 belongs to no field.
     */
    public static final int tenant_action_buy = 2131824945;
    public static final int tenant_action_rent_in_other_agency = 2131824947;
    public static final int tenant_action_sale_in_other_agency = 2131824948;
    public static final int territory_stuff_playground = 2131824956;
    /**
     * The 11 ticket_action_ fields spread over 2131824967 to 2131824981, with 2131824971,
     * 2131824975, 2131824976 and 2131824979 undeclared. buy, lease, rent and sell each have a
     * _cottage and an _offices form, and buy and sell also have a _garage form, each one a
     * separate value.
     */
    public static final int ticket_action_buy_cottage = 2131824967;
    public static final int ticket_action_buy_garage = 2131824968;
    public static final int ticket_action_buy_offices = 2131824969;
    public static final int ticket_action_lease_cottage = 2131824970;
    public static final int ticket_action_lease_offices = 2131824972;
    public static final int ticket_action_newhouse = 2131824973;
    public static final int ticket_action_rent_cottage = 2131824974;
    public static final int ticket_action_rent_offices = 2131824977;
    public static final int ticket_action_sell_cottage = 2131824978;
    public static final int ticket_action_sell_garage = 2131824980;
    public static final int ticket_action_sell_offices = 2131824981;
    public static final int ticket_call_order = 2131824991;
    /**
     * The seven ticket_contract_ values are 2131825002, 2131825003, 2131825005, 2131825010,
     * 2131825023, 2131825037 and 2131825038. The gaps inside this prefix reach 13 undeclared ints,
     * so the count cannot be taken from the span.
     */
    public static final int ticket_contract_await_another_member = 2131825002;
    public static final int ticket_contract_await_sign = 2131825003;
    public static final int ticket_contract_cancelled = 2131825005;
    public static final int ticket_contract_expired_signing = 2131825010;
    public static final int ticket_contract_signed = 2131825023;
    public static final int ticket_contract_unknown_status = 2131825037;
    public static final int ticket_contract_unsigned = 2131825038;
    public static final int ticket_lawyer = 2131825062;
    public static final int ticket_photographing = 2131825084;
    public static final int ticket_real_estate_consulting = 2131825087;
    public static final int ticket_security = 2131825101;
    /**
     * ticket_status_canceled is 2131825143 and ticket_contract_cancelled is 2131825005. The two
     * spellings are separate fields with separate values.
     */
    public static final int ticket_status_canceled = 2131825143;
    public static final int ticket_status_closed = 2131825144;
    public static final int ticket_status_delete = 2131825145;
    public static final int ticket_status_free = 2131825146;
    /**
     * Character order places 10, 15, 20, 25 and 30 before 5, so time_to_metro_5_minutes has the
     * highest value, 2131825462, and time_to_metro_10_minutes the lowest, 2131825457. Comparing
     * these ints does not rank them by minutes.
     */
    public static final int time_to_metro_10_minutes = 2131825457;
    public static final int time_to_metro_15_minutes = 2131825458;
    public static final int time_to_metro_20_minutes = 2131825459;
    public static final int time_to_metro_25_minutes = 2131825460;
    public static final int time_to_metro_30_minutes = 2131825461;
    public static final int time_to_metro_5_minutes = 2131825462;
    /**
     * The four windows_type_ and four woodlands_ values meet without a gap, forming 2131825611 to
     * 2131825618. windows_type_plastic_wood (2131825613) differs from shared_plastic_and_wood
     * (2131824185).
     */
    public static final int windows_type_aluminium = 2131825611;
    public static final int windows_type_plastic = 2131825612;
    public static final int windows_type_plastic_wood = 2131825613;
    public static final int windows_type_wood = 2131825614;
    public static final int woodlands_borders = 2131825615;
    public static final int woodlands_from_two_hundred_to_thousand_meters = 2131825616;
    public static final int woodlands_more_than_thousand_meters = 2131825617;
    /**
     * woodlands_on_plot, at 2131825618, is the largest value here and lies 15658029 below the int
     * maximum of 2147483647. Every field is positive, but adding any two of them overflows int and
     * wraps to a negative number.
     */
    public static final int woodlands_on_plot = 2131825618;
}
