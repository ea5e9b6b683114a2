/*
 * Stores a list of Long values in ObjectBox as one comma-joined string and splits it back on read.
 */
package com.core.models.converters

import io.objectbox.converter.PropertyConverter

/** Converts a List<Long> to a comma-separated String and vice versa. */
class LongListConverter : PropertyConverter<List<Long>?, String?> {

    override fun convertToDatabaseValue(list: List<Long>?): String? = list?.joinToString(",")

    override fun convertToEntityProperty(databaseValue: String?): List<Long>? {
        if (databaseValue == null) return null
        return try {
            // One non-numeric part fails the whole read: "1,2,x" gives an empty list, and so does
            // "", which splits to [""].
            databaseValue.split(",").map { it.toLong() }
        } catch (e: Exception) {
            emptyList()
        }
    }
}
