package com.veltario.updatecatalogs.catalog

import android.content.res.AssetManager

import com.core.models.data.common.Response
import com.core.models.data.mortgageonline.entity.catalogs.MortgageOnlineCatalogEntity
import com.core.models.data.mortgageonline.response.catalogs.MortgageOnlineCatalogFieldResponse
import com.core.models.data.mortgageonline.response.catalogs.MortgageOnlineCatalogResponse
import com.core.models.di.MortgageOnlineCatalogBox
import com.veltario.basecatalogs.cache.RefreshCachePusher
import com.veltario.basecatalogs.datareceiver.ReceiverFromAsset
import com.veltario.updatecatalogs.base.CatalogRepository
import com.veltario.updatecatalogs.base.ReceiverFromQuery
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.objectbox.Box
import io.reactivex.Single

import network.Http

class MortgageOnlineCatalogRepository(
    override val http: Http,
    override val gson: Gson,
    override val assetManager: AssetManager,
    @MortgageOnlineCatalogBox override val catalogBox: Box<MortgageOnlineCatalogEntity>
) : CatalogRepository<MortgageOnlineCatalogResponse, MortgageOnlineCatalogEntity>, ReceiverFromQuery<MortgageOnlineCatalogResponse, MortgageOnlineCatalogEntity>, ReceiverFromAsset<MortgageOnlineCatalogResponse>, RefreshCachePusher<MortgageOnlineCatalogEntity> {

    override val queryPath: String = "v1/bankprofile/get-catalogs"

    override val assetPath: String = "raw/mortgage_online_catalogs.json"

    /**
     * Inner keys and values are read as nullable strings so that bad entries can be dropped
     * instead of failing the whole parse. For example, {"5": {"1": "a", "x": "b", "2": null}}
     * yields one catalog with id 5 and the single field (1, "a"). Errors from opening or parsing
     * the asset reach the subscriber.
     */
    override fun getFromAssets(): Single<List<MortgageOnlineCatalogResponse>> =
        Single.fromCallable {
            assetManager
                .open(assetPath)
                .reader()
                .use {
                    gson.fromJson<Response<Map<Long, Map<String?, String?>>>>(
                        it,
                        object : TypeToken<Response<Map<Long, Map<String?, String?>>>>() {}.type
                    )
                }
                .data
                .mapValues { innerMapEntity ->
                    innerMapEntity
                        .value
                        // fields with a non-numeric key or a missing value are skipped
                        .mapNotNull { fieldMapEntity ->
                            (fieldMapEntity.key?.toLongOrNull() ?: return@mapNotNull null).let { key ->
                                MortgageOnlineCatalogFieldResponse(key, fieldMapEntity.value ?: return@mapNotNull null)
                            }
                        }
                        .mapTo(mutableListOf()) { it }
                }
                .map { (key, value) ->
                    MortgageOnlineCatalogResponse(key, value)
                }
        }

    /**
     * Passes no query parameters and filters nothing, unlike the asset path, so every inner key
     * and value pair becomes a field.
     */
    override fun getFromNetwork(): Single<List<MortgageOnlineCatalogEntity>> =
        http.get<Single<Map<Long, Map<Long, String>>>>(queryPath).map {
            it.map { resultMapEntity ->
                resultMapEntity
                    .value
                    .map {
                        MortgageOnlineCatalogFieldResponse(it.key, it.value)
                    }
                    .let {
                        MortgageOnlineCatalogResponse(resultMapEntity.key, it)
                    }
                    .run {
                        toDomain().toDb()
                    }
            }
        }

    /**
     * Applies the same per-item conversion that getFromNetwork performs inline.
     */
    override fun responsesToDb(responses: List<MortgageOnlineCatalogResponse>): List<MortgageOnlineCatalogEntity> =
        responses.map { it.toDomain().toDb() }

    /**
     * Fixed at 1000 and produced by a getter on each read rather than stored.
     */
    override val limit: Int
        get() = 1000
}
