/*
 * Keeps house scheme coordinates for a new complex as JSON in one string column, using one Gson
 * instance per converter. Serialization and parsing errors are caught and turned into null rather
 * than thrown.
 */
package com.core.models.converters

import com.core.models.data.newcomplex.scheme.NewHouseCoordinates
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import io.objectbox.converter.PropertyConverter

/**
 * Конвертер для хранения планировок в базе данных
 */
class NewComplexSchemeConverter : PropertyConverter<List<NewHouseCoordinates>?, String?> {
    private val gson: Gson = GsonBuilder().create()

    override fun convertToDatabaseValue(entityProperty: List<NewHouseCoordinates>?): String? {
        return try {
            gson.toJson(entityProperty)
        } catch (e: Exception) {
            null
        }
    }

    override fun convertToEntityProperty(databaseValue: String?): List<NewHouseCoordinates>? {
        return try {
            // The explicit list type makes Gson build typed coordinate objects, and malformed text
            // lands in the catch below.
            gson.fromJson<List<NewHouseCoordinates>>(
                databaseValue,
                object : TypeToken<List<NewHouseCoordinates>>() {}.type
            )
        } catch (e: Exception) {
            null
        }
    }
}
