/*
 * Lists search analytics events with their fixed eventName strings. The jk_ entries mix lowercase
 * and uppercase, and the last two follow a separate all-lowercase pattern.
 */
package com.veltario.filter.analytics

import com.talmetec.BaseAnalyticEvent

enum class GeneralSearchAnalyticsEvent(override val eventName: String) : BaseAnalyticEvent {
    JK_OPEN_SEARCH("jk_OPEN_SEARCH"),
    JK_SEARCH_RESULT("jk_search_RESULT"),
    JK_SEARCH_CLEAR("jk_search_CLEAR"),
    JK_SEARCH_RESULT_SELECT("jk_search_result_SELECT"),
    JK_SEARCH_RESULT_CANCEL("jk_search_result_CANCEL"),
    SHOW_OBJECT_JK_SEARCH("pokazat_objekt_zhk_search"),
    SHOW_OBJECT_JK_FIELDS("pokazat_objekt_zhk_fields");
}
