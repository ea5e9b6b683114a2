package com.quararo.catalogs.space.street

import com.core.models.data.network.space.SpaceService.MobileInternalBusiness
import com.core.stuffs.pagination.PaginationParams
import com.quararo.catalogs.space.internalBusinessCall
import com.veltario.models.data.address.street.Street
import com.veltario.models.data.address.street.StreetRequest
import com.veltario.models.data.address.street.StreetResponse
import io.reactivex.Single
import com.core.models.data.common.SpaceHttp
import com.veltario.models.data.address.street.StreetEntity
import com.veltario.models.di.StreetBox

import io.objectbox.Box

import network.Http

/**
 * Its StreetEntity comes from com.veltario.models.data.address.street, not the com.core.models type
 * used by BaseStreetRepositoryImpl, so the two Boxes are not interchangeable.
 */
class StreetRepository(
    @SpaceHttp private val http: Http,
    @StreetBox private val streetBox: Box<StreetEntity>
) {
    /** A page of the city's streets, of one district when districtId is given. */
    fun getByCityIdAndDistrictId(cityId: Long, districtId: Long?, params: PaginationParams): Single<List<Street>> =
        http.internalBusinessCall<List<StreetResponse>>(
            MobileInternalBusiness.addressesMethod.getStreets,
            StreetRequest(cityId, districtId, params.query, params.limit, params.offset)
        ).map { list -> list.map { it.toDomain() } }

}
