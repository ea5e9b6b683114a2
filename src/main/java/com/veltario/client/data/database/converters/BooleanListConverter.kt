/*
 * Stores a List<Boolean> in one string column as comma-joined values, e.g. [true, false] becomes
 * "true,false".
 */
package com.veltario.client.data.database.converters

import io.objectbox.converter.PropertyConverter

class BooleanListConverter : PropertyConverter<List<Boolean>, String> {

    override fun convertToDatabaseValue(entityProperty: List<Boolean>)
            = entityProperty.joinToString(",")

    override fun convertToEntityProperty(databaseValue: String): List<Boolean> = try {
        // Any token other than "true" (any case) reads as false.
        if (databaseValue.isEmpty()) emptyList() else databaseValue.split(",").map { it.toBoolean() }
    } catch (e: Exception) {
        emptyList()
    }
}
