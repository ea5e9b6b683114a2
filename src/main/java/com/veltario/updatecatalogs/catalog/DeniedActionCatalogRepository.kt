/*
 * Supplies the denied-actions catalog from two sources: a bundled JSON asset and a network list
 * endpoint, both parsed with the injected Gson. The asset path returns raw response objects. The
 * network path turns each response into a database entity through responsesToDb, so only the
 * network side hands callers entities. The query helper and the box come with the implemented
 * interfaces, and this class only holds them.
 */
package com.veltario.updatecatalogs.catalog

import android.content.res.AssetManager

import com.core.models.data.common.Response
import com.core.models.data.deniedaction.DeniedActionEntity
import com.core.models.data.deniedaction.DeniedActionResponse
import com.core.models.di.DeniedActionsBox
import com.core.stuffs.network.DataList
import com.veltario.basecatalogs.cache.RefreshCachePusher
import com.veltario.basecatalogs.datareceiver.ReceiverFromAsset
import com.veltario.updatecatalogs.base.CatalogRepository
import com.veltario.updatecatalogs.base.ReceiverFromQuery
import com.veltario.updatecatalogs.base.createType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.objectbox.Box
import io.reactivex.Single

import network.Http
import network.dsl.QueriesBuilders

class DeniedActionCatalogRepository(
    override val http: Http,
    override val gson: Gson,
    override val assetManager: AssetManager,
    @DeniedActionsBox override val catalogBox: Box<DeniedActionEntity>
) : CatalogRepository<DeniedActionResponse, DeniedActionEntity>, ReceiverFromQuery<DeniedActionResponse, DeniedActionEntity>, ReceiverFromAsset<DeniedActionResponse>, RefreshCachePusher<DeniedActionEntity> {

    override val queryPath: String = "v1/catalogs/denied_actions/list"

    override val assetPath: String = "raw/denied_actions.json"

    /**
     * Runs lazily on subscription. If the asset is missing or fails to parse, the subscriber gets
     * an error, and use closes the reader in either case.
     */
    override fun getFromAssets(): Single<List<DeniedActionResponse>> =
        Single.fromCallable {
            assetManager
                .open(assetPath)
                .reader()
                .use {
                    gson.fromJson<Response<DataList<DeniedActionResponse>>>(
                        it,
                        object : TypeToken<Response<DataList<DeniedActionResponse>>>() {}.type
                    )
                }
                .data
        }

    /**
     * Sends limit and a fixed offset of 0 as query parameters, so this code only ever requests the
     * first page. It then converts the returned list to entities.
     */
    override fun getFromNetwork(): Single<List<DeniedActionEntity>> =
        http.get<Single<DataList<DeniedActionResponse>>>(
            queryPath,
            null,
            createType(DataList::class.java, DeniedActionResponse::class.java)
        ) {
            val builders = QueriesBuilders(this)
            builders.to("limit", limit)
            builders.to("offset", 0)
            // The qualified this routes the call to the repository's query rather than resolving
            // it against the lambda's receiver.
            this@DeniedActionCatalogRepository.query(builders)
        }.map { responsesToDb(it.toList()) }

    override fun responsesToDb(responses: List<DeniedActionResponse>): List<DeniedActionEntity> =
        responses.map { it.toDomain().toDb() }

    override val limit: Int
        get() = 10000
}
