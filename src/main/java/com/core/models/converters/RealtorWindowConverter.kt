/*
 * Serializes a nullable RealtorWindow to a JSON string for ObjectBox and back with one shared
 * Gson, mapping any Gson exception to null.
 */
package com.core.models.converters

import com.core.models.data.estate.RealtorWindow
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import io.objectbox.converter.PropertyConverter

class RealtorWindowConverter : PropertyConverter<RealtorWindow?, String?> {
    private val gson: Gson = GsonBuilder().create()

    override fun convertToDatabaseValue(entityProperty: RealtorWindow?): String? {
        return try {
            // There is no null check here, so a null window goes to Gson, which writes its JSON
            // null literal. Reading that literal yields null again.
            gson.toJson(entityProperty)
        } catch (_: Exception) {
            null
        }
    }

    override fun convertToEntityProperty(databaseValue: String?): RealtorWindow? {
        return try {
            gson.fromJson<RealtorWindow>(databaseValue, object : TypeToken<RealtorWindow>() {}.type)
        } catch (_: Exception) {
            null
        }
    }
}
