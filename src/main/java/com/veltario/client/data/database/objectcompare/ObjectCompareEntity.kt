/*
 * Keeps an object's estate class, date and comparison flag in ObjectBox and turns it into a
 * network request.
 */
package com.veltario.client.data.database.objectcompare

import com.veltario.client.data.network.objectcompare.ObjectCompareRequest
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import java.util.Date

@Entity
data class ObjectCompareEntity(
    @Id(assignable = true)
    var id: Long,
    val estateClass: String,
    val date: Date,
    val isObjectCompare: Boolean,
) {
    /**
     * The request carries only id and estate class.
     */
    fun toRequestById(): ObjectCompareRequest = ObjectCompareRequest(
        objectId = id, estateClass = estateClass
    )
}
