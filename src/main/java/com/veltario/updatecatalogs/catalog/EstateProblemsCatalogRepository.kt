/*
 * Supplies the problems catalog, read either from the asset at assetPath or from the server at
 * queryPath. The network path asks for at most limit entries at offset 0 and maps each response
 * straight to an entity. Unlike cities, it makes no lookups in other boxes, so it does not depend
 * on another catalog being stored first.
 */
package com.veltario.updatecatalogs.catalog

import android.content.res.AssetManager
import com.core.models.data.estate.feedback.EstateCatalogProblemEntity
import com.core.models.data.estate.feedback.EstateProblemResponse
import com.core.models.di.EstateProblemBox
import com.veltario.basecatalogs.cache.RefreshCachePusher
import com.veltario.basecatalogs.datareceiver.ReceiverFromAsset
import com.veltario.basecatalogs.datareceiver.getDataListFromAssets
import com.veltario.updatecatalogs.base.CatalogRepository
import com.veltario.updatecatalogs.base.ReceiverFromQuery
import com.veltario.updatecatalogs.base.getDataListFromNetwork
import com.google.gson.Gson
import io.objectbox.Box
import io.reactivex.Single
import network.Http

// Problems an estate can be reported for; EstateFeedbackRepository reads them from the box
class EstateProblemsCatalogRepository(
    override val http: Http,
    override val gson: Gson,
    override val assetManager: AssetManager,
    @EstateProblemBox
    override val catalogBox: Box<EstateCatalogProblemEntity>
) : CatalogRepository<EstateProblemResponse, EstateCatalogProblemEntity>,
    ReceiverFromQuery<EstateProblemResponse, EstateCatalogProblemEntity>,
    ReceiverFromAsset<EstateProblemResponse>,
    RefreshCachePusher<EstateCatalogProblemEntity> {

    override val queryPath: String = "v1/catalogs/object_feedback_problems/list"
    override val assetPath: String = "raw/object_feedback_problems.json"
    /**
     * Sent as the limit query, so problems beyond 1000 are not fetched.
     */
    override val limit: Int = 1000

    override fun getFromAssets(): Single<List<EstateProblemResponse>> = getDataListFromAssets()

    override fun getFromNetwork(): Single<List<EstateCatalogProblemEntity>> = getDataListFromNetwork()

    /**
     * Maps one entity per response, with none dropped or merged.
     */
    override fun responsesToDb(responses: List<EstateProblemResponse>): List<EstateCatalogProblemEntity> =
        responses.map { it.toDomain().toDb() }
}
