/*
 * Keeps the cities catalog, read either from the asset at assetPath or from the server at
 * queryPath. Server responses become CityEntity rows linked to countries already stored in
 * countryBox. getFromNetwork asks for up to limit cities at offset 0 and passes them through
 * responsesToDb. Countries therefore have to be stored before cities are refreshed, or the links
 * stay empty.
 */
package com.veltario.updatecatalogs.catalog

import android.content.res.AssetManager
import com.core.models.data.city.CityEntity
import com.core.models.data.city.CityResponse
import com.core.models.data.city.toDomain
import com.core.models.data.country.CountryEntity
import com.core.models.di.CityBox
import com.core.models.di.CountryBox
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

class CitiesCatalogRepository(
    override val http: Http,
    override val gson: Gson,
    override val assetManager: AssetManager,
    @CityBox
    override val catalogBox: Box<CityEntity>,
    @CountryBox
    private val countryBox: Box<CountryEntity>
) : CatalogRepository<CityResponse, CityEntity>,
    ReceiverFromQuery<CityResponse, CityEntity>,
    ReceiverFromAsset<CityResponse>,
    RefreshCachePusher<CityEntity> {

    override val queryPath: String = "v1/catalogs/cities/list"
    override val assetPath: String = "raw/cities.json"
    /**
     * Sent as the limit query, so cities beyond 10000 are not fetched.
     */
    override val limit: Int = 10000

    override fun getFromAssets(): Single<List<CityResponse>> {
        return getDataListFromAssets()
    }

    override fun getFromNetwork(): Single<List<CityEntity>> {
        return getDataListFromNetwork()
    }

    // Города связываются со странами, уже сохранёнными в countryBox
    override fun responsesToDb(responses: List<CityResponse>): List<CityEntity> {
        // Read once per conversion, not once per city.
        val countries = countryBox.all
        return responses.mapNotNull { response ->
            val country = countries.find { it.id == response.countryId?.toLongOrNull() }
            // A city whose countryId does not parse or matches no stored country is kept with a
            // null country; e.g. countryId "7" links to the country with id 7.
            response.toDomain(country?.toDomain())?.toDb()?.also {
                // Sets the ObjectBox relation so the stored row points at the country entity
                // itself.
                it.country.target = country
            }
        }
    }
}
