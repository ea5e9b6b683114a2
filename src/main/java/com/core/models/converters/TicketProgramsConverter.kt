/*
 * Persists a list property in ObjectBox as Gson-produced JSON text and rebuilds an untyped list
 * from that text when the entity is loaded.
 */
package com.core.models.converters

import com.core.stuffs.string.empty
import com.google.gson.Gson
import io.objectbox.converter.PropertyConverter
import network.types.TypeToken

class TicketProgramsConverter : PropertyConverter<List<Any>, String?> {
    override fun convertToDatabaseValue(entityProperty: List<Any>?): String {
        // A null list is written as String.empty() rather than serialized.
        return if (entityProperty == null) String.empty()
        else Gson().toJson(entityProperty)
    }

    override fun convertToEntityProperty(databaseValue: String?): List<Any> =
        if (databaseValue == null || databaseValue.isEmpty()) {
            listOf()
        } else {
            Gson().fromJson(databaseValue, object : TypeToken<List<Any>>() {}.type)
        }


}
