/*
 * Fetches one page of houses from the houses-list endpoint, maps each response to a domain object
 * and caches the results in ObjectBox before the list reaches subscribers. The request carries
 * limit, offset and filter query parameters set by the two private RequestFactory helpers at the
 * end of the file. Caching runs in doOnSuccess, so it happens only when both the request and the
 * mapping succeed.
 */
package com.quararo.objects.create.definitionobject

import com.core.models.data.createobject.flat.DefinitionObject
import com.core.models.data.createobject.flat.DefinitionObjectEntity
import com.core.models.data.createobject.flat.DefinitionObjectResponse
import com.core.models.data.district.District
import com.core.models.data.district.DistrictEntity
import com.core.models.data.gpselector.GpSelector
import com.core.models.data.gpselector.GpSelectorEntity
import com.core.models.data.objectseries.SeriesSelector
import com.core.models.data.objectseries.SeriesSelectorEntity
import com.core.models.data.wall.Wall
import com.core.models.data.wall.WallEntity
import com.core.models.di.DefinitionObjectBox
import com.core.models.di.DistrictBox
import com.core.models.di.GpSelectorBox
import com.core.models.di.SeriesSelectorBox
import com.core.models.di.WallsBox
import com.core.stuffs.pagination.PaginationParams

import io.objectbox.Box
import io.reactivex.Single

import network.Http
import network.RequestFactory

class DefinitionObjectRepository(
    private val http: Http,
    @GpSelectorBox private val gpSelectorBox: Box<GpSelectorEntity>,
    @SeriesSelectorBox private val seriesSelectorBox: Box<SeriesSelectorEntity>,
    @WallsBox private val wallsBox: Box<WallEntity>,
    @DistrictBox private val districtBox: Box<DistrictEntity>,
    @DefinitionObjectBox private val definitionObjectBox: Box<DefinitionObjectEntity>
) {

    fun getAndPutToCache(filter: String, paginationParams: PaginationParams): Single<List<DefinitionObject>> {
        return http.get<Single<List<DefinitionObjectResponse>>>("v2/newhouses/houses-list") {
            pagination(paginationParams)
            filter(filter)
        }.map { it.mapNotNull(DefinitionObjectResponse::toDomain) }
            .doOnSuccess(::put)
    }

    /**
     * Writes gp, series, wall and district records first, then the houses themselves, all in this
     * order. An item is skipped for a box when its relation is null or when its toDb returns null.
     * For example, a house without a wall adds nothing to wallsBox but is still stored in
     * definitionObjectBox.
     */
    private fun put(list: List<DefinitionObject>) {
        gpSelectorBox.put(
            list
                .mapNotNull(DefinitionObject::gp)
                .mapNotNull(GpSelector::toDb)
        )
        seriesSelectorBox.put(
            list
                .mapNotNull(DefinitionObject::series)
                .mapNotNull(SeriesSelector::toDb)
        )

        wallsBox.put(
            list
                .mapNotNull(DefinitionObject::wall)
                .mapNotNull(Wall::toDb)
        )

        districtBox.put(
            list
                .mapNotNull(DefinitionObject::district)
                .mapNotNull(District::toDb)
        )

        definitionObjectBox.put(
            list
                .mapNotNull(DefinitionObject::toDb)
        )
    }

}

// The page as limit and offset queries
private fun RequestFactory.pagination(paginationParams: PaginationParams) {
    // Both values come straight from PaginationParams, unchanged.
    query("limit", paginationParams.limit)
    query("offset", paginationParams.offset)
}

/**
 * The prebuilt filter string is sent as a single query parameter.
 */
private fun RequestFactory.filter(filter: String) = query("filter", filter)
