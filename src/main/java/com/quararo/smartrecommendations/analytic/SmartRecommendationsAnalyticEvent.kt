/*
 * Enumerates the analytics events for a smart recommendations load succeeding or failing, each
 * supplying its reported name.
 */
package com.quararo.smartrecommendations.analytic

import com.talmetec.BaseAnalyticEvent

enum class SmartRecommendationsAnalyticEvent(override val eventName: String) : BaseAnalyticEvent {
    /**
     * Reported names mix a lowercase prefix with an uppercase suffix.
     */
    SMART_RECOMMENDATIONS_LOAD_SUCCESS("smart_recommendations_LOAD_SUCCESS"),
    SMART_RECOMMENDATIONS_LOAD_ERROR("smart_recommendations_LOAD_ERROR")
}
