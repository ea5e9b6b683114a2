package com.quararo.catalogs.metro

import com.core.models.data.metro.MetroStation

/**
 * Declares no members; implementations pick their own storage behind this type.
 */
interface MetroStationRepository {
    /** The cached catalog entries with these ids (unknown ids are skipped). */
    fun getByIds(ids: List<Long>): List<MetroStation>
}
