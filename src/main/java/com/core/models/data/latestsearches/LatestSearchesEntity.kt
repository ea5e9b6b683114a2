/*
 * Holds one user's recent searches in a row keyed by the user id itself. Contact ids and query
 * texts are lists that converters turn into strings for storage, next to a nullable dateUpdate.
 */
package com.core.models.data.latestsearches

import com.core.models.converters.LongListConverter
import com.core.models.converters.StringListConverter
import io.objectbox.annotation.Convert
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import java.util.Date

@Entity
data class LatestSearchesEntity(
    @Id(assignable = true) var userId: Long = 0,
    @Convert(converter = LongListConverter::class, dbType = String::class) val contacts: List<Long>? = null,
    @Convert(converter = StringListConverter::class, dbType = String::class) val queries: List<String>? = null,
    val dateUpdate: Date? = null
)
