/*
 * Defines object-list and map analytics events, each reporting its constructor string as eventName
 * through BaseAnalyticEvent.
 */
package com.veltario.client.buisness.analytics.map

import com.talmetec.BaseAnalyticEvent

enum class MapAnalyticsEvent(override val eventName: String) : BaseAnalyticEvent {
    OBJECTS_LIST_OPEN("objects_list_OPEN"),
    OBJECTS_MAP_OPEN("objects_map_OPEN"),
    OBJECTS_FILTER_SELECT_AREA("objects_filter_SELECT_AREA"),
    OBJECTS_VIEW_OPEN_MAP("objects_view_OPEN_MAP");

}
