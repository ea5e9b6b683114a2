/*
 * Writes a range's two optional bounds joined by '-' and splits them back into a Range.
 */
package com.core.models.converters

import com.core.models.data.filter.Range
import io.objectbox.converter.PropertyConverter

/**
 * Конвертер для хранения диапазонов в формате 'XXXX-XXXX' в базе данных
 */
class RangeConverter : PropertyConverter<Range<Long>?, String?> {
    override fun convertToDatabaseValue(entityProperty: Range<Long>?): String? {
        return entityProperty?.let { "${it.from?.toString()}-${it.to}" }
    }

    override fun convertToEntityProperty(databaseValue: String?): Range<Long> {
        val range = databaseValue?.split("-")?.takeIf { it.size > 1 }

        // A null bound is written as "null", which toLongOrNull turns back into null; for example,
        // "100-null" gives from 100 and no upper bound, and a null column gives Range(null, null).
        val from: Long? = range?.get(0)?.toLongOrNull()
        val to: Long? = range?.get(1)?.toLongOrNull()

        return Range(from, to)
    }
}
