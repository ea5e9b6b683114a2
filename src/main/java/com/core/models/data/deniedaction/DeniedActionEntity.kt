/*
 * ObjectBox row recording a denied action, optionally tied to a city, with value equality and
 * hashing over all three fields.
 */
package com.core.models.data.deniedaction

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
class DeniedActionEntity(
    @Id(assignable = true)
    var id: Long,
    val cityId: Long?,
    val deniedAction: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeniedActionEntity) return false

        if (id != other.id) return false
        if (cityId != other.cityId) return false
        if (deniedAction != other.deniedAction) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (cityId?.hashCode() ?: 0)
        result = 31 * result + (deniedAction?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DeniedActionEntity(id=$id, cityId=$cityId, deniedAction=$deniedAction)"
    }
}
