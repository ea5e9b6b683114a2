/*
 * Stores a Range<Long> as "from-to" text, e.g. Range(10, 20) becomes "10-20".
 */
package com.veltario.client.data.database.converters

import com.core.models.data.filter.Range
import io.objectbox.converter.PropertyConverter

class RangeConverter : PropertyConverter<Range<Long>?, String?> {
    override fun convertToDatabaseValue(range: Range<Long>?): String? {
        return range?.let { "${it.from}-${it.to}" }
    }

    override fun convertToEntityProperty(str: String?): Range<Long> {
        // null or fewer than two parts yields a Range with both ends null, not null; a null end is
        // written as "null", e.g. "null-20", which reads back as Range(null, 20).
        val range = str?.split("-")?.takeIf { it.size > 1 }
        return Range(range?.get(0)?.toLongOrNull(), range?.get(1)?.toLongOrNull())
    }
}
