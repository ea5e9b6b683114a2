/*
 * Converts a list of office phones to JSON with a per-converter Gson instance and back, mapping
 * any serialization or parsing failure to null.
 */
package com.core.models.converters

import com.core.models.data.office.OfficePhone
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import io.objectbox.converter.PropertyConverter

class OfficePhoneListConverter : PropertyConverter<List<OfficePhone>?, String?> {
    private val gson: Gson = GsonBuilder().create()
    override fun convertToDatabaseValue(entityProperty: List<OfficePhone>?): String? {
        return try {
            gson.toJson(entityProperty)
        } catch (e: Exception) {
            null
        }
    }

    override fun convertToEntityProperty(databaseValue: String?): List<OfficePhone>? {
        return try {
            // A null column, or text Gson cannot parse into phones, gives null, so callers must
            // handle a missing list.
            gson.fromJson<List<OfficePhone>>(
                databaseValue,
                object : TypeToken<List<OfficePhone>>() {}.type
            )
        } catch (e: Exception) {
            null
        }
    }
}
