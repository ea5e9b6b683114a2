/*
 * Round-trips a nullable ShortTicket through a JSON string column, building a new Gson for every
 * read and write.
 */
package com.veltario.models.converters

import com.veltario.models.data.ticket.ShortTicket
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.objectbox.converter.PropertyConverter

class ShortTicketConverter : PropertyConverter<ShortTicket?, String?> {
    override fun convertToEntityProperty(databaseValue: String?): ShortTicket? {
        return try {
            val tagType = object : TypeToken<ShortTicket?>() {}.type
            return Gson().fromJson(databaseValue, tagType)
        } catch (e: Exception) {
            // Parse failures are swallowed: unreadable data and a null column both give null.
            null
        }
    }

    override fun convertToDatabaseValue(entityProperty: ShortTicket?): String? {
        return entityProperty?.let { Gson().toJson(it) }
    }
}
