/*
 * Persists the cottage village characteristics list as JSON in a string column, and parses it back
 * as CottageVillageCharacteristic objects; in either direction, a Gson exception yields null.
 */
package com.core.models.converters

import com.core.models.data.cottagevillage.characteristics.CottageVillageCharacteristic
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import io.objectbox.converter.PropertyConverter

internal class CottageVillageCharacteristicsConverter :
    PropertyConverter<List<Any>, String> {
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
            // The returned List<Any> holds CottageVillageCharacteristic instances, not generic
            // maps; a parse failure returns null rather than an empty list, so the entity property
            // must accept null.
            gson.fromJson(databaseValue, object : TypeToken<List<CottageVillageCharacteristic>>() {}.type)
        } catch (e: Exception) {
            null
        }
    }
}
