/*
 * Defines favorite-related analytics events as BaseAnalyticEvent constants, and each constant's
 * constructor string is the eventName that gets reported.
 */
package com.veltario.client.buisness.analytics.favorite

import com.talmetec.BaseAnalyticEvent

enum class FavoriteAnalyticEvent(override val eventName: String) : BaseAnalyticEvent {
    /**
     * The two ESTATE_LIST_ constants report favorite toggles with the objects_list prefix, while
     * the two ESTATE_ constants below use the objects_view prefix.
     */
    ESTATE_LIST_ADD_FAVORITE("objects_list_ADD_FAV"),
    ESTATE_LIST_REMOVE_FAVORITE("objects_list_REMOVE_FAV"),
    ESTATE_ADD_FAVORITE("objects_view_ADD_FAV"),
    ESTATE_REMOVE_FAVORITE("objects_view_REMOVE_FAV"),
    FAVORITES_OPEN_MORE("favorites_OPEN_MORE"),
    FAVORITE_LIST_FILTER_ALL("favorites_list_FILTER_ALL"),
    FAVORITE_LIST_FILTER_ACTIVE("favorites_list_FILTER_ACTIVE"),
    /**
     * Its reported name ends in FILTER_SOLD, not FILTER_INACTIVE, so here the constant name and
     * the event string differ.
     */
    FAVORITE_LIST_FILTER_INACTIVE("favorites_list_FILTER_SOLD"),
    FAVORITES_LIST_SALE_OBJECT("favorites_list_sale_OBJECT"),
    FAVORITES_LIST_RENT_OBJECT("favorites_list_rent_OBJECT"),
    FAVORITES_LIST_SALE_CALL("favorites_list_sale_CALL"),
    FAVORITES_LIST_RENT_CALL("favorites_list_rent_CALL"),
    FAVORITES_LIST_REMOVE_FAV("favorites_list_REMOVE_FAV"),
    FAVORITES_LIST_BACK("favorites_list_BACK"),
    FAVORITES_VIEW_OPEN_JK("favorites_view_OPEN_JK"),
    FAVORITES_OPEN_MAP("favorites_OPEN_MAP"),
    FAVORITES_MAP_OBJECT("favorites_map_OBJECT"),
    FAVORITES_MAP_REMOVE_FAV("favorites_map_REMOVE_FAV");

}
