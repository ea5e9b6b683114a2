/*
 * Enumerates three ticket variants, each paired with a lowercase string key.
 */
package com.veltario.client.features.tickets.create

enum class CreateNewComplexTicketType(val key: String) {
    NEW_COMPLEX("new_complex"),
    GROUP_FLATS("group_flats"),
    DETAILED_FLAT("detailed_flat");

    companion object
}
