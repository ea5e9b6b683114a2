/*
 * Fetches one page of regions over the @SpaceHttp client through the internalBusinessCall helper,
 * using the catalogs getRegions method and the page's query, limit and offset.
 */
package com.quararo.catalogs.space.regions

import com.core.models.data.network.space.SpaceService.MobileInternalBusiness
import com.core.stuffs.pagination.PaginationParams
import com.quararo.catalogs.space.PageRequest
import com.quararo.catalogs.space.internalBusinessCall
import com.veltario.models.data.regions.Region
import io.reactivex.Single
import com.core.models.data.common.SpaceHttp

import network.Http

class RegionRepository(
    @SpaceHttp private val http: Http
) {
    /**
     * The first PageRequest argument is left null, the slot that SeriesRepository fills with a
     * city id.
     */
    fun getRussianRegions(params: PaginationParams): Single<List<Region>> =
        http.internalBusinessCall(
            MobileInternalBusiness.catalogsMethod.getRegions,
            PageRequest(null, params.query, params.limit, params.offset)
        )

}
