/*
 * Lets ObjectBox store a TicketInfo property as a Gson JSON string and read it back; any exception
 * in either direction becomes null.
 */
package com.veltario.models.data.shows.ticket

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import io.objectbox.converter.PropertyConverter

class TicketInfoConverter : PropertyConverter<TicketInfo?, String?> {

    val gson: Gson = GsonBuilder().create()

    override fun convertToEntityProperty(databaseValue: String?): TicketInfo? {
        return try {
            gson.fromJson(databaseValue, TicketInfo::class.java)
        } catch (e: Exception) {
            // Unparsable stored JSON loads as a null ticket instead of failing the entity read.
            null
        }
    }

    override fun convertToDatabaseValue(ticketInfo: TicketInfo?): String? {
        return try {
            gson.toJson(ticketInfo, TicketInfo::class.java)
        } catch (e: Exception) {
            null
        }
    }
}
