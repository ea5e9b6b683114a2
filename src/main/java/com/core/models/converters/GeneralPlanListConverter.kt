/*
 * Stores the general plan list as JSON in a string column, creating a Gson for each call and
 * leaving parse errors uncaught.
 */
package com.core.models.converters

import com.core.stuffs.string.empty
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.objectbox.converter.PropertyConverter

internal class GeneralPlanListConverter : PropertyConverter<List<Any>, String> {
    override fun convertToDatabaseValue(entityProperty: List<Any>?): String {
        // Only null maps to String.empty(); an empty list is still serialized as [].
        return entityProperty?.let { Gson().toJson(it) } ?: String.empty()
    }

    override fun convertToEntityProperty(databaseValue: String?): List<Any> {
        // Null or empty text reads as an empty list; other elements come back as Gson's generic
        // types.
        return if (!databaseValue.isNullOrEmpty()) {
            Gson().fromJson(databaseValue, object : TypeToken<List<Any>>() {}.type)
        } else {
            listOf()
        }
    }
}
