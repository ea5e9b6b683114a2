/*
 * Holds the data shown for a closed ticket and derives whether it ended successfully and whether
 * the chat button should be hidden.
 */
package com.veltario.client.features.tickets.detail.deal.closed

import androidx.annotation.Keep
import com.core.models.data.specialist.SpecialistPreviewUi
import com.core.models.data.ticket.Status
import com.core.models.mnemonics.estate.EstateStatus
import com.core.models.mnemonics.ticket.TicketName
import java.util.Date

@Keep
data class ClosedTicketData(
        val closedDate: Date?,
        val ticketTypeId: Long?,
        private val ticketStatus: Status?,
        val estateStatus: EstateStatus?,
        private val isClosedWithSuccess: Boolean,
        val specialist: SpecialistPreviewUi?,
        val cityId: Long,
        val loyaltyBonusesInCity: Boolean = false
) {

        /**
         * True for SUCCESSFULLY_CLOSED, or for CLOSED when isClosedWithSuccess is set; any other
         * status, or null, gives false.
         */
        val successfullyClosed: Boolean
                get() = ticketStatus == Status.SUCCESSFULLY_CLOSED || (ticketStatus == Status.CLOSED && isClosedWithSuccess)

        /**
         * Requires both a rent or lease ticket type id and a cityId of 23.
         */
        fun isNeedHideChatButton(): Boolean = TicketName.getRentLeaseTicketTypeIds().contains(ticketTypeId) && cityId == 23L
}
