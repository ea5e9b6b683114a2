/*
 * Round-trips mortgage interest rate parameters through a JSON string column; the stored text is
 * parsed as InterestRatesParams objects, although the signature says List<Any>.
 */
package com.core.models.converters

import com.core.models.data.mortgage.bankwithprogram.InterestRatesParams
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import io.objectbox.converter.PropertyConverter

internal class InterestRateConverter : PropertyConverter<List<Any>, String> {
    private val gson: Gson = GsonBuilder().create()

    override fun convertToDatabaseValue(entityProperty: List<Any>?): String? {
        return try {
            // A Gson exception makes the column null instead of failing the write.
            gson.toJson(entityProperty)
        } catch (e: Exception) {
            null
        }
    }

    override fun convertToEntityProperty(databaseValue: String?): List<Any> {
        return try {
            // If the text is malformed or has the wrong shape, Gson throws, and the catch returns
            // an empty list.
            gson.fromJson(databaseValue, object : TypeToken<List<InterestRatesParams>>() {}.type)
        } catch (e: Exception) {
            listOf()
        }
    }
}
