/*
 * Round-trips a nullable Street through a JSON string for ObjectBox with one Gson held in a public
 * field. Any exception in either direction yields null.
 */
package com.core.models.converters

import com.core.models.data.street.Street
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import io.objectbox.converter.PropertyConverter

class StreetConverter : PropertyConverter<Street?, String?> {
    val gson: Gson = GsonBuilder().create()

    override fun convertToDatabaseValue(entityProperty: Street?): String? {
        return try {
            gson.toJson(entityProperty, Street::class.java)
        } catch (_: Exception) {
            null
        }
    }

    override fun convertToEntityProperty(databaseValue: String?): Street? {
        return try {
            // A null column is passed to Gson as it is; Gson returns null for null input, so this
            // case needs no catch.
            gson.fromJson(databaseValue, Street::class.java)
        } catch (_: Exception) {
            null
        }
    }
}
