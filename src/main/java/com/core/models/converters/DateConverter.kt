/*
 * Stores a Date as its millisecond timestamp since the epoch and rebuilds it from that Long,
 * keeping null as null.
 */
package com.core.models.converters

import io.objectbox.converter.PropertyConverter
import java.util.Date

class DateConverter : PropertyConverter<Date?, Long?> {

    override fun convertToDatabaseValue(entityProperty: Date?): Long? =
        entityProperty?.time

    override fun convertToEntityProperty(databaseValue: Long?): Date? =
        databaseValue?.let { Date(it) }

}
