package com.quararo.catalogs.tract

import com.core.models.data.tract.Tract
import com.core.stuffs.pagination.PaginationParams
import io.reactivex.Single

/**
 * Implemented by BaseTractRepositoryImpl.
 */
interface TractRepository {
    /** The cached catalog entries with these ids (unknown ids are skipped). */
    fun getByIds(ids: List<Long>): Single<List<Tract>>

    fun getByCityId(cityId: Long, params: PaginationParams): Single<List<Tract>>
}
