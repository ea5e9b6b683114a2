package com.fenritro;

public final class R {
    public static final class dimen {
        public static final int item_height_xxh = 0x7f060147;
        public static final int spacing_h = 0x7f0602df;
        public static final int spacing_m = 0x7f0602e1;
        public static final int text_size_xh = 0x7f060319;
    }

    public static final class drawable {
        public static final int fashion_not_found = 0x7f070176;
        public static final int ic_baseline_close = 0x7f0701ee;
        public static final int ic_round_arrow_back_animated = 0x7f0702ef;
        public static final int ic_round_search = 0x7f070311;
    }

    public static final class id {
        public static final int alert = 0x7f090078;
        public static final int bookButton = 0x7f0900fc;
        public static final int building = 0x7f09013a;
        public static final int city = 0x7f0901e5;
        public static final int container = 0x7f090233;
        public static final int corpus = 0x7f090252;
        public static final int corpusNumber = 0x7f090253;
        public static final int direction = 0x7f0902b6;
        public static final int district = 0x7f0902c8;
        public static final int doneButton = 0x7f0902df;
        public static final int done_action = 0x7f0902e0;
        public static final int done_button = 0x7f0902e1;
        public static final int houseContainer = 0x7f09040b;
        public static final int houseContainerTitle = 0x7f09040c;
        public static final int houseNumber = 0x7f09040d;
        public static final int houseShortContainer = 0x7f09040e;
        public static final int landNumber = 0x7f090444;
        public static final int landNumberContainer = 0x7f090445;
        public static final int landNumberContainerTitle = 0x7f090446;
        public static final int letter = 0x7f090454;
        public static final int loader = 0x7f09046b;
        public static final int number = 0x7f09056c;
        public static final int placeholder = 0x7f09060e;
        public static final int recycler = 0x7f09067a;
        public static final int search_item = 0x7f0906e2;
        public static final int selectorChips = 0x7f0906ff;
        public static final int selectorRecycler = 0x7f090700;
        public static final int selectorToolbar = 0x7f090701;
        public static final int shortCorpusSpace = 0x7f09071d;
        public static final int spaceBetweenColumns = 0x7f090762;
        public static final int spaceBetweenRows = 0x7f090763;
        public static final int street = 0x7f0907b4;
        public static final int toolbar = 0x7f090879;
        public static final int topBar = 0x7f09087e;
        public static final int tract = 0x7f090891;
    }

    public static final class layout {
        public static final int fragment_multi_selector = 0x7f0c00c0;
        public static final int fragment_search_address_filter = 0x7f0c00db;
        public static final int fragment_search_address_filter_old = 0x7f0c00dc;
        public static final int fragment_selector = 0x7f0c00e3;
        public static final int fragment_single_address = 0x7f0c00e8;
    }

    public static final class menu {
        public static final int menu_search_toolbar = 0x7f0d0013;
    }

    public static final class string {
        public static final int builders_heading = 0x7f110140;
        public static final int cottage_village_heading = 0x7f11022f;
        public static final int errors_empty_request = 0x7f110347;
        public static final int errors_has_occurred = 0x7f110348;
        public static final int estate_class_cottage_villages = 0x7f1103bc;
        public static final int filter_by_streets = 0x7f110507;
        public static final int metro_stations = 0x7f1106a3;
        public static final int mortgage_condition_citizenship = 0x7f1106c1;
        public static final int mortgage_online_basis_of_ownership = 0x7f110720;
        public static final int mortgage_online_estate_type = 0x7f11072b;
        public static final int mortgage_online_social_status = 0x7f110747;
        public static final int mortgage_online_type_of_property = 0x7f110750;
        public static final int mortgage_online_vehicle_type = 0x7f110751;
        public static final int pb_employee = 0x7f11089f;
        public static final int selector_banks = 0x7f1109f6;
        public static final int shared_activity_sphere = 0x7f110a1e;
        public static final int shared_address_enter = 0x7f110a3a;
        public static final int shared_agency = 0x7f110a42;
        public static final int shared_apartment_has = 0x7f110a59;
        public static final int shared_bank = 0x7f110a88;
        public static final int shared_beneficiary = 0x7f110a9e;
        public static final int shared_city = 0x7f110b08;
        public static final int shared_city_simple = 0x7f110b11;
        public static final int shared_city_street_house = 0x7f110b12;
        public static final int shared_city_street_house_flat = 0x7f110b13;
        public static final int shared_country = 0x7f110b6e;
        public static final int shared_deadline_simple = 0x7f110b8e;
        public static final int shared_department = 0x7f110b9e;
        public static final int shared_department_code = 0x7f110b9f;
        public static final int shared_direction = 0x7f110bae;
        public static final int shared_district = 0x7f110bb6;
        public static final int shared_done = 0x7f110bc5;
        public static final int shared_education = 0x7f110bd3;
        public static final int shared_enter_name_of_organization = 0x7f110be8;
        public static final int shared_estate_agency = 0x7f110bfb;
        public static final int shared_estate_city = 0x7f110bfc;
        public static final int shared_estate_type = 0x7f110c00;
        public static final int shared_family_status = 0x7f110c1e;
        public static final int shared_gp = 0x7f110c7d;
        public static final int shared_house_number = 0x7f110ca2;
        public static final int shared_how_did_you_know = 0x7f110ca8;
        public static final int shared_income_confirmation_methods = 0x7f110cbb;
        public static final int shared_is_not_selected = 0x7f110cd9;
        public static final int shared_issued_by_whom = 0x7f110cdd;
        public static final int shared_locality_tract_district = 0x7f110d12;
        public static final int shared_new_complex_name = 0x7f110d77;
        public static final int shared_nothing_found = 0x7f110da9;
        public static final int shared_number_of_employees = 0x7f110db3;
        public static final int shared_organization_name = 0x7f110df0;
        public static final int shared_other_characteristic = 0x7f110df6;
        public static final int shared_position_in_company = 0x7f110e44;
        public static final int shared_property_form = 0x7f110e5b;
        public static final int shared_quarter = 0x7f110e65;
        public static final int shared_realtor = 0x7f110e78;
        public static final int shared_reason = 0x7f110e7c;
        public static final int shared_region = 0x7f110e87;
        public static final int shared_residence_reason = 0x7f110ec0;
        public static final int shared_selected_item = 0x7f110efa;
        public static final int shared_series = 0x7f110f17;
        public static final int shared_social_program = 0x7f110f56;
        public static final int shared_street_simple = 0x7f110f88;
        public static final int shared_tax_number = 0x7f110f9b;
        public static final int shared_text_enter = 0x7f110fa2;
        public static final int shared_ticket_city = 0x7f110fab;
        public static final int shared_ticket_type = 0x7f110fb6;
        public static final int shared_tracts_simple = 0x7f110fcc;
        public static final int shared_wall_material = 0x7f111012;
        public static final int shared_work_type = 0x7f111032;
        public static final int shared_year = 0x7f111039;
        public static final int ticket_reason_selector = 0x7f1111c0;
    }

    public static final class style {
        public static final int ModalTheme = 0x7f120248;
        public static final int ModalTheme_Right = 0x7f12024b;
        public static final int ModalThemeV2 = 0x7f12024d;
        public static final int ModalThemeV2_Right = 0x7f120250;
        public static final int Subhead = 0x7f12030e;
        public static final int Tiny_Secondary = 0x7f120443;
    }
}
