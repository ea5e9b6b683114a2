/*
 * Maps each filter analytics event constant to a fixed event name string, exposed through the
 * eventName property that BaseAnalyticEvent requires. The enum holds no state and no logic beyond
 * this table. The constant name and the string may differ, and several entries do. Code that needs
 * the event string must read eventName, not the enum's name.
 */
package com.veltario.filter.analytics

import com.talmetec.BaseAnalyticEvent

/**
 * Most strings are objects_filter_ plus the part of the constant after OBJECTS_FILTER_, in the
 * same case. For example, OBJECTS_FILTER_CITY gives objects_filter_CITY, and the exceptions are
 * noted below. Editing a string changes the event name itself. Renaming or reordering constants
 * changes name and ordinal but leaves eventName as written.
 */
enum class FilterAnalyticsEvent(override val eventName: String) : BaseAnalyticEvent {
    /**
     * Three apply events share the APPLY suffix: a plain one, then CHANGED and UNCHANGED variants
     * whose strings differ only by the added word.
     */
    OBJECTS_FILTER_APPLY("objects_filter_APPLY"),
    OBJECTS_FILTER_APPLY_CHANGED("objects_filter_APPLY_CHANGED"),
    OBJECTS_FILTER_APPLY_UNCHANGED("objects_filter_APPLY_UNCHANGED"),
    OBJECTS_FILTER_CLASS("objects_filter_CLASS"),
    OBJECTS_FILTER_TYPE("objects_filter_TYPE"),
    OBJECTS_FILTER_BUY("objects_filter_BUY"),
    OBJECTS_FILTER_RENT("objects_filter_RENT"),
    OBJECTS_FILTER_CITY("objects_filter_CITY"),
    /**
     * Range filters come as MIN and MAX pairs, so each bound of a range has its own distinct event
     * name.
     */
    OBJECTS_FILTER_PRICE_MIN("objects_filter_PRICE_MIN"),
    OBJECTS_FILTER_PRICE_MAX("objects_filter_PRICE_MAX"),
    OBJECTS_FILTER_SQUARE_MIN("objects_filter_SQUARE_MIN"),
    OBJECTS_FILTER_SQUARE_MAX("objects_filter_SQUARE_MAX"),
    OBJECTS_FILTER_SQUARE_HOUSE_MIN("objects_filter_SQUARE_HOUSE_MIN"),
    OBJECTS_FILTER_SQUARE_HOUSE_MAX("objects_filter_SQUARE_HOUSE_MAX"),
    OBJECTS_FILTER_SQUARE_LAND_MIN("objects_filter_SQUARE_LAND_MIN"),
    OBJECTS_FILTER_SQUARE_LAND_MAX("objects_filter_SQUARE_LAND_MAX"),
    OBJECTS_FILTER_SQR_KIT_MIN("objects_filter_SQR_KIT_MIN"),
    OBJECTS_FILTER_SQR_KIT_MAX("objects_filter_SQR_KIT_MAX"),
    OBJECTS_FILTER_FLOOR_MIN("objects_filter_FLOOR_MIN"),
    OBJECTS_FILTER_FLOOR_MAX("objects_filter_FLOOR_MAX"),
    OBJECTS_FILTER_FLOORS_MIN("objects_filter_FLOORS_MIN"),
    OBJECTS_FILTER_FLOORS_MAX("objects_filter_FLOORS_MAX"),
    OBJECTS_FILTER_YEAR_MIN("objects_filter_YEAR_MIN"),
    OBJECTS_FILTER_YEAR_MAX("objects_filter_YEAR_MAX"),
    OBJECTS_FILTER_TO_CENTER_MIN("objects_filter_TO_CENTER_MIN"),
    OBJECTS_FILTER_TO_CENTER_MAX("objects_filter_TO_CENTER_MAX"),
    OBJECTS_FILTER_ON_DEADLINE("objects_filter_ON_DEADLINE"),
    OBJECTS_FILTER_FLR_NOT_1("objects_filter_FLR_NOT_1"),
    OBJECTS_FILTER_FLR_NOT_LAST("objects_filter_FLR_NOT_LAST"),
    OBJECTS_FILTER_SHORT_RENT_PERIOD("objects_filter_SHORT_RENT_PERIOD"),
    OBJECTS_FILTER_EXCHANGE("objects_filter_EXCHANGE"),
    OBJECTS_FILTER_FROM_BUILDER("objects_filter_FROM_BUILDER"),
    OBJECTS_FILTER_FROM_INVESTOR("objects_filter_FROM_INVESTOR"),
    OBJECTS_FILTER_DISCOUNT("objects_filter_DISCOUNT"),
    OBJECTS_FILTER_INSTALLMENT("objects_filter_INSTALLMENT"),
    OBJECTS_FILTER_ESCROW_JK("objects_filter_ESCROW_JK"),
    OBJECTS_FILTER_IN_CITY("objects_filter_IN_CITY"),
    /**
     * Here the suffix drops _VTOR, so OBJECTS_FILTER_ML_VTOR yields objects_filter_ML and the next
     * entry yields objects_filter_KG.
     */
    OBJECTS_FILTER_ML_VTOR("objects_filter_ML"),
    OBJECTS_FILTER_KG_VTOR("objects_filter_KG"),
    OBJECTS_FILTER_SURVEY("objects_filter_SURVEY"),
    OBJECTS_FILTER_UNFINISHED("objects_filter_UNFINISHED"),
    OBJECTS_FILTER_RENTER_EXISTS("objects_filter_RENTER_EXISTS"),
    OBJECTS_FILTER_HAS_PHOTO("objects_filter_HAS_PHOTO"),
    OBJECTS_FILTER_HAS_LAYOUTS("objects_filter_HAS_LAYOUTS"),
    OBJECTS_FILTER_CODE("objects_filter_CODE"),
    OBJECTS_FILTER_HOUSE_NUM("objects_filter_HOUSE_NUM"),
    OBJECTS_FILTER_BUILDING("objects_filter_BUILDING"),
    OBJECTS_FILTER_KORPUS("objects_filter_KORPUS"),
    OBJECTS_FILTER_LETTER("objects_filter_LETTER"),
    /**
     * STUDIO maps to objects_filter_ROOMS_CNT_ST. That places it in the ROOMS_CNT_ series of
     * strings, with ST in place of a count, next to ROOMS_CNT_1 through ROOMS_CNT_4.
     */
    OBJECTS_FILTER_STUDIO("objects_filter_ROOMS_CNT_ST"),
    OBJECTS_FILTER_ROOMS_CNT_1("objects_filter_ROOMS_CNT_1"),
    OBJECTS_FILTER_ROOMS_CNT_2("objects_filter_ROOMS_CNT_2"),
    OBJECTS_FILTER_ROOMS_CNT_3("objects_filter_ROOMS_CNT_3"),
    OBJECTS_FILTER_ROOMS_CNT_4("objects_filter_ROOMS_CNT_4"),
    OBJECTS_FILTER_FURNITURE("objects_filter_FURNITURE"),
    OBJECTS_FILTER_BUILDER("objects_filter_BUILDER"),
    OBJECTS_FILTER_JK("objects_filter_JK"),
    OBJECTS_FILTER_WALLS("objects_filter_WALLS"),
    OBJECTS_FILTER_WALLS_OUT("objects_filter_WALLS_OUT"),
    OBJECTS_FILTER_KEEP("objects_filter_KEEP"),
    OBJECTS_FILTER_GAS("objects_filter_GAS"),
    OBJECTS_FILTER_KEEP_OUT("objects_filter_KEEP_OUT"),
    OBJECTS_FILTER_WINDOWS("objects_filter_WINDOWS"),
    OBJECTS_FILTER_HEATING("objects_filter_HEATING"),
    OBJECTS_FILTER_ELECTRICITY("objects_filter_ELECTRICITY"),
    OBJECTS_FILTER_WATERLINE("objects_filter_WATERLINE"),
    OBJECTS_FILTER_KANALIZACIYA("objects_filter_KANALIZACIYA"),
    OBJECTS_FILTER_TRAKT("objects_filter_TRAKT"),
    OBJECTS_FILTER_DISTRICT("objects_filter_DISTRICT"),
    OBJECTS_FILTER_STREET("objects_filter_STREET"),
    /**
     * City, trakt, district and street each have separate SEARCH and CLEAR entries with distinct
     * strings. A general CLEAR and an ADDRESS_CLEAR follow.
     */
    OBJECTS_FILTER_CITY_SEARCH("objects_filter_CITY_SEARCH"),
    OBJECTS_FILTER_TRAKT_SEARCH("objects_filter_TRAKT_SEARCH"),
    OBJECTS_FILTER_DISTRICT_SEARCH("objects_filter_DISTRICT_SEARCH"),
    OBJECTS_FILTER_STREET_SEARCH("objects_filter_STREET_SEARCH"),
    OBJECTS_FILTER_CITY_CLEAR("objects_filter_CITY_CLEAR"),
    OBJECTS_FILTER_TRAKT_CLEAR("objects_filter_TRAKT_CLEAR"),
    OBJECTS_FILTER_DISTRICT_CLEAR("objects_filter_DISTRICT_CLEAR"),
    OBJECTS_FILTER_STREET_CLEAR("objects_filter_STREET_CLEAR"),
    OBJECTS_FILTER_CLEAR("objects_filter_CLEAR"),
    /**
     * This is the only entry whose string starts with objects_list_ rather than objects_filter_,
     * so matching on the objects_filter_ prefix does not include it.
     */
    OBJECTS_LIST_FILTER("objects_list_FILTER"),
    OBJECTS_FILTER_DEADLINE("objects_filter_DEADLINE"),
    OBJECTS_FILTER_ADDRESS_CLEAR("objects_filter_ADDRESS_CLEAR"),
    OBJECTS_FILTER_NEAR("objects_filter_NEAR"),
    OBJECTS_FILTER_NEAR_RADIUS("objects_filter_NEAR_RADIUS"),
    /**
     * The constant names are plural, but the district, street and trakt strings are singular:
     * DISTRICT_OPEN, STREET_OPEN, TRAKT_OPEN. CITIES_OPEN keeps the plural in both.
     */
    OBJECTS_FILTER_DISTRICTS_OPEN("objects_filter_DISTRICT_OPEN"),
    OBJECTS_FILTER_STREETS_OPEN("objects_filter_STREET_OPEN"),
    OBJECTS_FILTER_TRAKTS_OPEN("objects_filter_TRAKT_OPEN"),
    OBJECTS_FILTER_CITIES_OPEN("objects_filter_CITIES_OPEN"),
    OBJECTS_FILTER_METRO("objects_filter_METRO"),
    OBJECTS_FILTER_VILLAGE_ON("objects_filter_VILLAGE_ON"),
    OBJECTS_FILTER_VILLAGE_OFF("objects_filter_VILLAGE_OFF"),
    /**
     * These suffixes are shortened from the constant names. IS_MY_OBJECT gives objects_filter_MY,
     * IS_MY_RECOMMENDATIONS gives objects_filter_RECOMEND spelled as shown, and REALTOR_CODE gives
     * objects_filter_CODE_RIELT. Changing any of these spellings produces a different event name.
     */
    OBJECTS_FILTER_IS_MY_OBJECT("objects_filter_MY"),
    OBJECTS_FILTER_IS_MY_RECOMMENDATIONS("objects_filter_RECOMEND"),
    OBJECTS_FILTER_REALTOR_CODE("objects_filter_CODE_RIELT"),
    OBJECTS_FILTER_STATUS("objects_filter_STATUS"),
    OBJECTS_FILTER_WATER("objects_filter_WATER"),
    OBJECTS_FILTER_VENTING("objects_filter_VENTING"),
    OBJECTS_FILTER_CELLAR("objects_filter_CELLAR"),
    OBJECTS_FILTER_MANHOLE("objects_filter_MANHOLE"),
    OBJECTS_FILTER_SECURITY("objects_filter_SECURITY"),
    OBJECTS_FILTER_BALCONY("objects_filter_BALCONY"),
    OBJECTS_FILTER_PARKING("objects_filter_PARKING"),
    OBJECTS_FILTER_COMFORT("objects_filter_COMFORT"),
    OBJECTS_FILTER_CHILDREN("objects_filter_CHILDREN"),
    OBJECTS_FILTER_ANIMALS("objects_filter_ANIMALS"),
    OBJECTS_FILTER_TYPEBUILD("objects_filter_TYPEBUILD"),
    /**
     * LAND_NUMBER carries the shorter suffix LAND_NUM.
     */
    OBJECTS_FILTER_LAND_NUMBER("objects_filter_LAND_NUM"),
    OBJECTS_FILTER_FROM_CONTRACT("objects_filter_FROM_CONTRACT"),
    OBJECTS_FILTER_VTOR("objects_filter_VTOR"),
    OBJECTS_FILTER_SERIES("objects_filter_SERIES"),
    OBJECTS_FILTER_KAD_NUMBER("objects_filter_KAD_NUMBER"),
    OBJECTS_FILTER_PLACE("objects_filter_PLACE"),
    OBJECTS_FILTER_LINE("objects_filter_LINE"),
    OBJECTS_FILTER_LAND_PURPOSE("objects_filter_LAND_PURPOSE"),
    OBJECTS_FILTER_BUILDINGS_EXTRA("objects_filter_BUILDINGS_EXTRA"),
    OBJECTS_FILTER_MORE_OPTIONS("objects_filter_MORE_OPTIONS"),
    OBJECTS_FILTER_LESS_OPTIONS("objects_filter_LESS_OPTIONS"),
    OBJECTS_FILTER_LIKVID_VTOR("objects_filter_LIKVID_VTOR"),
    OBJECTS_FILTER_START("objects_filter_START"),
    OBJECTS_FILTER_MORTGAGE("objects_filter_MORTGAGE"),
    OBJECTS_FILTER_CLASS_NOTAPPLY("objects_filter_CLASS_NOTAPPLY"),
    OBJECTS_FILTER_BUY_CREATE("objects_filter_BUY_CREATE"),
    OBJECTS_FILTER_RENT_CREATE("objects_filter_RENT_CREATE"),
    OBJECTS_FILTER_METRODISTANCE("objects_filter_METRODISTANCE"),
    OBJECTS_FILTER_APARTMENTS("objects_filter_APARTMENTS"),
    OBJECTS_FILTER_BUY_DATA("objects_filter_BUY_DATA"),
    OBJECTS_FILTER_RENT_DATA("objects_filter_RENT_DATA"),
    OBJECTS_FILTER_RENT_STATUS("objects_filter_RENT_STATUS"),
    /**
     * Here MAX is declared before MIN, unlike the other ranges. The order affects only ordinal and
     * the order returned by values() and entries, not eventName. The semicolon ends the constant
     * list of an enum with no body.
     */
    OBJECTS_FILTER_BUY_DT_MAX("objects_filter_BUY_DT_MAX"),
    OBJECTS_FILTER_BUY_DT_MIN("objects_filter_BUY_DT_MIN");
}
