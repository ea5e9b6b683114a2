/*
 * Stores a city's per-year deadlines in ObjectBox under the city id itself.
 */
package com.core.models.data.deadline

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
class DeadlinesEntity(
    @Id(assignable = true)
    var cityId: Long = 0,
    val deadlinesByYear: List<Deadline> = emptyList()
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeadlinesEntity) return false

        if (cityId != other.cityId) return false
        if (deadlinesByYear != other.deadlinesByYear) return false

        return true
    }

    override fun hashCode(): Int {
        var result = cityId.hashCode()
        result = 31 * result + deadlinesByYear.hashCode()
        return result
    }

    override fun toString(): String {
        return "DeadlinesEntity(cityId=$cityId, deadlinesByYear=$deadlinesByYear)"
    }
}
