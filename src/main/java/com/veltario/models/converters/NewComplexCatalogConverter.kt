/*
 * Serialises a NewComplexCatalog property to a JSON string for ObjectBox and deserialises it on
 * load, each time with a newly created Gson.
 */
package com.veltario.models.converters

import com.veltario.models.data.newcomplex.catalog.NewComplexCatalog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.objectbox.converter.PropertyConverter

class NewComplexCatalogConverter: PropertyConverter<NewComplexCatalog, String> {
    override fun convertToEntityProperty(databaseValue: String?): NewComplexCatalog? {
        return try {
            val tagType = object : TypeToken<NewComplexCatalog?>() {}.type
            return Gson().fromJson(databaseValue, tagType)
        } catch (e: Exception) {
            // Any exception during parsing, including a JsonSyntaxException from malformed text,
            // is dropped and null returned.
            null
        }
    }

    override fun convertToDatabaseValue(entityProperty: NewComplexCatalog?): String? {
        return entityProperty?.let { Gson().toJson(it) }
    }
}
