/*
 * Lists the city-selector analytics events, each kept twice with a "more_city" or "start_city"
 * prefix to tell the two screens apart. The actions are open, select, select success and error,
 * auto and search.
 */
package com.veltario.client.buisness.analytics.cityselector

import com.talmetec.BaseAnalyticEvent

enum class CitySelectorAnalyticEvents(override val eventName: String) : BaseAnalyticEvent {
        OPEN_CITY_SELECTOR_FROM_MORE("more_city_OPEN"),
        OPEN_CITY_SELECTOR_WITH_START("start_city_OPEN"),
        SAVE_CITY_ON_MORE("more_city_SELECT"),
        SAVE_CITY_ON_START("start_city_SELECT"),
        /**
         * The SUCCESS and ERROR names extend the matching SELECT name of the same screen.
         */
        SAVE_CITY_ON_MORE_SUCCESS("more_city_SELECT_SUCCESS"),
        SAVE_CITY_ON_MORE_ERROR("more_city_SELECT_ERROR"),
        SAVE_CITY_ON_START_SUCCESS("start_city_SELECT_SUCCESS"),
        SAVE_CITY_ON_START_ERROR("start_city_SELECT_ERROR"),
        AUTO_SEARCH_CITY_ON_MORE("more_city_AUTO"),
        AUTO_SEARCH_CITY_ON_START("start_city_AUTO"),
        MORE_CITY_SEARCH("more_city_SEARCH"),
        START_CITY_SEARCH("start_city_SEARCH")
}
