/*
 * Writes a list with nullable elements to a string column with Gson and parses it back, using the
 * TypeToken from network.types for the target type.
 */
package com.core.models.converters

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import io.objectbox.converter.PropertyConverter
import network.types.TypeToken

internal class FileDataListConverter : PropertyConverter<List<Any?>, String> {
    private val gson: Gson = GsonBuilder().create()

    override fun convertToDatabaseValue(entityProperty: List<Any?>?): String {
        return gson.toJson(entityProperty)
    }

    override fun convertToEntityProperty(databaseValue: String?): List<Any?> {
        // Null or whitespace-only text returns an empty list without calling Gson; other text is
        // parsed, and parse errors are not caught.
        return if (databaseValue.isNullOrBlank()) listOf()
        else gson.fromJson(databaseValue, object : TypeToken<List<Any?>>() {}.type)
    }
}
