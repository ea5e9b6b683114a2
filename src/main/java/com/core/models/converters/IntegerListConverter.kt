/*
 * Stores a list of Ints as comma-separated text, for example [1, 2, 3] as "1,2,3".
 */
package com.core.models.converters

import io.objectbox.converter.PropertyConverter

class IntegerListConverter : PropertyConverter<List<Int>?, String?> {

    override fun convertToDatabaseValue(entityProperty: List<Int>?): String? =
        entityProperty?.joinToString(",")

    override fun convertToEntityProperty(databaseValue: String?): List<Int>? =
        try {
            // Any non-numeric piece makes toInt throw, giving null; an empty list stored as ""
            // also reads back as null.
            databaseValue?.split(",")?.map { it.toInt() }
        } catch (e: Exception) {
            null
        }

}
