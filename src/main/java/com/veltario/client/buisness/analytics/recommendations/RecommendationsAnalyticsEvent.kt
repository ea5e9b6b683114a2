/*
 * Recommendation-screen analytics events; each constant carries a fixed eventName string, which is
 * not derived from the constant's own name.
 */
package com.veltario.client.buisness.analytics.recommendations

import com.talmetec.BaseAnalyticEvent

enum class RecommendationsAnalyticsEvent(override val eventName: String) :
    BaseAnalyticEvent {
    RECOMMEND_OPEN_OFFICE("recommend_OPEN_OFFICE"),
    RECOMMEND_DIALOG("recommend_DIALOG"),
    RECOMMEND_OBJECT("recommend_OBJECT"),

    RECOMMEND_OPEN_MAP("recommend_OPEN_MAP"),
    RECOMMEND_MAP_OBJECT("recommend_map_OBJECT"),
    RECOMMEND_ADD_FAV("recommend_ADD_FAV")
}
