/*
 * Analytic events for a global action's next step, success and error, each named exactly as its
 * constant.
 */
package com.core.models.data.analytics

import com.talmetec.BaseAnalyticEvent

enum class GlobalActionsAnalyticsEvent(override val eventName: String) : BaseAnalyticEvent {
    GLOBAL_ACTION_NEXT(eventName = "GLOBAL_ACTION_NEXT"),
    GLOBAL_ACTION_SUCCESS(eventName = "GLOBAL_ACTION_SUCCESS"),
    GLOBAL_ACTION_ERROR(eventName = "GLOBAL_ACTION_ERROR")
}
