/*
 * Remembers the ids of tickets whose feedback was sent, stored as one comma-separated string under
 * a single key. Saving reads the whole list, appends to it and writes it back, and clear also
 * removes a second key.
 */
package com.veltario.client.data.repositories.ticket

import com.dratatix.KeyValueStorage

class TicketEventsRepository(private val keyValueStorage: KeyValueStorage) {

    fun getTicketFeedbackIds(): List<Long> {
        return toList(keyValueStorage.getString(KEY_TICKET_FEEDBACK_IDS))
    }

    /**
     * Duplicates are kept, so saving 7 twice stores "7,7".
     */
    fun saveFeedbackSentTicket(ticketId: Long) {
        val list = getTicketFeedbackIds()
                .toMutableList()
                .apply { add(ticketId) }
        keyValueStorage.putString(KEY_TICKET_FEEDBACK_IDS, asString(list))
    }

    fun clear() {
        keyValueStorage.clear(KEY_TICKET_FEEDBACK_IDS, KEY_IN_APP_TICKET_CREATED)
    }

    private fun toList(string: String?): List<Long> {
        // Null data becomes an empty string, and splitting it gives one blank piece that
        // toLongOrNull rejects. Other bad entries are skipped the same way, so "12,x,7" reads as
        // [12, 7].
        val stringResult = string ?: ""
        val destination = mutableListOf<Long>()
        for(it in stringResult.split(",")) {
            it.toLongOrNull()?.also { value ->
                destination.add(value)
            }
        }
        return destination
    }

    /**
     * [12, 7] is written as "12,7", the same form that toList parses back.
     */
    private fun asString(list: List<Long>): String {
        return list.joinToString(",")
    }

    companion object {
        private const val KEY_TICKET_FEEDBACK_IDS = "key:feedback_ids"
        private const val KEY_IN_APP_TICKET_CREATED = "key:in_app_ticket_created"
    }
}
