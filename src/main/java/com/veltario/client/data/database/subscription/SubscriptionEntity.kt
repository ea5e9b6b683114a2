package com.veltario.client.data.database.subscription

import com.veltario.client.data.database.filter.FilterEntity
import com.veltario.client.stuffs.java.string.empty
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToOne
import java.util.Date

/**
 * The defaults allow construction with no arguments, and id 0 marks the entity as new when it is
 * put.
 */
@Entity
data class SubscriptionEntity(
    @Id
    var id: Long = 0,
    val name: String = String.empty(),
    val createDate: Date = Date(),
    val viewedDate: Date = Date(),
    val withNotifications: Boolean = false,
    ) {
    /**
     * This lateinit relation throws if read before it is assigned.
     */
    lateinit var filter: ToOne<FilterEntity>
}
