/*
 * Supplies the wall group catalog from a bundled JSON asset or from one network page at the params
 * endpoint. getFromNetwork parses the body as a list of WallGroupResponse after setting limit and
 * offset and letting query add a modules parameter. It then maps the result through responsesToDb
 * into CityWallGroupsEntity rows of the type catalogBox holds.
 */
package com.veltario.updatecatalogs.catalog

import android.content.res.AssetManager

import com.core.models.data.wall.CityWallGroupsEntity
import com.core.models.data.wall.WallGroupResponse
import com.core.models.di.WallGroupsBox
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

class WallGroupsCatalogRepository(
    override val http: Http,
    override val gson: Gson,
    override val assetManager: AssetManager,
    @WallGroupsBox override val catalogBox: Box<CityWallGroupsEntity>
) :
    CatalogRepository<WallGroupResponse, CityWallGroupsEntity>,
    ReceiverFromQuery<WallGroupResponse, CityWallGroupsEntity>,
    ReceiverFromAsset<WallGroupResponse>,
    RefreshCachePusher<CityWallGroupsEntity> {
    /**
     * The path itself does not name wall groups, so what the request returns depends on the
     * modules value that query sets.
     */
    override val queryPath: String = "v2/catalogs/params"
    override val assetPath: String = "raw/wall_groups.json"
    /**
     * Page size; with offset fixed at 0, one request covers up to 10000 entries.
     */
    override val limit: Int = 10000

    override fun getFromAssets(): Single<List<WallGroupResponse>> =
        getListFromAssets()

    override fun getFromNetwork(): Single<List<CityWallGroupsEntity>> = (http.get(
        queryPath,
        null,
        createType(List::class.java, WallGroupResponse::class.java)
    ) {
        // Whole catalog in a single page, plus the repository's own query params
        val builders = QueriesBuilders(this)
        builders.to("limit", limit)
        builders.to("offset", 0)
        // Runs after limit and offset are already on the builder and adds modules=wall_group_flats
        // alongside them.
        query(builders)
    } as Single<List<WallGroupResponse>>).map { responsesToDb(it.toList()) }

    override fun responsesToDb(responses: List<WallGroupResponse>): List<CityWallGroupsEntity> =
        responses.mapNotNull { it.toDomain()?.toDb() }

    override fun query(queriesBuilders: QueriesBuilders) {
        queriesBuilders.to("modules", "wall_group_flats")
    }
}
