/*
 * Lets ObjectBox store a ShowValuation property as a Gson JSON string and read it back, turning
 * any exception into null.
 */
package com.veltario.models.data.shows.valuation

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import io.objectbox.converter.PropertyConverter

class ShowValuationConverter : PropertyConverter<ShowValuation?, String?> {

    val gson: Gson = GsonBuilder().create()

    override fun convertToEntityProperty(databaseValue: String?): ShowValuation? {
        return try {
            gson.fromJson(databaseValue, ShowValuation::class.java)
        } catch (e: Exception) {
            // Malformed stored JSON gives a null valuation rather than an exception during entity
            // loading.
            null
        }
    }

    override fun convertToDatabaseValue(showValuation: ShowValuation?): String? {
        return try {
            gson.toJson(showValuation, ShowValuation::class.java)
        } catch (e: Exception) {
            null
        }
    }
}
