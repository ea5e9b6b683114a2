/*
 * Lets ObjectBox store a list of Liquidity as a single JSON string through Gson and rebuild it on
 * load. A null list is written as an empty string, and an empty or null column reads back as an
 * empty list.
 */
package com.core.models.data.estate

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.objectbox.converter.PropertyConverter

class LiquidityListConverter : PropertyConverter<List<Liquidity>, String> {

    override fun convertToDatabaseValue(entityProperty: List<Liquidity>?): String {
        return entityProperty?.let { Gson().toJson(it) } ?: ""
    }

    override fun convertToEntityProperty(databaseValue: String?): List<Liquidity> {
        if (databaseValue.isNullOrEmpty()) {
            return emptyList()
        }
        // The anonymous TypeToken keeps the Liquidity element type that erasure would drop, so
        // Gson builds Liquidity objects instead of generic maps.
        val listType = object : TypeToken<List<Liquidity>>() {}.type
        return Gson().fromJson(databaseValue, listType)
    }
}
