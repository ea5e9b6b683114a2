package com.quararo.catalogs.deadline

import com.core.models.data.deadline.Deadline

/**
 * The deadline catalogue, read by city.
 */
interface DeadlineInteractor {
    /** The city's deadlines by year; none when the catalogue holds no record for it. */
    fun getByCityId(cityId: Long): List<Deadline>
}
