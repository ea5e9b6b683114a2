/*
 * Analytics events for GMS location requests, where eventName is the string sent: lowercase except
 * for the START or ERROR suffix. The enum is internal, so only its own module can log these
 * events.
 */
package com.veltario.notification.mobileservices.location.gms

import com.talmetec.BaseAnalyticEvent

/**
 * Starts and failures of the GMS location requests, by accuracy.
 */
internal enum class GmsLocationEvent(override val eventName: String) : BaseAnalyticEvent {
    GMS_LOCATION_START_HIGH_ACCURACY("gms_location_high_accuracy_START"),
    GMS_LOCATION_START_LOW_ACCURACY("gms_location_low_accuracy_START"),
    GMS_LOCATION_ERROR_WITH_HIGH_ACCURACY("gms_location_high_accuracy_ERROR"),
    GMS_LOCATION_ERROR_WITH_LOW_ACCURACY("gms_location_low_accuracy_ERROR")
}
