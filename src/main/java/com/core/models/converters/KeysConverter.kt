/*
 * Serializes a single Keys object to a JSON string column and back, and returns null whenever Gson
 * throws.
 */
package com.core.models.converters

import com.core.models.space.data.objects.`object`.Keys
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import io.objectbox.converter.PropertyConverter

internal class KeysConverter : PropertyConverter<Keys?, String?> {
    private val gson: Gson = GsonBuilder().create()

    override fun convertToEntityProperty(databaseValue: String?): Keys? {
        return try {
            // Null text makes Gson return null, and malformed text also ends in null through the
            // catch, so the entity must accept a null Keys.
            gson.fromJson(databaseValue, Keys::class.java)
        } catch (e: Exception) {
            null
        }
    }

    override fun convertToDatabaseValue(entityProperty: Keys?): String? {
        return try {
            // Passing Keys::class.java makes Gson write by that declared type, not by the object's
            // runtime class.
            gson.toJson(entityProperty, Keys::class.java)
        } catch (e: Exception) {
            null
        }
    }
}
