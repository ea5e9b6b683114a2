/*
 * Copies BookingParamsClient field by field into its serializable BookingRequestClient form.
 */
@file:JvmName("BookingRequestClientKt")

package com.core.stuffs.network

internal fun BookingParamsClient.toRequest() = BookingRequestClient(flatId, clientName, clientPhoneNumber, reservationFor)
