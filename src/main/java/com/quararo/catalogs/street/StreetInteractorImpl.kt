/*
 * Implements StreetInteractor by delegating each call unchanged to a StreetRepository, so caching
 * and server requests are left to the repository.
 */
package com.quararo.catalogs.street

import com.core.models.data.street.Street
import com.core.stuffs.pagination.PaginationParams
import io.reactivex.Single

class StreetInteractorImpl(
    private val streetRepository: StreetRepository
) : StreetInteractor {
    override fun getByIds(ids: List<Long>): Single<List<Street>> = streetRepository.getByIds(ids)

    override fun getByCityId(cityId: Long, params: PaginationParams): Single<List<Street>> =
        streetRepository.getByCityId(cityId, params)

    override fun getByDistricts(districts: List<Long>, params: PaginationParams): Single<List<Street>> =
        streetRepository.getByDistricts(districts, params)

    /**
     * Returns a value directly rather than a Single, so whatever the repository does here runs on
     * the caller's thread.
     */
    override fun getById(id: Long): Street? = streetRepository.getById(id)
}
