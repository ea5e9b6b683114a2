/*
 * Lists banner analytics events, each constant passing its fixed string to eventName from
 * BaseAnalyticEvent.
 */
package com.veltario.client.buisness.analytics.banner

import com.talmetec.BaseAnalyticEvent

enum class BannerAnalyticEvents(override val eventName: String): BaseAnalyticEvent {
    TICKETS_LIST_LP_OPEN("tickets_list_lp_OPEN"),
    TICKETS_LIST_SC_LP("tickets_list_sc_LP"),
    FAVORITES_LIST_LP_OPEN("favorites_list_lp_OPEN"),
    FAVORITES_LIST_SC_LP("favorites_list_sc_LP"),
    OBJECTS_LIST_LP_OPEN("objects_list_lp_OPEN"),
    OBJECTS_LIST_LP_SKIP("objects_list_lp_SKIP"),
    OBJECTS_LIST_SC_LP("objects_list_sc_LP"),
    /**
     * This pair records opening versus skipping a village on the objects list, next to the OPEN
     * and SKIP pair above.
     */
    OBJECTS_LIST_OPEN_VILLAGE("objects_list_OPEN_VILLAGE"),
    OBJECTS_LIST_SKIP_VILLAGE("objects_list_SKIP_VILLAGE"),
    ;


}
