/*
 * Saves an EstateType as Gson JSON text and restores it without error handling; a null property is
 * written as the text "null", which Gson parses back to null.
 */
package com.core.models.converters

import com.core.models.mnemonics.estate.EstateType
import com.google.gson.GsonBuilder
import io.objectbox.converter.PropertyConverter

class EstateTypeConverter : PropertyConverter<EstateType?, String?> {

    val gson = GsonBuilder().create()

    override fun convertToDatabaseValue(entityProperty: EstateType?): String =
        gson.toJson(entityProperty, EstateType::class.java)

    override fun convertToEntityProperty(databaseValue: String?): EstateType? =
        gson.fromJson(databaseValue, EstateType::class.java)

}
