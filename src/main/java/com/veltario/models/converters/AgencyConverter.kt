/*
 * Maps an Agency property to and from a JSON column with a fresh Gson instance per call, so no
 * serializer state is shared.
 */
package com.veltario.models.converters

import com.veltario.models.data.agencies.Agency
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.objectbox.converter.PropertyConverter

class AgencyConverter : PropertyConverter<Agency, String?> {
    override fun convertToEntityProperty(databaseValue: String?): Agency? {
        return try {
            val tagType = object : TypeToken<Agency?>() {}.type
            return Gson().fromJson(databaseValue, tagType)
        } catch (e: Exception) {
            null
        }
    }

    override fun convertToDatabaseValue(entityProperty: Agency?): String? {
        // Null agencies are stored as null, never as text.
        return entityProperty?.let { Gson().toJson(it) }
    }
}
