package com.quararo.catalogs.district

import com.core.models.data.district.District
import com.core.stuffs.pagination.PaginationParams
import io.reactivex.Single

/**
 * The interactor's contract.
 */
interface DistrictInteractor {
    /** The cached catalog entries with these ids (unknown ids are skipped). */
    fun getByIds(ids: List<Long>): Single<List<District>>

    /** A page of the city's districts; with tracts given, only those along them. */
    fun getByCityId(cityId: Long, tracts: List<Long>, params: PaginationParams): Single<List<District>>

    fun getByStreetId(streetId: Long, params: PaginationParams): Single<List<District>>
}
