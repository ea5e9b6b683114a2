/*
 * Stores a new-complex characteristic list as JSON through one Gson instance per converter and
 * parses it back. Both directions catch any exception and return null instead, so a failed write
 * stores null and a failed read loads null.
 */
package com.core.models.converters

import com.core.models.data.newcomplex.characteristics.NewComplexCharacteristic
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import io.objectbox.converter.PropertyConverter

/**
 * Конвертер сложных объектов в формате JSON в String
 */
class NewComplexCharacteristicsConverter : PropertyConverter<List<NewComplexCharacteristic>?, String?> {
    private val gson: Gson = GsonBuilder().create()

    override fun convertToDatabaseValue(entityProperty: List<NewComplexCharacteristic>?): String? {
        return try {
            // Gson writes a null list as the text "null", which the reader parses back to null.
            gson.toJson(entityProperty)
        } catch (e: Exception) {
            null
        }
    }

    override fun convertToEntityProperty(databaseValue: String?): List<NewComplexCharacteristic>? {
        return try {
            gson.fromJson<List<NewComplexCharacteristic>>(
                databaseValue,
                object : TypeToken<List<NewComplexCharacteristic>>() {}.type
            )
        } catch (e: Exception) {
            null
        }
    }
}
