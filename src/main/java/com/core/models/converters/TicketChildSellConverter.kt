/*
 * Stores a list property in ObjectBox as JSON text via Gson and restores it as an untyped list.
 */
package com.core.models.converters

import com.google.gson.Gson
import io.objectbox.converter.PropertyConverter
import network.types.TypeToken

class TicketChildSellConverter : PropertyConverter<List<Any>, String?> {
    override fun convertToDatabaseValue(entityProperty: List<Any>?): String {
        // Null is stored as an empty string rather than JSON, so after a round trip it reads back
        // as an empty list.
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
