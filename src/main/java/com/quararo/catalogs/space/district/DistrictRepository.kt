/*
 * Loads districts for a city from the space service and stores them in an ObjectBox box, which
 * getSinglesByIds later reads by id. The POST carries a method query parameter and a JSON body,
 * both naming getDistrictsWithObjects, with city and pagination fields. Responses become domain
 * District objects, and then database entities for storage.
 */
package com.quararo.catalogs.space.district

import com.core.models.data.common.SpaceHttp
import com.core.models.data.network.space.SpaceRequest
import com.core.models.data.network.space.SpaceService
import com.core.stuffs.pagination.PaginationParams
import com.veltario.models.data.address.district.District
import com.veltario.models.data.address.district.DistrictEntity
import com.veltario.models.data.address.district.DistrictRequest
import com.veltario.models.data.address.district.DistrictResponse
import com.veltario.models.di.DistrictBox
import io.objectbox.Box
import io.reactivex.Single
import network.Http
import network.dsl.QueriesBuilders
import network.dsl.jsonBody

class DistrictRepository(
        @SpaceHttp private val http: Http,
        @DistrictBox private val districtBox: Box<DistrictEntity>
) {

    /**
     * The fetched page is written to districtBox in doOnSuccess, before subscribers receive it, so
     * a failed request writes nothing.
     */
    fun getByCityId(cityId: Long, paginationParams: PaginationParams): Single<List<District>> =
            http.post<Single<List<DistrictResponse>>> {
                val business = SpaceService.MobileInternalBusiness
                QueriesBuilders(this).apply {
                    "method" to business.addressesMethod.getDistrictsWithObjects.operationId
                }

                jsonBody(SpaceRequest.create(
                        business,
                        business.addressesMethod.getDistrictsWithObjects,
                        DistrictRequest(
                                cityId = cityId,
                                query = paginationParams.query,
                                limit = paginationParams.limit,
                                offset = paginationParams.offset
                        )
                ))
            }.map { it.map { it.toDomain() } }
                    .doOnSuccess { districts -> districtBox.put(districts.map { it.toDb() }) }

    /**
     * Reads only the box and makes no network call; fromCallable defers the read until
     * subscription, so it runs on whatever scheduler the subscriber chooses.
     */
    fun getSinglesByIds(ids: List<Long>): Single<List<District>> =
            Single.fromCallable { districtBox.get(ids) }.map { it.map { it.toDomain() } }
}
