/*
 * Supplies the office catalog either from a filtered network request or from a bundled JSON asset,
 * and turns network responses into database entities. getFromNetwork sends one request with the
 * limit, a zero offset and the filter that query adds. It then hands the list to responsesToDb,
 * which fills in each office's country code from the cities already stored in cityBox. The city
 * catalog therefore has to be stored before offices are mapped, or their country codes come out
 * null.
 */
package com.veltario.updatecatalogs.catalog

import android.content.res.AssetManager

import com.core.models.data.city.CityEntity
import com.core.models.data.common.Response
import com.core.models.data.office.OfficeEntity
import com.core.models.data.office.OfficeResponse
import com.core.models.di.CityBox
import com.core.models.di.OfficeBox
import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.network.DataList
import com.core.stuffs.network.FilterBuilder
import com.veltario.basecatalogs.cache.RefreshCachePusher
import com.veltario.basecatalogs.datareceiver.ReceiverFromAsset
import com.veltario.updatecatalogs.base.CatalogRepository
import com.veltario.updatecatalogs.base.ReceiverFromQuery
import com.veltario.updatecatalogs.base.createType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.objectbox.Box
import io.reactivex.Single

import java.io.InputStreamReader

import kotlin.text.Charsets

import network.Http
import network.dsl.HeadersBuilders
import network.dsl.QueriesBuilders

class OfficesCatalogRepository(
    override val http: Http,
    override val gson: Gson,
    override val assetManager: AssetManager,
    @OfficeBox override val catalogBox: Box<OfficeEntity>,
    @CityBox private val cityBox: Box<CityEntity>,
    private val phoneNumberFormatter: PhoneNumberFormatter
) : CatalogRepository<OfficeResponse, OfficeEntity>, ReceiverFromQuery<OfficeResponse, OfficeEntity>, ReceiverFromAsset<OfficeResponse>, RefreshCachePusher<OfficeEntity> {
    override val queryPath: String = "v1/catalogs/e_offices/list"
    override val assetPath: String = "raw/offices.json"
    /**
     * Requested with offset 0 in a single call, so at most this many offices are returned.
     */
    override val limit = 10000

    /**
     * Adds one filter parameter whose three equality conditions are joined with and.
     * getFromNetwork calls this after setting limit and offset.
     */
    override fun query(queriesBuilders: QueriesBuilders) {
        with(FilterBuilder()) {
            and {
                equals("status", "open")
                equals("display_for_clients", 1)
                equals("should_have_site", "1")
            }
            queriesBuilders.to("filter", build())
        }
    }

    override fun getFromAssets(): Single<List<OfficeResponse>> {
        // fromCallable defers opening the asset until subscription. use closes the reader even
        // when parsing throws, and the exception becomes the Single's error. The result is raw
        // responses, not entities.
        return Single.fromCallable {
            InputStreamReader(assetManager.open(assetPath), Charsets.UTF_8).use { reader ->
                gson.fromJson<Response<DataList<OfficeResponse>>>(
                    reader,
                    object : TypeToken<Response<DataList<OfficeResponse>>>() {}.type
                ).data
            }
        }
    }

    override fun getFromNetwork(): Single<List<OfficeEntity>> {
        return http.get<Single<DataList<OfficeResponse>>>(
            queryPath,
            null,
            DataList::class.java createType OfficeResponse::class.java
        ) {
            HeadersBuilders(this).to("NoAuthToken", true)
            QueriesBuilders(this).apply {
                to("limit", limit)
                to("offset", 0)
                query(this)
            }
        }.map { responsesToDb(it.toList()) }
    }

    @Suppress("DuplicatedCode")
    override fun responsesToDb(responses: List<OfficeResponse>): List<OfficeEntity> {
        return buildList(responses.size) {
            // All cities are read once per call, and each office then does a linear search through
            // them. An office whose city is missing, or whose city has no linked country, gets a
            // null country code.
            val cities = cityBox.all
            responses.forEach { office ->
                add(
                    office.toDomain(
                        countryCode = cities.find { it.id == office.cityId }?.country?.target?.countryCode,
                        phoneNumberFormatter = phoneNumberFormatter
                    ).toDb()
                )
            }
        }
    }
}
