package com.core.models.space.mnemonics.ticket

import com.core.models.space.enums.objects.ObjectOperationType
import androidx.annotation.StringRes
import com.core.models.R
import com.core.models.space.mnemonics.SpaceMnemonic

/**
 * Each status pairs a numeric id from SpaceMnemonic with a string resource for display. Ids are
 * not contiguous: 4 and 5 are unused.
 */
enum class TicketStatus(
    override val id: Long,
    @get:StringRes override val res: Int
): SpaceMnemonic {
    NO_STATUS(0, R.string.call_status_none),
    ACTIVE(1, R.string.estate_status_singular_active),
    CANCELLED(2, R.string.shared_deleted),
    SUCCESS_SOLD(3, R.string.shared_sold_out),
    SUCCESS_RENT(3, R.string.shared_rent_with_us),
    DEPOSIT(6, R.string.shared_status_on_deposit),
    DEFERRED(7, R.string.estate_status_singular_suspended),
    PRE_LISTING(8, R.string.estate_status_prepared),
    CANCELLED_RENTOUT(9, R.string.shared_rent_without_us);

    companion object {
        fun get(id: Long): TicketStatus = values().find { it.id == id } ?: NO_STATUS

        /**
         * The statuses an object of this operation can have: a sale ends sold, a rent ends
         * rented with or without us.
         */
        fun getByOperationType(type: ObjectOperationType): List<TicketStatus> = when (type) {
            ObjectOperationType.SELL, ObjectOperationType.BUY ->
                listOf(ACTIVE, PRE_LISTING, DEPOSIT, DEFERRED, SUCCESS_SOLD, CANCELLED)
            ObjectOperationType.RENT_OUT, ObjectOperationType.RENT ->
                listOf(ACTIVE, PRE_LISTING, DEPOSIT, DEFERRED, SUCCESS_RENT, CANCELLED_RENTOUT, CANCELLED)
        }
    }
}
