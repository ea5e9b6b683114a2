/*
 * Gson request body for a booking, mapping each property to a snake_case JSON key.
 */
package com.core.stuffs.network

import com.google.gson.annotations.SerializedName

/**
 * Private properties have no getters; Gson reads them by reflection.
 */
class BookingRequestClient(
    @SerializedName("flat_id")
    private val flatId: Long,

    @SerializedName("client_name")
    private val clientName: String?,

    @SerializedName("client_phone_number")
    private val clientPhoneNumber: String,

    @SerializedName("reservation_for")
    private val reservationFor: String?
)
