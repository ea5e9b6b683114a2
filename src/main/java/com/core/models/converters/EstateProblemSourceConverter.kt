package com.core.models.converters

import com.core.models.data.estate.feedback.EstateProblemSource
import io.objectbox.converter.PropertyConverter

/**
 * Stores the sources as their keys separated by commas, the form the server sends.
 */
class EstateProblemSourceConverter : PropertyConverter<List<EstateProblemSource>, String> {
    override fun convertToEntityProperty(databaseValue: String?): List<EstateProblemSource> =
        databaseValue?.split(",")?.mapNotNull { EstateProblemSource.fromString(it) } ?: emptyList()

    override fun convertToDatabaseValue(entityProperty: List<EstateProblemSource>?): String =
        entityProperty?.joinToString(",") { it.key } ?: ""
}
