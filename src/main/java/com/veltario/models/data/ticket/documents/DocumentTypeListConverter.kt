/*
 * Lets ObjectBox store a List<Any> property as a JSON string through Gson and read it back.
 */
package com.veltario.models.data.ticket.documents

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.objectbox.converter.PropertyConverter

class DocumentTypeListConverter : PropertyConverter<List<Any>, String> {
    override fun convertToEntityProperty(databaseValue: String?): List<Any> {
        // Null and empty text both read as an empty list, so a null list written as empty text
        // comes back as an empty list.
        return if (databaseValue.isNullOrEmpty())
            emptyList()
        else
            Gson().fromJson(
                databaseValue,
                object : TypeToken<List<Any>>() {}.type
            )
    }

    override fun convertToDatabaseValue(entityProperty: List<Any>?): String {
        return if (entityProperty == null)
            ""
        else
            Gson().toJson(entityProperty)
    }
}
