/*
 * Stores a list property in ObjectBox as a JSON text column, writing it with Gson and reading it
 * back as an untyped list.
 */
package com.core.models.converters

import com.google.gson.Gson
import io.objectbox.converter.PropertyConverter
import network.types.TypeToken

class TicketChildBuyConverter : PropertyConverter<List<Any>, String?> {
    override fun convertToDatabaseValue(entityProperty: List<Any>?): String {
        // A null list is written as an empty string, and the read side maps that back to an empty
        // list, so null comes back as [].
        return if (entityProperty == null) ""
        else Gson().toJson(entityProperty)
    }

    override fun convertToEntityProperty(databaseValue: String?): List<Any> =
        if (databaseValue == null || databaseValue.isEmpty()) {
            listOf()
        } else {
            Gson().fromJson(databaseValue, object : TypeToken<List<Any>>() {}.type)
        }


}
