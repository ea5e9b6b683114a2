/*
 * Keeps a list of ticket notes in one string column as Gson JSON, and parses it back on read.
 */
package com.core.models.converters

import com.core.models.data.ticket.ries.TicketNote
import com.google.gson.Gson
import io.objectbox.converter.PropertyConverter
import network.types.TypeToken

class ListTicketNoteConverter : PropertyConverter<List<TicketNote>, String?> {
    override fun convertToEntityProperty(databaseValue: String?): List<TicketNote> {
        return if (databaseValue.isNullOrEmpty()) emptyList()
        else Gson().fromJson(
            databaseValue,
            object : TypeToken<List<TicketNote>>() {}.type
        )
    }

    override fun convertToDatabaseValue(entityProperty: List<TicketNote>?): String? {
        // A null list is written as an empty string, which the reader maps back to an empty list.
        return entityProperty?.let { Gson().toJson(it) } ?: ""
    }
}
