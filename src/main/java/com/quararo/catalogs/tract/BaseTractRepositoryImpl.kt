/*
 * Fetches tract catalog pages filtered by city_id and caches each TractEntity in an ObjectBox box.
 * getByIds answers from that box alone, so it finds only tracts that an earlier page returned.
 */
package com.quararo.catalogs.tract
import com.core.models.data.tract.Tract
import com.core.stuffs.pagination.PaginationParams
import com.quararo.catalogs.getCatalogPage
import io.reactivex.Single

import com.core.models.data.tract.TractEntity
import com.core.models.di.TractBox

import io.objectbox.Box

import network.Http

open class BaseTractRepositoryImpl(
    private val http: Http,
    @TractBox private val tractBox: Box<TractEntity>
) : TractRepository {
    /**
     * Ids missing from the box come back null and are filtered out, and a null title becomes an
     * empty string.
     */
    override fun getByIds(ids: List<Long>): Single<List<Tract>> =
        Single.fromCallable { tractBox.get(ids).filterNotNull().map { Tract(it.id, it.title ?: "") } }

    /** The page from the server; its tracts are kept in the box for getByIds. */
    override fun getByCityId(cityId: Long, params: PaginationParams): Single<List<Tract>> =
        http.getCatalogPage<TractEntity>("v1/catalogs/tracts/list", params) { equals("city_id", cityId) }
            .doOnSuccess { tractBox.put(it) }
            .map { list -> list.map { Tract(it.id, it.title ?: "") } }
}
