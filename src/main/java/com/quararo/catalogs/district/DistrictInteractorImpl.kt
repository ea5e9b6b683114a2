/*
 * Forwards each district lookup (by ids, by city and tracts, or by street) to the injected
 * repository with its arguments unchanged. Caching, server paging and threading therefore depend
 * entirely on the repository bound at injection.
 */
package com.quararo.catalogs.district

import com.core.models.data.district.District
import com.core.stuffs.pagination.PaginationParams
import io.reactivex.Single

class DistrictInteractorImpl(
	private val districtRepository: DistrictRepository
): DistrictInteractor {
    override fun getByIds(ids: List<Long>): Single<List<District>> = districtRepository.getByIds(ids)

    override fun getByCityId(cityId: Long, tracts: List<Long>, params: PaginationParams): Single<List<District>> =
        districtRepository.getByCityId(cityId, tracts, params)

    override fun getByStreetId(streetId: Long, params: PaginationParams): Single<List<District>> =
        districtRepository.getByStreetId(streetId, params)
}
