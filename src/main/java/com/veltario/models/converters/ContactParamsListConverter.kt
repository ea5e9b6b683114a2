/*
 * Stores a list of untyped values in ObjectBox as one JSON string column, using a single Gson per
 * converter instance; both directions swallow Gson failures and return null instead.
 */
package com.veltario.models.converters

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import io.objectbox.converter.PropertyConverter

class ContactParamsListConverter : PropertyConverter<List<Any>, String> {

    private val gson = GsonBuilder().create()

    override fun convertToEntityProperty(databaseValue: String?): List<Any>? = try {
        // Untyped decoding turns JSON numbers into Double, so a stored 3 reads back as 3.0.
        gson.fromJson<List<Any>>(databaseValue, object : TypeToken<List<Any>>() {}.type)
    } catch (exc: Exception) {
        null
    }

    override fun convertToDatabaseValue(entityProperty: List<Any>?): String? {
        var result: String? = null
        try {
            result = gson.toJson(entityProperty)
        } catch (exc: Exception) {
        }
        return result
    }
}
