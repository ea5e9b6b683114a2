/*
 * Booking events of the object screens, with constants sorted by name and each sent string the
 * lowercase form of its constant. Renaming a constant leaves analytics unchanged, but editing a
 * string changes what is reported.
 */
package com.veltario.objectsui.analytics

import com.talmetec.BaseAnalyticEvent

/**
 * Analytics events of the object screens; eventName is what is sent.
 */
enum class BookingAnalyticEvent(override val eventName: String) : BaseAnalyticEvent {
    BOOKING_CLOSE("booking_close"),
    BOOKING_COTTAGES_SUCCESS("booking_cottages_success"),
    BOOKING_DETAILS("booking_details"),
    BOOKING_ERROR("booking_error"),
    BOOKING_FLATS_SUCCESS("booking_flats_success"),
    BOOKING_LK_ERROR("booking_lk_error"),
    BOOKING_OPEN("booking_open"),
    BOOKING_SUCCESS("booking_success"),
    JK_FLAT_BOOKING_ERROR("jk_flat_booking_error"),
    JK_FLAT_BOOKING_SUCCESS("jk_flat_booking_success"),
    JK_FLAT_BOOKING_SUCCESS_P("jk_flat_booking_success_p")
}
