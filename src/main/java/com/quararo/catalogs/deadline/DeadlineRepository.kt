package com.quararo.catalogs.deadline

import com.core.models.data.deadline.Deadline

/**
 * Implementations pick their own storage behind this type.
 */
interface DeadlineRepository {
    fun getByCityId(cityId: Long): List<Deadline>
}
