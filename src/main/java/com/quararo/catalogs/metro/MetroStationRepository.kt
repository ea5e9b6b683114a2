package com.quararo.catalogs.metro

import com.core.models.data.metro.MetroStation
import com.core.models.data.metro.MetroStationEntity
import io.reactivex.Single

/**
 * Declares no members; implementations pick their own storage behind this type.
 */
interface MetroStationRepository {
    /** The cached catalog entries with these ids (unknown ids are skipped). */
    fun getByIds(ids: List<Long>): List<MetroStation>

    /** Stored stations of the city whose name contains the query, case ignored. */
    fun findByParams(cityId: Long, query: String): Single<List<MetroStationEntity>>
}
