/*
 * ObjectBox row of one queue of a cottage village, tied to the village by newCottageId and holding
 * its lot counts; types is stored as a single string through CottageVillageQueueTypeConverter.
 */
package com.core.models.data.cottagevillage.queue

import com.core.models.converters.CottageVillageQueueTypeConverter
import io.objectbox.annotation.Convert
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * Ids are assignable, so a nonzero id set by the app is kept on put.
 */
@Entity
data class CottageVillageQueueEntity(
    @Id(assignable = true) var id: Long = 0,
    val allCount: Int = 0,
    val activeCount: Int = 0,
    val validCount: Int = 0,
    val queueNumber: Int = 0,
    @Convert(converter = CottageVillageQueueTypeConverter::class, dbType = String::class) val types: List<Any>? = null,
    val newCottageId: Long = 0
)
