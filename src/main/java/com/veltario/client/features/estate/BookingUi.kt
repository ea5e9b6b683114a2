/*
 * The booking block's possible states: Free with an authorization flag and an optional period,
 * another booking's id, an optional end date, or nothing.
 */
package com.veltario.client.features.estate

import java.util.Date

sealed class BookingUi {
    class Free(
        val isAuthorized: Boolean,
        val bookingPeriod: Int?
    ) : BookingUi()

    class HasAnotherBooking(val objectId: Long) : BookingUi()

    class CurrentBooking(val bookingEndDate: Date?) : BookingUi()

    class BookingUnavailable(val bookingEndDate: Date?) : BookingUi()

    class Empty : BookingUi()
}
