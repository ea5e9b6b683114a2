package com.talmetec.providers

import android.app.Application
import com.talmetec.BaseAnalyticEvent

/**
 * One analytics service that AnalyticsInteractor hands every event to.
 */
interface AnalyticsProvider {
    fun initialize(application: Application)

    fun sendEvent(eventName: String, args: Map<String, Any?>?)

    fun reportError(event: BaseAnalyticEvent, error: Throwable)
}
