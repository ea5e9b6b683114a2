/*
 * Keeps a list property in ObjectBox as a JSON string built by Gson and parses it back into an
 * untyped list on load.
 */
package com.core.models.converters

import com.core.stuffs.string.empty
import com.google.gson.Gson
import io.objectbox.converter.PropertyConverter
import network.types.TypeToken

class TicketInsuranceProgramsConverter : PropertyConverter<List<Any>, String?> {
    override fun convertToDatabaseValue(entityProperty: List<Any>?): String {
        // A missing list is written as the value of String.empty() instead of JSON text.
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
