/*
 * Stores a PhotoAdvertUi list as one JSON array string for ObjectBox and restores it with a single
 * shared Gson. A failure becomes a null column on write and an empty list on read.
 */
package com.core.models.converters

import com.core.models.data.photoadvert.PhotoAdvertUi
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import io.objectbox.converter.PropertyConverter

class PhotosAdvertConverter : PropertyConverter<List<PhotoAdvertUi>, String?> {
    private val gson: Gson = GsonBuilder().create()

    override fun convertToDatabaseValue(entityProperty: List<PhotoAdvertUi>?): String? {
        return try {
            gson.toJson(entityProperty)
        } catch (_: Exception) {
            null
        }
    }

    override fun convertToEntityProperty(databaseValue: String?): List<PhotoAdvertUi> {
        return try {
            // The TypeToken keeps the PhotoAdvertUi element type; a bare List class would make
            // Gson build untyped maps instead.
            gson.fromJson(
                databaseValue,
                object : TypeToken<List<PhotoAdvertUi>>() {}.type
            )
        } catch (_: Exception) {
            listOf()
        }
    }
}
