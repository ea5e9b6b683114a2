/*
 * Serializes a list property to JSON for an ObjectBox string column, with a new Gson for each call
 * and no catch, so malformed stored JSON throws out of the read.
 */
package com.core.models.converters

import com.core.stuffs.string.empty
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.objectbox.converter.PropertyConverter

internal class ChatTicketConverter : PropertyConverter<List<Any>, String> {
    override fun convertToEntityProperty(databaseValue: String?): List<Any> {
        return if (!databaseValue.isNullOrEmpty()) {
            Gson().fromJson(databaseValue, object : TypeToken<List<Any>>() {}.type)
        } else {
            listOf()
        }
    }

    override fun convertToDatabaseValue(entityProperty: List<Any>?): String {
        // A null or empty list is written as String.empty() rather than as JSON; on reading, null
        // or empty text becomes an empty list.
        return if (!entityProperty.isNullOrEmpty()) {
            Gson().toJson(entityProperty)
        } else {
            String.empty()
        }
    }
}
