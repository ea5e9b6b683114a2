package com.veltario.client.data.database.subscription

import com.veltario.client.data.database.filter.FilterEntity
import com.veltario.client.stuffs.java.string.empty
import io.objectbox.BoxStore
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
    @Transient
    @JvmField
    var __boxStore: BoxStore? = null

    /**
     * ObjectBox relation to the stored filter; the target is stored by id and loaded when read.
     */
    @JvmField
    var filter: ToOne<FilterEntity> = ToOne(this, SubscriptionEntity_.filter)
}
