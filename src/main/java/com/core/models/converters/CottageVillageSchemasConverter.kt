/*
 * Stores the schema coordinates list as a JSON string column and rebuilds it as
 * SchemasCoordsCottageVillage objects; any Gson exception in either direction becomes null.
 */
package com.core.models.converters

import com.core.models.data.cottagevillage.SchemasCoordsCottageVillage
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import io.objectbox.converter.PropertyConverter

internal class CottageVillageSchemasConverter : PropertyConverter<List<Any>, String> {
    private val gson: Gson = GsonBuilder().create()

    override fun convertToDatabaseValue(entityProperty: List<Any>?): String? {
        return try {
            gson.toJson(entityProperty)
        } catch (e: Exception) {
            null
        }
    }

    override fun convertToEntityProperty(databaseValue: String?): List<Any>? {
        return try {
            // The TypeToken sets the element type, so the List<Any> holds
            // SchemasCoordsCottageVillage instances; null text or malformed JSON gives null.
            gson.fromJson(databaseValue, object : TypeToken<List<SchemasCoordsCottageVillage>>() {}.type)
        } catch (e: Exception) {
            null
        }
    }
}
