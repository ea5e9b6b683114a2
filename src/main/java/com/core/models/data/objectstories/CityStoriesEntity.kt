/*
 * Stored row of a city id and a list of city ids, which LongListConverter saves as a string.
 */
package com.core.models.data.objectstories

import com.core.models.converters.LongListConverter
import io.objectbox.annotation.Convert
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class CityStoriesEntity(
    @Id(assignable = true) var id: Long = 0,
    val cityId: Long = 0,
    @Convert(converter = LongListConverter::class, dbType = String::class) val cityIds: List<Long>? = null
)
