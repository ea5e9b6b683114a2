/*
 * Serves office catalogs from a server and keeps a per-city copy of them in an ObjectBox box.
 * getByCityId fetches the filtered list and formats phones with the city's country code; on
 * success it swaps that city's offices in the box. getByCityIdFromCache reads that copy back, and
 * isHostsExists searches the stored websites. getByInterregionalCityId only fetches and never
 * touches the box.
 */
package com.quararo.catalogs.office

import com.core.models.data.office.Office
import com.core.models.data.office.OfficeEntity
import com.core.models.data.office.OfficeResponse
import com.core.models.data.office.toDomain
import com.core.stuffs.network.DataList
import com.core.stuffs.network.FilterBuilder
import io.reactivex.Single
import network.dsl.QueriesBuilders
import com.core.models.data.office.OfficeEntity_
import com.core.models.di.OfficeBox
import com.core.stuffs.format.PhoneNumberFormatter
import com.quararo.catalogs.city.CityRepository

import io.objectbox.Box
import io.objectbox.query.QueryBuilder

import network.Http

open class BaseOfficeRepositoryImpl(
    private val http: Http,
    @OfficeBox private val officeBox: Box<OfficeEntity>,
    private val cityRepository: CityRepository,
    private val phoneNumberFormatter: PhoneNumberFormatter
) : OfficeRepository {

    /**
     * Compares the stored website field with host, ignoring case. use closes the query, and the
     * result is true when at least one office matches.
     */
    override fun isHostsExists(host: String): Boolean = officeBox
        .query()
        .equal(OfficeEntity_.website, host, QueryBuilder.StringOrder.CASE_INSENSITIVE)
        .build()
        .use { it.find() }
        .isNotEmpty()

    /**
     * The city's open offices from the server; they replace the offices of that city in the box.
     */
    override fun getByCityId(cityId: Long): Single<List<Office>> =
        http.get<Single<DataList<OfficeResponse>>>("v1/catalogs/e_offices/list") {
            with(FilterBuilder()) {
                // All three conditions sit in one and group, so only offices that meet every one
                // of them come back.
                and {
                    equals("city_id", cityId)
                    equals("status", "open")
                    equals("display_for_clients", 1)
                }
                QueriesBuilders(this@get).to("filter", build())
            }
        }.map { responses ->
            val countryCode = cityRepository.getById(cityId)?.country?.countryCode
            responses.map { it.toDomain(countryCode, phoneNumberFormatter) }
        }.doOnSuccess { offices ->
            officeBox.query().equal(OfficeEntity_.cityId, cityId).build().use { it.remove() }
            officeBox.put(offices.map { it.toDb() })
        }

    /** The open offices of an interregional city, from the server; their phones are left unformatted by country. */
    override fun getByInterregionalCityId(interregionalCityId: Long): Single<List<Office>> =
        http.get<Single<DataList<OfficeResponse>>>("v1/catalogs/e_offices/list") {
            with(FilterBuilder()) {
                // Unlike getByCityId, this query has no display_for_clients condition, and its
                // result is not stored.
                and {
                    equals("interregional_city_id", interregionalCityId)
                    equals("status", "open")
                }
                QueriesBuilders(this@get).to("filter", build())
            }
        }.map { responses -> responses.map { it.toDomain(null, phoneNumberFormatter) } }
    /**
     * fromCallable defers the box query until subscription. A city with nothing stored yields an
     * empty list.
     */
    override fun getByCityIdFromCache(cityId: Long): Single<List<Office>> = Single.fromCallable {
        officeBox.query().equal(OfficeEntity_.cityId, cityId).build().use { it.find() }.map { it.toDomain() }
    }

}
