/*
 * Defines the analytic events for the single estate object view as enum constants. Each constant
 * exposes its constructor string as the eventName that BaseAnalyticEvent requires.
 */
package com.veltario.objectsui.analytics

import com.talmetec.BaseAnalyticEvent

/**
 * Each entry passes a literal, so its eventName never changes at runtime. Editing the literal
 * changes the name callers read, while renaming the constant does not.
 */
enum class EstateAnalyticEvent(override val eventName: String) : BaseAnalyticEvent {
    OBJECTS_SHARE_CLICK("objects_view_SHARE"),
    OBJECTS_VIEW_COPY_CODE("objects_view_COPY_CODE"),
    OBJECTS_VIEW_COPY_PARAM("objects_view_COPY_PARAM"),
    OBJECTS_VIEW_OPEN("objects_view_OPEN"),
    OBJECTS_VIEW_OPEN_MAP_R("objects_view_OPEN_MAP_R"),
    OBJECTS_VIEW_SHOW_MAPS("objects_view_SHOW_MAPS"),
    OBJECTS_VIEW_OPEN_MAP_Y("objects_view_OPEN_MAP_Y"),
    OBJECTS_VIEW_OPEN_MAP_G("objects_view_OPEN_MAP_G"),
    OBJECTS_VIEW_OPEN_MAP_GIS("objects_view_OPEN_MAP_GIS"),
    /**
     * These five repeat the five map constants just above them, with show_status in place of
     * objects_view in the string. Each map action therefore has one event per prefix.
     */
    SHOW_STATUS_OPEN_MAP_R("show_status_OPEN_MAP_R"),
    SHOW_STATUS_SHOW_MAPS("show_status_SHOW_MAPS"),
    SHOW_STATUS_OPEN_MAP_Y("show_status_OPEN_MAP_Y"),
    SHOW_STATUS_OPEN_MAP_G("show_status_OPEN_MAP_G"),
    SHOW_STATUS_OPEN_MAP_GIS("show_status_OPEN_MAP_GIS"),
    OBJECTS_VIEW_JK_FLAT_OPEN_JK("objects_view_jk_flat_OPEN_JK"),
    OBJECTS_VIEW_SHARE_PODBOR("objects_view_share_PODBOR"),
    OBJECTS_VIEW_SHARE_LINK("objects_view_share_LINK"),
    OBJECTS_VIEW_SHARE_COPY("objects_view_share_COPY"),
    OBJECTS_VIEW_EGRN_SHOW("objects_view_EGRN_SHOW"),
    OBJECTS_VIEW_EGRN_CHECK("objects_view_EGRN_CHECK"),
    OBJECTS_VIEW_BOOK("objects_view_BOOK"),
    OBJECTS_VIEW_COTTAGES_BOOK("objects_view_cottages_BOOK"),
    OBJECTS_VIEW_FLATS_BOOK("objects_view_flats_BOOK"),
    OBJECTS_VIEW_BOOKING_ACTIVE("objects_view_BOOKING_ACTIVE"),
    OBJECTS_VIEW_ADD_COMP("objects_view_ADD_COMP"),
    /**
     * Kotlin accepts the trailing comma after the last entry, and it adds no constant.
     */
    OBJECTS_VIEW_REMOVE_COMP("objects_view_REMOVE_COMP"),

}
