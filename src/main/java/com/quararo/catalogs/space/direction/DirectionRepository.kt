/*
 * Fetches directions for a city from the space service. The POST gets a method query parameter and
 * a JSON SpaceRequest body, and both name the same getDefaultComponents operation of the mobile
 * internal business service. Each response item is then converted to a domain Direction. Nothing
 * is stored locally, so every call sends a new request.
 */
package com.quararo.catalogs.space.direction

import com.core.models.data.common.SpaceHttp
import com.core.models.data.network.space.SpaceRequest
import com.core.models.data.network.space.SpaceService
import com.core.stuffs.pagination.PaginationParams
import com.veltario.models.data.address.direction.Direction
import com.veltario.models.data.address.direction.DirectionRequest
import com.veltario.models.data.address.direction.DirectionResponse
import io.reactivex.Single
import network.Http
import network.dsl.QueriesBuilders
import network.dsl.jsonBody

class DirectionRepository(@SpaceHttp private val http: Http) {
    fun getByCityId(cityId: Long, paginationParams: PaginationParams): Single<List<Direction>> =
            http.post<Single<List<DirectionResponse>>> {
                val business = SpaceService.MobileInternalBusiness
                QueriesBuilders(this).apply {
                    "method" to business.addressesMethod.getDefaultComponents.operationId
                }

                // The pagination query, limit and offset are copied field by field from
                // PaginationParams into DirectionRequest, alongside the city id.
                jsonBody(SpaceRequest.create(
                        business,
                        business.addressesMethod.getDefaultComponents,
                        DirectionRequest(
                                cityId = cityId,
                                query = paginationParams.query,
                                limit = paginationParams.limit,
                                offset = paginationParams.offset
                        )
                ))
            }.map { it.map { it.toDomain() } }
}
