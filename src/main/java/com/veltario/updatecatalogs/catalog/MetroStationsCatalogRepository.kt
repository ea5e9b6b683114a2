/*
 * Supplies the metro station catalog from two sources: a bundled JSON asset read through
 * getListFromAssets, or a single network page fetched from queryPath. getFromNetwork parses the
 * response body as a list of MetroStationResponse and converts it through responsesToDb into
 * MetroStationEntity rows of the type catalogBox holds. Inside the request lambda, limit and
 * offset are set first, and then query adds the filter parameter to the same builder.
 */
package com.veltario.updatecatalogs.catalog

import android.content.res.AssetManager

import com.core.models.data.metro.MetroStationEntity
import com.core.models.data.metro.MetroStationResponse
import com.core.models.di.MetroStationBox
import com.core.stuffs.network.FilterBuilder
import com.veltario.basecatalogs.cache.RefreshCachePusher
import com.veltario.basecatalogs.datareceiver.ReceiverFromAsset
import com.veltario.basecatalogs.datareceiver.getListFromAssets
import com.veltario.updatecatalogs.base.CatalogRepository
import com.veltario.updatecatalogs.base.ReceiverFromQuery
import com.veltario.updatecatalogs.base.createType
import com.google.gson.Gson

import io.objectbox.Box
import io.reactivex.Single

import network.Http
import network.dsl.QueriesBuilders

class MetroStationsCatalogRepository(
    override val http: Http,
    override val gson: Gson,
    override val assetManager: AssetManager,
    @MetroStationBox override val catalogBox: Box<MetroStationEntity>
) :
    CatalogRepository<MetroStationResponse, MetroStationEntity>,
    ReceiverFromQuery<MetroStationResponse, MetroStationEntity>,
    ReceiverFromAsset<MetroStationResponse>,
    RefreshCachePusher<MetroStationEntity> {
    override val queryPath: String = "v2/catalogs/metro_stations/list"
    override val assetPath: String = "raw/metro_stations.json"
    /**
     * Sent as the page size with offset fixed at 0, so one request asks for up to 10000 stations.
     */
    override val limit: Int = 10000

    override fun getFromAssets(): Single<List<MetroStationResponse>> =
        getListFromAssets()

    override fun getFromNetwork(): Single<List<MetroStationEntity>> = (http.get(
        queryPath,
        null,
        createType(List::class.java, MetroStationResponse::class.java)
    ) {
        // Whole catalog in a single page, plus the repository's own query params
        val builders = QueriesBuilders(this)
        builders.to("limit", limit)
        builders.to("offset", 0)
        // The cast fixes the element type that createType asked for, and toList copies the parsed
        // list before it is converted, so the Single emits entities, not responses.
        query(builders)
    } as Single<List<MetroStationResponse>>).map { responsesToDb(it.toList()) }

    override fun responsesToDb(responses: List<MetroStationResponse>): List<MetroStationEntity> =
        responses.mapNotNull { it.toDomain()?.toDb() }

    override fun query(queriesBuilders: QueriesBuilders) {
        // The filter value is the result of passing queryFilter, applied to this builder, to and,
        // then serialized by build.
        queriesBuilders.to("filter", FilterBuilder().run {
            and(queryFilter(this))
            build()
        })
    }
}
