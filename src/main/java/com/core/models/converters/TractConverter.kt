/*
 * Stores a Tract in an ObjectBox property as Gson JSON text and parses it back; both directions
 * turn any exception into null.
 */
package com.core.models.converters

import com.core.models.data.tract.Tract
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import io.objectbox.converter.PropertyConverter

class TractConverter : PropertyConverter<Tract?, String?> {

    val gson: Gson = GsonBuilder().create()

    override fun convertToEntityProperty(databaseValue: String?): Tract? =
        try {
            // Malformed stored text reads as null, not an error.
            gson.fromJson(databaseValue, Tract::class.java)
        } catch (e: Exception) {
            null
        }

    override fun convertToDatabaseValue(entityProperty: Tract?): String? =
        try {
            gson.toJson(entityProperty, Tract::class.java)
        } catch (e: Exception) {
            null
        }
}
