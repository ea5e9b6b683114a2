/*
 * Stores a nullable RegionalRelation as JSON through one Gson instance held per converter and
 * reused for both reads and writes.
 */
package com.veltario.models.converters

import com.veltario.models.data.ticket.regionalRelation.RegionalRelation
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import io.objectbox.converter.PropertyConverter

class RegionalRelationConverter : PropertyConverter<RegionalRelation?, String?> {
    private val gson: Gson = GsonBuilder().create()

    override fun convertToEntityProperty(databaseValue: String?): RegionalRelation? {
        return try {
            return gson.fromJson(databaseValue, object : TypeToken<RegionalRelation?>() {}.type)
        } catch (e: Exception) {
            null
        }
    }

    override fun convertToDatabaseValue(entityProperty: RegionalRelation?): String? {
        // Gson writes a null relation as the text null, which parses back to null; write errors
        // also yield null.
        return try { gson.toJson(entityProperty) } catch (e: Exception) { null }
    }


}
