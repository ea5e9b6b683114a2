/*
 * Gives each tab navigation action a fixed eventName string, exposed through the BaseAnalyticEvent
 * interface.
 */
package com.veltario.client.buisness.analytics.navigation

import com.talmetec.BaseAnalyticEvent

enum class TabsNavigationAnalyticEvents(override val eventName: String): BaseAnalyticEvent {
    ON_MAIN_TAB_CLICK(eventName = "navigation_MAIN"),
    ON_SEARCH_TAB_CLICK(eventName = "navigation_SEARCH"),
    ON_MORTGAGE_TAB_CLICK(eventName = "navigation_MORTGAGE"),
    ON_MORE_TAB_CLICK(eventName = "navigation_MORE"),
    /**
     * The eventName here ends in OFFICE rather than CABINET, and renaming the constant leaves that
     * string unchanged.
     */
    ON_CABINET_TAB_CLICK(eventName = "navigation_OFFICE"),
    NAVIGATION_SEARCH_DEFAULT(eventName = "navigation_SEARCH_DEFAULT"),
    ON_CHAT_TAB_CLICK(eventName = "navigation_CHAT"),
}
