/*
 * Converts a list property to and from JSON for ObjectBox using one shared Gson instance. Any
 * exception in either direction becomes a null value instead of propagating.
 */
package com.core.models.converters

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import io.objectbox.converter.PropertyConverter

class WarningAdsListConverter : PropertyConverter<List<Any>, String?> {

    /**
     * Created once per converter and reused by both conversion methods.
     */
    private val gson = GsonBuilder().create()

    override fun convertToDatabaseValue(entityProperty: List<Any>?): String? {
        return try {
            // Gson writes a null list as the text "null", and reading that text gives null again,
            // so null survives the round trip.
            gson.toJson(entityProperty)
        } catch (e: Exception) {
            null
        }
    }

    override fun convertToEntityProperty(databaseValue: String?): List<Any>? {
        return try {
            // With element type Any, JSON numbers come back as Double, for example [1] reads as
            // [1.0], and JSON objects come back as maps.
            gson.fromJson<List<Any>?>(databaseValue, object : TypeToken<List<Any>>() {}.type)
        } catch (e: Exception) {
            null
        }

    }
}
