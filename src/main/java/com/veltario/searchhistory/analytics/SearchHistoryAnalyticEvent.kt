/*
 * Lists the analytics events for the history and search screens, and their items. Each constant
 * carries the event name string it reports through BaseAnalyticEvent.
 */
package com.veltario.searchhistory.analytics

import com.talmetec.BaseAnalyticEvent

enum class SearchHistoryAnalyticEvent(override val eventName: String) : BaseAnalyticEvent {

    HISTORY_OPEN("history_OPEN"),
    HISTORY_ITEM_OPEN("history_item_OPEN"),
    HISTORY_ITEM_MORE("history_item_MORE"),

    SEARCH_OPEN("search_OPEN"),
    SEARCH_OPEN_SAVE("search_OPEN_SAVE"),
    SEARCH_ITEM_OPEN("search_item_OPEN"),
    SEARCH_ITEM_FILTER("search_item_FILTER"),
    SEARCH_ITEM_SAVE("search_item_SAVE"),
    SEARCH_ITEM_DELETE("search_item_DELETE"),

    /**
     * The on and off events for an item's notification setting.
     */
    SEARCH_ITEM_NOTIFICATION_ON("search_item_notification_ON"),
    SEARCH_ITEM_NOTIFICATION_OFF("search_item_notification_OFF");
}
