/*
 * Keeps a list of untyped values in a JSON string column using a new Gson per call; a null list is
 * stored as a null column, and unparseable text reads back as null.
 */
package com.veltario.models.converters

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.objectbox.converter.PropertyConverter

class NewBuildingConsultationListConverter : PropertyConverter<List<Any>, String> {

    override fun convertToEntityProperty(databaseValue: String?): List<Any>? = try {
        Gson().fromJson<List<Any>>(databaseValue, object : TypeToken<List<Any>>() {}.type)
    } catch (exc: Exception) {
        null
    }

    override fun convertToDatabaseValue(entityProperty: List<Any>?): String? {
        return if (entityProperty != null) Gson().toJson(entityProperty) else null
    }
}
