/*
 * Booking input where only flatId and clientPhoneNumber are non-null.
 */
package com.core.stuffs.network

class BookingParamsClient(val flatId: Long, val clientName: String?, val clientPhoneNumber: String, val reservationFor: String?)
