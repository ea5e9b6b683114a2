package com.quararo.catalogs.street

import com.core.models.data.street.Street
import com.core.stuffs.pagination.PaginationParams
import io.reactivex.Single

/**
 * The contract StreetInteractorImpl implements. It is a different type from the space
 * StreetInteractor class.
 */
interface StreetInteractor {
    /** The cached catalog entries with these ids (unknown ids are skipped). */
    fun getByIds(ids: List<Long>): Single<List<Street>>

    fun getByCityId(cityId: Long, params: PaginationParams): Single<List<Street>>

    fun getByDistricts(districts: List<Long>, params: PaginationParams): Single<List<Street>>

    /** The cached street, or null. */
    fun getById(id: Long): Street?
}
