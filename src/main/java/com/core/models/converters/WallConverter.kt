/*
 * Stores a Wall in an ObjectBox property as Gson JSON text and parses it back; both directions
 * turn any exception into null.
 */
package com.core.models.converters

import com.core.models.data.wall.Wall
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import io.objectbox.converter.PropertyConverter

class WallConverter : PropertyConverter<Wall?, String?> {

    val gson: Gson = GsonBuilder().create()

    override fun convertToEntityProperty(databaseValue: String?): Wall? =
        try {
            // Malformed stored text reads as null, so the entity loads without its Wall.
            gson.fromJson(databaseValue, Wall::class.java)
        } catch (e: Exception) {
            null
        }

    override fun convertToDatabaseValue(entityProperty: Wall?): String? =
        try {
            gson.toJson(entityProperty, Wall::class.java)
        } catch (e: Exception) {
            null
        }
}
