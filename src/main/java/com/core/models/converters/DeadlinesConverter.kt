/*
 * Keeps a List<Deadline> as one Gson JSON string, decoding it through a TypeToken so the elements
 * come back typed as Deadline.
 */
package com.core.models.converters

import com.core.models.data.deadline.Deadline
import com.google.gson.Gson
import io.objectbox.converter.PropertyConverter
import network.types.TypeToken

class DeadlinesConverter : PropertyConverter<List<Deadline>, String?> {
    override fun convertToEntityProperty(databaseValue: String?): List<Deadline> {
        // Null or "" reads as an empty list, never as null.
        return if (databaseValue.isNullOrEmpty()) emptyList()
        else Gson().fromJson(
            databaseValue,
            object : TypeToken<List<Deadline>>() {}.type
        )
    }

    /**
     * A null list is stored as "", which later reads back as an empty list.
     */
    override fun convertToDatabaseValue(entityProperty: List<Deadline>?): String? {
        return entityProperty?.let { Gson().toJson(it) } ?: ""
    }
}
