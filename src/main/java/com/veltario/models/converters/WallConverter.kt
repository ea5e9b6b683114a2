/*
 * Saves a Wall property as Gson JSON in ObjectBox and restores it on load, with a new Gson per
 * call.
 */
package com.veltario.models.converters

import com.veltario.models.data.walls.Wall
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.objectbox.converter.PropertyConverter

class WallConverter: PropertyConverter<Wall, String> {
    override fun convertToEntityProperty(databaseValue: String?): Wall? {
        return try {
            val tagType = object : TypeToken<Wall?>() {}.type
            return Gson().fromJson(databaseValue, tagType)
        } catch (e: Exception) {
            // Invalid JSON yields null rather than an exception.
            null
        }
    }

    override fun convertToDatabaseValue(entityProperty: Wall?): String? {
        // Null walls bypass Gson.
        return entityProperty?.let { Gson().toJson(it)}
    }
}
