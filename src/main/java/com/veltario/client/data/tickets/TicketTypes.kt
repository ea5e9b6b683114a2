/*
 * Maps each ticket kind to its id, string resource and action title, and resolves an id string
 * back to a kind; ids need not be unique, as FEEDBACK and CHANGE_SPECIALIST both carry "24".
 */
package com.veltario.client.data.tickets

import androidx.annotation.StringRes
import com.veltario.client.R

enum class TicketTypes(
    val ticketId: String,
    @StringRes val ticketNameResource: Int,
    val ticketActionTitle: String
) {

    BUY_OBJECT("3", R.string.shared_buy_real_estate, "buy"),

    SELL_OBJECT("2", R.string.shared_sell_real_estate, "sale"),

    RENT_OBJECT("5", R.string.feedback_rent_object, "rent"),

    LEASE_OBJECT("4", R.string.feedback_lease_object, "lease"),

    MORTGAGE("6", R.string.shared_mortgage, "mortgage"),

    FEEDBACK("24", R.string.feedback_by_company, "feedback"),

    CHANGE_SPECIALIST("24", R.string.shared_change_specialist, "change"),

    NOT_FOUND_MY_TICKETS("244", R.string.shared_not_see_my_tickets, "not_found_ny_tickets"),

    ANOTHER("58", R.string.shared_another, "another");


    companion object {

        /**
         * Returns the first declared constant with that id, so "24" yields FEEDBACK, and any
         * unmatched id, such as "99", yields ANOTHER.
         */
        fun findByTicketId(id: String): TicketTypes {

            return values().find { it.ticketId == id } ?: ANOTHER
        }

    }

}
