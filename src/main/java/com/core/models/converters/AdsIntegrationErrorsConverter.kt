/*
 * Turns a list property into a JSON string column for ObjectBox and back; any Gson exception
 * becomes a null column on write and an empty list on read.
 */
package com.core.models.converters

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import io.objectbox.converter.PropertyConverter

internal class AdsIntegrationErrorsConverter : PropertyConverter<List<Any>, String> {
    private val gson: Gson = GsonBuilder().create()

    override fun convertToDatabaseValue(entityProperty: List<Any>?): String? {
        return try {
            gson.toJson(entityProperty)
        } catch (e: Exception) {
            null
        }
    }

    override fun convertToEntityProperty(databaseValue: String?): List<Any> {
        return try {
            // The declared type is List<Any>, so elements come back as Gson's generic maps,
            // strings and doubles.
            gson.fromJson(databaseValue, object : TypeToken<List<Any>>() {}.type)
        } catch (e: Exception) {
            listOf()
        }
    }
}
