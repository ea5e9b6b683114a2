/*
 * Offers two district lookups, a paged query by city and a read by ids, each delegating directly
 * to DistrictRepository with no added logic.
 */
package com.quararo.catalogs.space.district

import com.core.stuffs.pagination.PaginationParams
import com.veltario.models.data.address.district.District
import io.reactivex.Single

class DistrictInteractor(
        private val districtRepository: DistrictRepository
) {
    fun getByCityId(cityId: Long, paginationParams: PaginationParams): Single<List<District>> =
            districtRepository.getByCityId(cityId, paginationParams)

    fun getSinglesByIds(ids: List<Long>): Single<List<District>> = districtRepository.getSinglesByIds(ids)
}
