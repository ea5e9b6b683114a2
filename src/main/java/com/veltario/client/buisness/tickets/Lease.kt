/*
 * Maps each lease category to its ticket type code, stored as a string.
 */
package com.veltario.client.buisness.tickets

enum class Lease(val ticketType: String) {
    flats("5"),
    cottages("12"),
    offices("16")
}
