/*
 * Describes what a chat is attached to, a ticket or an estate object, as a title and a subtitle.
 * The texts are resolved through the ResourceManager once, when an instance is built, so a changed
 * status needs a new instance. Empty gives blank texts with id 0.
 */
package com.quararo.chatriesui.chat

import com.core.models.data.ticket.Status
import com.core.models.mnemonics.estate.EstateType
import com.core.models.mnemonics.ticket.TicketName
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.string.empty
import com.quararo.chatriesui.R

sealed class ChatRelationInformation(
    private val type: ChatType,
    open val relationId: Long
) {

    abstract val title: String
    abstract val subtitle: String

    class TicketRelationInformation(
        private val resourceManager: ResourceManager,
        private val type: ChatType,
        override val relationId: Long,
        private val ticketName: TicketName?,
        private val status: Status?,
        private val isCanOpen: Boolean
    ) : ChatRelationInformation(type, relationId) {

        /**
         * For relationId 42 the title is #42. The subtitle is empty when the ticket name or its
         * string resource is null.
         */
        override val title = "#$relationId"
        override val subtitle = ticketName?.stringRes?.let { resourceManager.getString(it) } ?: ""
        /**
         * Blank when the status is null. Otherwise it is the opened or closed text, depending on
         * whether the status is in Status.clientOpen.
         */
        val formattedStatus = when (status) {
            null -> String.empty()
            else -> if (isOpen()) {
                resourceManager.getString(R.string.shared_opened)
            } else {
                resourceManager.getString(R.string.ticket_status_closed)
            }
        }

        fun isOpen() = status in Status.clientOpen
    }

    class EstateRelationInformation(
        private val resourceManager: ResourceManager,
        private val type: ChatType,
        override val relationId: Long,
        private val rooms: Int?,
        private val estateType: EstateType?,
        private val address: String
    ) : ChatRelationInformation(type, relationId) {

        override val title: String = estateType?.stringRes?.let { resourceManager.getString(it) }.orEmpty()

        /**
         * For id 7, 3 rooms and address A, the subtitle is #7 * followed by the rooms text, a
         * comma and A. With rooms null it is just #7 * A.
         */
        override val subtitle = "#$relationId * "
            .plus(
                rooms
                    ?.let {
                        resourceManager.getString(R.string.objects_estate_rooms_count, it)
                            .plus(", ")
                    }
                    .orEmpty()
            )
            .plus(address)
    }

    /**
     * Typed as a ticket chat with id 0 and blank texts.
     */
    class Empty : ChatRelationInformation(ChatType.TICKET_CHAT, 0L) {

        override val title = String.empty()
        override val subtitle = String.empty()
    }
}
