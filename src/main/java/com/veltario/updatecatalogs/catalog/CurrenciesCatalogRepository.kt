/*
 * Supplies the currency catalog: the endpoint, bundled asset file and size limit used by the
 * shared pipelines, plus a plain conversion of asset responses to entities with no related
 * records.
 */
package com.veltario.updatecatalogs.catalog

import android.content.res.AssetManager
import com.core.models.data.currency.CurrencyEntity
import com.core.models.data.currency.CurrencyResponse
import com.core.models.di.CurrencyBox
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

class CurrenciesCatalogRepository(
    override val http: Http,
    override val gson: Gson,
    override val assetManager: AssetManager,
    @CurrencyBox
    override val catalogBox: Box<CurrencyEntity>
) : CatalogRepository<CurrencyResponse, CurrencyEntity>,
    ReceiverFromQuery<CurrencyResponse, CurrencyEntity>,
    ReceiverFromAsset<CurrencyResponse>,
    RefreshCachePusher<CurrencyEntity> {

    override val queryPath: String = "v1/catalogs/currencies/list"
    override val assetPath: String = "raw/currencies.json"
    /**
     * Overrides limit; updateFromNetwork hands the downloaded list's size to checkLimit.
     */
    override val limit: Int = 1000

    override fun getFromAssets(): Single<List<CurrencyResponse>> {
        return getDataListFromAssets()
    }

    override fun getFromNetwork(): Single<List<CurrencyEntity>> {
        return getDataListFromNetwork()
    }

    override fun responsesToDb(responses: List<CurrencyResponse>): List<CurrencyEntity> {
        return responses.mapNotNull { it.toDomain()?.toDb() }
    }

}
