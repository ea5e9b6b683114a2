package com.core.models.converters

import com.google.gson.Gson
import io.objectbox.converter.PropertyConverter
import network.types.TypeToken

class MortgageOnlineCatalogFieldConverter : PropertyConverter<List<MortgageOnline.Field>, String?> {
    override fun convertToEntityProperty(databaseValue: String?): List<MortgageOnline.Field> {
        // Null or "" reads as an empty list, never as null.
        return if (databaseValue.isNullOrEmpty()) emptyList()
        else Gson().fromJson(
            databaseValue,
            object : TypeToken<List<MortgageOnline.Field>>() {}.type
        )
    }

    override fun convertToDatabaseValue(entityProperty: List<MortgageOnline.Field>?): String? {
        // Null and empty lists are both stored as "", and both read back as an empty list.
        return if (entityProperty.isNullOrEmpty()) ""
        else entityProperty.let { Gson().toJson(it) }
    }
}
