/*
 * Serializes a District to a JSON string and parses it back with one Gson instance. Exceptions in
 * either step are swallowed and turned into null, so a bad stored value loads as a missing
 * district.
 */
package com.core.models.converters

import com.core.models.data.district.District
import com.google.gson.GsonBuilder
import io.objectbox.converter.PropertyConverter

class DistrictConverter : PropertyConverter<District?, String?> {

    val gson = GsonBuilder().create()

    override fun convertToDatabaseValue(entityProperty: District?): String? =
        try {
            gson.toJson(entityProperty, District::class.java)
        } catch (e: Exception) {
            null
        }

    override fun convertToEntityProperty(databaseValue: String?): District? =
        try {
            gson.fromJson(databaseValue, District::class.java)
        } catch (e: Exception) {
            null
        }

}
