/*
 * Stores a WallGroup in an ObjectBox property as Gson JSON text and parses it back; both
 * directions turn any exception into null.
 */
package com.core.models.converters

import com.core.models.data.wall.WallGroup
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import io.objectbox.converter.PropertyConverter

class WallGroupConverter : PropertyConverter<WallGroup?, String?> {

    val gson: Gson = GsonBuilder().create()

    override fun convertToEntityProperty(databaseValue: String?): WallGroup? =
        try {
            // Malformed stored text reads as null rather than failing the entity load.
            gson.fromJson(databaseValue, WallGroup::class.java)
        } catch (e: Exception) {
            null
        }

    override fun convertToDatabaseValue(entityProperty: WallGroup?): String? =
        try {
            gson.toJson(entityProperty, WallGroup::class.java)
        } catch (e: Exception) {
            null
        }
}
