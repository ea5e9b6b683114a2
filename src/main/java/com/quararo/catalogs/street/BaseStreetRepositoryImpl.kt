/*
 * Fetches street catalog pages from the server and answers id lookups from an ObjectBox cache that
 * those pages fill, so getByIds and getById find only streets that some earlier page returned. The
 * two page methods differ only in the filter they pass to getPage.
 */
package com.quararo.catalogs.street
import com.core.models.data.street.Street
import com.core.stuffs.network.FilterBuilder
import com.core.stuffs.pagination.PaginationParams
import com.quararo.catalogs.getCatalogPage
import io.reactivex.Single

import com.core.models.data.street.StreetEntity
import com.core.models.di.StreetBox

import io.objectbox.Box

import network.Http

open class BaseStreetRepositoryImpl(
    private val http: Http,
    @StreetBox private val streetBox: Box<StreetEntity>
) : StreetRepository {
    /**
     * Reads the box inside fromCallable, so the lookup runs at subscription time; a null title
     * becomes an empty string, as in every conversion in this class.
     */
    override fun getByIds(ids: List<Long>): Single<List<Street>> =
        Single.fromCallable { streetBox.get(ids).filterNotNull().map { Street(it.id, it.title ?: "") } }

    override fun getByCityId(cityId: Long, params: PaginationParams): Single<List<Street>> =
        getPage(params) { equals("city_id", cityId) }

    override fun getByDistricts(districts: List<Long>, params: PaginationParams): Single<List<Street>> =
        getPage(params) { inLongList("district_id", districts) }

    override fun getById(id: Long): Street? = streetBox.get(id)?.let { Street(it.id, it.title ?: "") }

    /** The page from the server; its streets are kept in the box for getByIds and getById. */
    private fun getPage(params: PaginationParams, filter: FilterBuilder.() -> Unit): Single<List<Street>> =
        http.getCatalogPage<StreetEntity>("v1/catalogs/streets/list", params) { filter() }
            .doOnSuccess { streetBox.put(it) }
            .map { list -> list.map { Street(it.id, it.title ?: "") } }
}
