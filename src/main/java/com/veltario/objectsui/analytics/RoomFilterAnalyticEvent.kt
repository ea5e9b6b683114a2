/*
 * Flat filter events, each sent as its constant name in lowercase, all sharing the
 * objects_view_jk_open_flat_filter_ prefix.
 */
package com.veltario.objectsui.analytics

import com.talmetec.BaseAnalyticEvent

/**
 * Analytics events of the object screens; eventName is what is sent.
 */
enum class RoomFilterAnalyticEvent(override val eventName: String) : BaseAnalyticEvent {
    /**
     * APPLY and CANCEL carry no field name, unlike the rest, which each name one filter field.
     */
    OBJECTS_VIEW_JK_OPEN_FLAT_FILTER_APPLY("objects_view_jk_open_flat_filter_apply"),
    OBJECTS_VIEW_JK_OPEN_FLAT_FILTER_CANCEL("objects_view_jk_open_flat_filter_cancel"),
    OBJECTS_VIEW_JK_OPEN_FLAT_FILTER_DEADLINE("objects_view_jk_open_flat_filter_deadline"),
    /**
     * Floor, price and square each have a MAX and a MIN event, so a range edit can report either
     * bound separately.
     */
    OBJECTS_VIEW_JK_OPEN_FLAT_FILTER_FLOOR_MAX("objects_view_jk_open_flat_filter_floor_max"),
    OBJECTS_VIEW_JK_OPEN_FLAT_FILTER_FLOOR_MIN("objects_view_jk_open_flat_filter_floor_min"),
    OBJECTS_VIEW_JK_OPEN_FLAT_FILTER_FLOOR_NOT_FIRST("objects_view_jk_open_flat_filter_floor_not_first"),
    OBJECTS_VIEW_JK_OPEN_FLAT_FILTER_FLOOR_NOT_LAST("objects_view_jk_open_flat_filter_floor_not_last"),
    OBJECTS_VIEW_JK_OPEN_FLAT_FILTER_KEEP_JK("objects_view_jk_open_flat_filter_keep_jk"),
    OBJECTS_VIEW_JK_OPEN_FLAT_FILTER_ON_DEADLINE("objects_view_jk_open_flat_filter_on_deadline"),
    OBJECTS_VIEW_JK_OPEN_FLAT_FILTER_PRICE_MAX("objects_view_jk_open_flat_filter_price_max"),
    OBJECTS_VIEW_JK_OPEN_FLAT_FILTER_PRICE_MIN("objects_view_jk_open_flat_filter_price_min"),
    OBJECTS_VIEW_JK_OPEN_FLAT_FILTER_SQUARE_MAX("objects_view_jk_open_flat_filter_square_max"),
    OBJECTS_VIEW_JK_OPEN_FLAT_FILTER_SQUARE_MIN("objects_view_jk_open_flat_filter_square_min")
}
