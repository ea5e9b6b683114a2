/*
 * Stores a list of Wall in an ObjectBox property as one Gson JSON array string and parses it back;
 * any exception becomes null.
 */
package com.core.models.converters

import com.core.models.data.wall.Wall
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import io.objectbox.converter.PropertyConverter

class WallCottagesConverter : PropertyConverter<List<Wall>?, String?> {

    private val gson: Gson = GsonBuilder().create()

    override fun convertToEntityProperty(databaseValue: String?): List<Wall>? =
        try {
            // The TypeToken keeps the element type, so Gson builds Wall objects rather than
            // generic maps.
            gson.fromJson(databaseValue, object : TypeToken<List<Wall>?>() {}.type)
        } catch (e: Exception) {
            null
        }

    override fun convertToDatabaseValue(entityProperty: List<Wall>?): String? =
        try {
            gson.toJson(entityProperty)
        } catch (e: Exception) {
            null
        }
}
