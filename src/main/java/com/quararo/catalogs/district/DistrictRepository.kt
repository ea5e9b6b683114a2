package com.quararo.catalogs.district

import com.core.models.data.district.District
import com.core.stuffs.pagination.PaginationParams
import io.reactivex.Single

/**
 * Implementations pick their own sources behind this type.
 */
interface DistrictRepository {
    /** The cached catalog entries with these ids (unknown ids are skipped). */
    fun getByIds(ids: List<Long>): Single<List<District>>

    fun getByCityId(cityId: Long, tracts: List<Long>, params: PaginationParams): Single<List<District>>

    fun getByStreetId(streetId: Long, params: PaginationParams): Single<List<District>>
}
