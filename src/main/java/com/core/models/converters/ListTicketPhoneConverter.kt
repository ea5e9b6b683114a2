/*
 * Keeps a list of client phones in one string column as Gson JSON and parses it back when the
 * entity loads.
 */
package com.core.models.converters

import com.core.models.data.ticket.ries.TicketClientPhone
import com.google.gson.Gson
import io.objectbox.converter.PropertyConverter
import network.types.TypeToken

class ListTicketPhoneConverter : PropertyConverter<List<TicketClientPhone>, String?> {
    override fun convertToEntityProperty(databaseValue: String?): List<TicketClientPhone> {
        // Both a null column and the empty string written for a null list read back as an empty
        // list, not null.
        return if (databaseValue.isNullOrEmpty()) emptyList()
        else Gson().fromJson(
            databaseValue,
            object : TypeToken<List<TicketClientPhone>>() {}.type
        )
    }

    override fun convertToDatabaseValue(entityProperty: List<TicketClientPhone>?): String? {
        return entityProperty?.let { Gson().toJson(it) } ?: ""
    }
}
