/*
 * Stores a whole list of TicketProgramDataResponse as one JSON string through Gson. Both
 * directions catch any exception and return null instead of throwing.
 */
package com.veltario.client.data.database.converters

import com.veltario.client.data.network.tickets.v2.TicketProgramDataResponse
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import io.objectbox.converter.PropertyConverter

class TicketProgramsConverter: PropertyConverter<List<TicketProgramDataResponse>?, String?> {
    private val gson: Gson = GsonBuilder()
        .create()

    override fun convertToDatabaseValue(entityProperty: List<TicketProgramDataResponse>?): String?  {
        return try {
            // A null list is written as the JSON text "null", which reads back as null.
            gson.toJson(entityProperty)
        } catch (e: Exception) {
            null
        }
    }

    override fun convertToEntityProperty(databaseValue: String?): List<TicketProgramDataResponse>? {
        return try {
            // The anonymous TypeToken keeps the List element type at runtime, so Gson builds
            // TicketProgramDataResponse items.
            gson.fromJson(databaseValue, object : TypeToken<List<TicketProgramDataResponse>>(){}.type)
        } catch (e: Exception) {
            null
        }
    }
}
