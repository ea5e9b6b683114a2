/*
 * Stores a string list as one comma-joined string and splits it back on commas.
 */
package com.core.models.converters

import io.objectbox.converter.PropertyConverter

/**
 * Конвертер для полей, содержащих коллекции строк
 */
class StringListConverter : PropertyConverter<List<String>?, String?> {

    override fun convertToDatabaseValue(entityProperty: List<String>?): String? {
        return (entityProperty.orEmpty()).joinToString(",")
    }

    override fun convertToEntityProperty(databaseValue: String?): List<String>? {
        // Blank or null text reads as an empty list, matching the "" written for null or empty
        // lists.
        return if (databaseValue.isNullOrBlank()) {
            emptyList()
        } else {
            databaseValue.split(",")
        }
    }

}
