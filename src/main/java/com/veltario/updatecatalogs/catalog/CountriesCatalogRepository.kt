/*
 * Supplies the country catalog: endpoint, asset file and size limit for the shared pipelines, plus
 * conversion of asset responses into entities linked to their currency entity.
 */
package com.veltario.updatecatalogs.catalog

import android.content.res.AssetManager
import com.core.models.data.country.CountryEntity
import com.core.models.data.country.CountryResponse
import com.core.models.data.currency.CurrencyEntity
import com.core.models.di.CountryBox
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

class CountriesCatalogRepository(
    override val http: Http,
    override val gson: Gson,
    override val assetManager: AssetManager,
    @CountryBox
    override val catalogBox: Box<CountryEntity>,
    @CurrencyBox
    private val currencyBox: Box<CurrencyEntity>
) : CatalogRepository<CountryResponse, CountryEntity>,
    ReceiverFromQuery<CountryResponse, CountryEntity>,
    ReceiverFromAsset<CountryResponse>,
    RefreshCachePusher<CountryEntity> {

    override val queryPath: String = "v1/catalogs/countries/list"
    override val assetPath: String = "raw/countries.json"
    /**
     * The network pipeline passes the downloaded list's size to checkLimit; the currency catalog
     * uses 1000.
     */
    override val limit: Int = 10000

    override fun getFromAssets(): Single<List<CountryResponse>> {
        return getDataListFromAssets()
    }

    override fun getFromNetwork(): Single<List<CountryEntity>> {
        return getDataListFromNetwork()
    }

    override fun responsesToDb(responses: List<CountryResponse>): List<CountryEntity> {
        val currencies = currencyBox.all.mapNotNull { it.toDomain() }
        return responses.mapNotNull { response ->
            val country = response.toDomain(currencies)
            country?.toDb()?.also {
                it.currency.target = country.currency?.toDb()
            }
        }
    }

}
