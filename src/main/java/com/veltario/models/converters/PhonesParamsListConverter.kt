/*
 * Converts a list of untyped values to and from a JSON string column with one Gson per converter
 * instance; null lists stay null columns, and decode failures give null.
 */
package com.veltario.models.converters

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import io.objectbox.converter.PropertyConverter

class PhonesParamsListConverter : PropertyConverter<List<Any>, String> {

    private val gson = GsonBuilder().create()

    override fun convertToEntityProperty(databaseValue: String?): List<Any>? = try {
        gson.fromJson<List<Any>>(databaseValue, object : TypeToken<List<Any>>() {}.type)
    } catch (exc: Exception) {
        null
    }

    override fun convertToDatabaseValue(entityProperty: List<Any>?): String? {
        return if (entityProperty != null) gson.toJson(entityProperty) else null
    }
}
