/*
 * Stores one past search as an ObjectBox entity: when it ran, whether it is the current one, and a
 * link to its filter.
 */
package com.core.models.space.data.filter.history

import com.core.models.space.data.filter.SpaceSearchFilterEntity
import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToOne
import java.util.Date

@Entity
data class SearchHistoryEntity(
    @Id var id: Long = 0,
    val date: Date = Date(),
    val isCurrent: Boolean = false,
) {
    @Transient
    @JvmField
    var __boxStore: BoxStore? = null

    /**
     * The relation is built with this entity as its source.
     */
    @JvmField
    var filter: ToOne<SpaceSearchFilterEntity> = ToOne(this, SearchHistoryEntity_.filter)
}
