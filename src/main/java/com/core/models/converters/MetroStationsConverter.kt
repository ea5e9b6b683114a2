/*
 * Keeps an estate's metro stations as a Gson JSON array string and parses them back into a list.
 */
package com.core.models.converters

import com.core.models.data.metro.EstateMetroStation
import com.google.gson.Gson
import io.objectbox.converter.PropertyConverter
import network.types.TypeToken

class MetroStationsConverter : PropertyConverter<List<EstateMetroStation>, String?> {
    override fun convertToEntityProperty(databaseValue: String?): List<EstateMetroStation> {
        return if (databaseValue.isNullOrEmpty()) emptyList()
        else Gson().fromJson(
            databaseValue,
            object : TypeToken<List<EstateMetroStation>>() {}.type
        )
    }

    override fun convertToDatabaseValue(entityProperty: List<EstateMetroStation>?): String? {
        // Both null and an empty list become the empty string rather than "[]", and that empty
        // string reads back as an empty list.
        return if (entityProperty.isNullOrEmpty()) ""
        else entityProperty.let { Gson().toJson(it) }
    }
}
