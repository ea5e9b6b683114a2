/*
 * Maps each sale category to its ticket type code, stored as a string.
 */
package com.veltario.client.buisness.tickets

enum class Sale(val ticketType: String) {
    flats("3"),
    cottages("11"),
    offices("14"),
    garages("146")
}
