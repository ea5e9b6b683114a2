/*
 * Analytics events for geolocation failures; the eventName string, not the constant name, reaches
 * analytics.
 */
package com.veltario.notification.analytics

import com.talmetec.BaseAnalyticEvent

internal enum class GeolocationAnalyticsEvent(override val eventName: String) : BaseAnalyticEvent {
    EMPTY_GEOLOCATION_ERROR("geolocation_empty_ERROR"),
    GEOLOCATION_TIMEOUT_ERROR("geolocation_timeout_ERROR")
}
