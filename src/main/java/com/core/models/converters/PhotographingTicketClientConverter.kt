/*
 * Persists a nullable PhotographingTicketClient as a JSON string for ObjectBox and reads it back,
 * building a new Gson on every call.
 */
package com.core.models.converters

import com.core.models.data.ticket.ries.photographing.PhotographingTicketClient
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.objectbox.converter.PropertyConverter

class PhotographingTicketClientConverter : PropertyConverter<PhotographingTicketClient?, String?> {
    override fun convertToDatabaseValue(entityProperty: PhotographingTicketClient?): String? {
        // The safe call maps null straight to a null column, so Gson never writes its "null"
        // literal here.
        return entityProperty?.let { Gson().toJson(it) }
    }

    override fun convertToEntityProperty(databaseValue: String?): PhotographingTicketClient? {
        return databaseValue?.let {
            Gson().fromJson<PhotographingTicketClient>(it, object : TypeToken<PhotographingTicketClient>() {}.type)
        }
    }
}
