package com.quararo.catalogs.metro

import com.core.models.data.metro.MetroStationEntity
import io.reactivex.Single

import com.core.models.data.metro.MetroStation

/**
 * Declares no members, so only the type itself is used, as the interactor's contract.
 */
interface MetroStationInteractor {
    /** The cached catalog entries with these ids (unknown ids are skipped). */
    fun getByIds(ids: List<Long>): List<MetroStation>

    fun findByParams(cityId: Long, query: String): Single<List<MetroStationEntity>>
}
