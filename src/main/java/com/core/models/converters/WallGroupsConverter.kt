/*
 * Stores a list of WallGroup in an ObjectBox property as one Gson JSON array string and parses it
 * back; any exception becomes null.
 */
package com.core.models.converters

import com.core.models.data.wall.WallGroup
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import io.objectbox.converter.PropertyConverter

class WallGroupsConverter : PropertyConverter<List<WallGroup>?, String?> {

    private val gson: Gson = GsonBuilder().create()

    override fun convertToEntityProperty(databaseValue: String?): List<WallGroup>? =
        try {
            // The TypeToken carries the element type past erasure, so elements come back as
            // WallGroup objects, not generic maps.
            gson.fromJson(databaseValue, object : TypeToken<List<WallGroup>?>() {}.type)
        } catch (e: Exception) {
            null
        }

    override fun convertToDatabaseValue(entityProperty: List<WallGroup>?): String? =
        try {
            gson.toJson(entityProperty)
        } catch (e: Exception) {
            null
        }
}
