/*
 * Looks interregional cities up on the server rather than in storage. One catalog page request
 * carries the query. On success the returned entities are put into the box and then copied into a
 * list for the caller. A failed request emits an error and writes nothing to the box.
 */
package com.quararo.catalogs.interregionalcity

import com.core.models.data.interregionalcity.InterregionalCityEntity
import com.core.models.di.InterregionalCityBox

import com.core.stuffs.pagination.PaginationParams
import com.quararo.catalogs.getCatalogPage
import io.objectbox.Box
import io.reactivex.Single

import network.Http

class InterregionalCityRepositoryImpl(
	private val http: Http,
	@InterregionalCityBox private val cityBox: Box<InterregionalCityEntity>
): InterregionalCityRepository {
    /** The server's matches, all in one page; they are kept in the box. */
    override fun findByName(query: String): Single<List<InterregionalCityEntity>> =
        http.getCatalogPage<InterregionalCityEntity>("v1/catalogs/interregional_cities/list", PaginationParams(ALL, 0, query)) {}
            .doOnSuccess { cityBox.put(it) }
            .map { it.toList() }

    private companion object {
        /**
         * Passed first to PaginationParams, beside 0 and the query, for the one page request.
         */
        const val ALL = 1000
    }
}
