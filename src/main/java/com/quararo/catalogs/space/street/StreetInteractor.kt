package com.quararo.catalogs.space.street

import com.core.stuffs.pagination.PaginationParams
import com.veltario.models.data.address.street.Street
import io.reactivex.Single
/**
 * A class, not the same type as the StreetInteractor interface in com.quararo.catalogs.street; it
 * wraps the space StreetRepository.
 */
class StreetInteractor(
    private val streetRepository: StreetRepository
) {
    fun getByCityIdAndDistrictId(cityId: Long, districtId: Long?, params: PaginationParams): Single<List<Street>> =
        streetRepository.getByCityIdAndDistrictId(cityId, districtId, params)

}
