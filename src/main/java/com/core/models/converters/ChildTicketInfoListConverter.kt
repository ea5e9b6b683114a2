/*
 * Stores a List<ChildTicketInfo> as one Gson JSON string and decodes it with a TypeToken for the
 * list type.
 */
package com.core.models.converters

import com.core.models.data.ticket.client.ChildTicketInfo
import com.google.gson.Gson
import io.objectbox.converter.PropertyConverter
import network.types.TypeToken

class ChildTicketInfoListConverter : PropertyConverter<List<ChildTicketInfo>, String?> {
    override fun convertToEntityProperty(databaseValue: String?): List<ChildTicketInfo> {
        // Null or "" reads as an empty list, never as null.
        return if (databaseValue.isNullOrEmpty()) emptyList()
        else Gson().fromJson(
            databaseValue,
            object : TypeToken<List<ChildTicketInfo>>() {}.type
        )
    }

    /**
     * A null list becomes "", which reads back as an empty list, so null does not survive a round
     * trip.
     */
    override fun convertToDatabaseValue(entityProperty: List<ChildTicketInfo>?): String? {
        return entityProperty?.let { Gson().toJson(it) } ?: ""
    }
}
