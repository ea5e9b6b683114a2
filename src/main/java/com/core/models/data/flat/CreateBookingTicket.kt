/*
 * Domain result of creating a booking ticket, holding only its id.
 */
package com.core.models.data.flat

class CreateBookingTicket(private val id: Long)
