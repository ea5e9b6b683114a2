/*
 * Converts to a DeadlinesEntity keyed by cityId, carrying the per-year list.
 */
package com.core.models.data.deadline

class Deadlines(
    private val cityId: Long,
    private val deadlinesByYear: List<Deadline>
) {
    fun toDb() = DeadlinesEntity(
        cityId = cityId,
        deadlinesByYear = deadlinesByYear
    )
}
