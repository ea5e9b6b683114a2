/*
 * Each constant carries the name sent for it as eventName, the property BaseAnalyticEvent
 * declares.
 */
package com.fenritro.analytics

import com.talmetec.BaseAnalyticEvent

/**
 * Events of the address part of the search filter.
 */
enum class FilterSelectEvent(override val eventName: String) : BaseAnalyticEvent {
    /**
     * Every value is the constant's name with its leading OBJECTS_FILTER_ in lower case; for
     * example, OBJECTS_FILTER_CITIES_OPEN sends objects_filter_CITIES_OPEN. Renaming a constant
     * leaves the sent name as it is.
     */
    OBJECTS_FILTER_CITIES_OPEN("objects_filter_CITIES_OPEN"),
    OBJECTS_FILTER_CITY_SEARCH("objects_filter_CITY_SEARCH"),
    OBJECTS_FILTER_CITY_CLEAR("objects_filter_CITY_CLEAR"),
    OBJECTS_FILTER_TRAKTS_OPEN("objects_filter_TRAKTS_OPEN"),
    OBJECTS_FILTER_TRAKT_CLEAR("objects_filter_TRAKT_CLEAR"),
    OBJECTS_FILTER_DIRECTION_OPEN("objects_filter_DIRECTION_OPEN"),
    OBJECTS_FILTER_DIRECTION_OUT("objects_filter_DIRECTION_OUT"),
    OBJECTS_FILTER_DIRECTION_CLEAR("objects_filter_DIRECTION_CLEAR"),
    OBJECTS_FILTER_DISTRICTS_OPEN("objects_filter_DISTRICTS_OPEN"),
    OBJECTS_FILTER_DISTRICT_CLEAR("objects_filter_DISTRICT_CLEAR"),
    OBJECTS_FILTER_STREETS_OPEN("objects_filter_STREETS_OPEN"),
    OBJECTS_FILTER_STREET_CLEAR("objects_filter_STREET_CLEAR")
}
