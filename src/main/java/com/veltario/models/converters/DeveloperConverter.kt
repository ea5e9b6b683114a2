/*
 * Converts a Developer property between object and JSON string for ObjectBox, with Gson doing both
 * directions and a new Gson built on each call.
 */
package com.veltario.models.converters

import com.veltario.models.data.newcomplex.builder.selector.Developer
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.objectbox.converter.PropertyConverter

class DeveloperConverter: PropertyConverter<Developer, String?> {
    override fun convertToEntityProperty(databaseValue: String?): Developer? {
        return try {
            val tagType = object : TypeToken<Developer?>() {}.type
            return Gson().fromJson(databaseValue, tagType)
        } catch (e: Exception) {
            // Swallows every exception, so a corrupt stored value simply loads as null.
            null
        }
    }

    override fun convertToDatabaseValue(entityProperty: Developer?): String? {
        return entityProperty?.let { Gson().toJson(it) }
    }
}
