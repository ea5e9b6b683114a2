/*
 * Adds TicketName extensions. longId parses the key as a Long, and getEstateClass maps property
 * tickets to an EstateClass and returns null for all others, such as MORTGAGE or LAWYER.
 */
@file:JvmName("TicketNameKt")

package com.core.models.mnemonics.ticket

import com.core.models.mnemonics.estate.EstateClass

/**
 * Every current key is all digits, so parsing succeeds; a non-numeric key would throw
 * NumberFormatException.
 */
fun TicketName.longId(): Long = this.key.toLong()

fun TicketName.getEstateClass() = when (this) {
    TicketName.SELL_FLAT, TicketName.BUY_FLAT, TicketName.LEASE_FLAT, TicketName.RENT_FLAT -> {
        EstateClass.FLATS
    }

    TicketName.SELL_COTTAGE, TicketName.BUY_COTTAGE, TicketName.LEASE_COTTAGE, TicketName.RENT_COTTAGE -> {
        EstateClass.COTTAGES
    }

    TicketName.SELL_GARAGE, TicketName.BUY_GARAGE -> {
        EstateClass.GARAGES
    }

    TicketName.SELL_OFFICES, TicketName.BUY_OFFICES, TicketName.LEASE_OFFICES, TicketName.RENT_OFFICES -> {
        EstateClass.COMMERCIAL
    }

    TicketName.NEWHOUSE -> {
        EstateClass.NEW_HOUSES
    }

    else -> null
}
