/*
 * Persists a LayoutAdvert in ObjectBox as JSON text through one Gson instance that both directions
 * reuse, turning any exception during conversion into null.
 */
package com.core.models.converters

import com.core.models.data.layoutadvert.LayoutAdvert
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import io.objectbox.converter.PropertyConverter

class LayoutAdvertConverter : PropertyConverter<LayoutAdvert?, String?> {
    val gson: Gson = GsonBuilder().create()

    override fun convertToDatabaseValue(advert: LayoutAdvert?): String? {
        return try {
            gson.toJson(advert, LayoutAdvert::class.java)
        } catch (e: Exception) {
            null
        }
    }

    override fun convertToEntityProperty(databaseValue: String?): LayoutAdvert? {
        return try {
            // A corrupt or unparsable column therefore reads back as no advert.
            gson.fromJson(databaseValue, LayoutAdvert::class.java)
        } catch (e: Exception) {
            null
        }
    }
}
