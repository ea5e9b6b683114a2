/*
 * Maps a list of untyped values to a JSON string column with a new Gson per call, treating null
 * and empty alike on both sides.
 */
package com.veltario.models.converters

import com.core.stuffs.string.empty
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.objectbox.converter.PropertyConverter

class CreateObjectValuesConverter : PropertyConverter<List<Any>, String> {
    override fun convertToEntityProperty(databaseValue: String?): List<Any> =
        if (databaseValue.isNullOrEmpty().not()) {
            Gson().fromJson(databaseValue, object : TypeToken<List<Any>>() {}.type)
        } else {
            emptyList()
        }

    override fun convertToDatabaseValue(entityProperty: List<Any>?): String =
        if (entityProperty.isNullOrEmpty()) {
            String.empty()
        } else {
            Gson().toJson(entityProperty)
        }
}
