/*
 * Ticket statuses, each pairing a wire string with a display string resource, found by that string
 * and grouped into client open and closed lists.
 */
package com.core.models.data.ticket

import com.core.models.R

enum class Status(val value: String, val stringRes: Int) {
    OPEN("open", R.string.shared_status_opened),
    DEPOSIT("deposit", R.string.shared_status_on_deposit),
    CLOSED("closed", R.string.ticket_status_closed),
    SUCCESSFULLY_CLOSED("successfully_closed", R.string.shared_completed_with_success),
    CANCELED("canceled", R.string.ticket_status_canceled),
    FREE("free", R.string.ticket_status_free),
    DELETE("delete", R.string.ticket_status_delete),
    /**
     * The wire value is "delayed", which differs from the constant name.
     */
    DELAY("delayed", R.string.shared_status_suspend)
    ;

    companion object {
        /**
         * Matches on value, not on the enum name, so Status["delayed"] gives DELAY while
         * Status["DELAY"] and unknown strings give null.
         */
        operator fun get(name: String): Status? = values().find { it.value == name }

        /**
         * DELETE is in neither this list nor clientClosed.
         */
        val clientOpen = listOf(
            OPEN,
            DEPOSIT,
            FREE,
            DELAY,
        )

        val clientClosed = listOf(
            CLOSED,
            SUCCESSFULLY_CLOSED,
            CANCELED,
        )
    }
}
