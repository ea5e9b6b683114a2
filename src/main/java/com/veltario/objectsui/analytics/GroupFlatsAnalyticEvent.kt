package com.veltario.objectsui.analytics

import com.talmetec.BaseAnalyticEvent

/**
 * Analytics events of the object screens; eventName is what is sent.
 */
enum class GroupFlatsAnalyticEvent(override val eventName: String) : BaseAnalyticEvent {
    LINK_JK_FLAT_SUCCESS_DETAILS("link_jk_flat_success_details"),
    OBJECTS_VIEW_JK_FLATS_ALL("objects_view_jk_flats_all"),
    OBJECTS_VIEW_JK_FLATS_OPEN("objects_view_jk_flats_open"),
    OBJECTS_VIEW_JK_MAP_OPEN_JK_GROUP("objects_view_jk_map_open_jk_group")
}
