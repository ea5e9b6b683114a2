/*
 * Supplies the wall catalog from the bundled walls.json asset or from a single network page at the
 * walls list endpoint, and converts network responses into WallEntity rows for catalogBox. Unlike
 * the two repositories above, this class defines no query override, so the query call in
 * getFromNetwork uses the inherited behaviour after limit and offset are set.
 */
package com.veltario.updatecatalogs.catalog

import android.content.res.AssetManager

import com.core.models.data.wall.WallEntity
import com.core.models.data.wall.WallResponse
import com.core.models.di.WallsBox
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

class WallsCatalogRepository(
    override val http: Http,
    override val gson: Gson,
    override val assetManager: AssetManager,
    @WallsBox override val catalogBox: Box<WallEntity>
) :
    CatalogRepository<WallResponse, WallEntity>,
    ReceiverFromQuery<WallResponse, WallEntity>,
    ReceiverFromAsset<WallResponse>,
    RefreshCachePusher<WallEntity> {
    override val queryPath: String = "v2/catalogs/walls/list"
    override val assetPath: String = "raw/walls.json"
    /**
     * Page size; with offset fixed at 0, one request covers up to 10000 walls.
     */
    override val limit: Int = 10000

    override fun getFromAssets(): Single<List<WallResponse>> =
        getListFromAssets()

    override fun responsesToDb(responses: List<WallResponse>): List<WallEntity> =
        responses.mapNotNull { it.toDomain()?.toDb() }

    override fun getFromNetwork(): Single<List<WallEntity>> = (http.get(
        queryPath,
        null,
        createType(List::class.java, WallResponse::class.java)
    ) {
        // Whole catalog in a single page, plus the repository's own query params
        val builders = QueriesBuilders(this)
        builders.to("limit", limit)
        builders.to("offset", 0)
        // The parsed responses are copied with toList and passed to responsesToDb, so subscribers
        // receive entities rather than raw responses.
        query(builders)
    } as Single<List<WallResponse>>).map { responsesToDb(it.toList()) }
}
