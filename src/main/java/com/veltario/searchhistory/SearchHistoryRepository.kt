/*
 * Declares the storage side of search history: cache reads and writes, network reads and creation,
 * and lookups by id in either source. Unlike the interactor, it works on whole SearchHistory
 * objects, and synchronize takes the local cache list as its input.
 */
package com.veltario.searchhistory

import com.core.stuffs.pagination.PaginationParams
import com.veltario.searchhistory.data.SearchHistory
import io.reactivex.Completable
import io.reactivex.Single

interface SearchHistoryRepository {

    fun getFromCache(): Single<List<SearchHistory>>

    fun putInCache(searchHistory: SearchHistory): Completable

    fun putOrUpdateInCache(searchHistories: List<SearchHistory>): Completable

    fun getFromNetwork(paginationParams: PaginationParams): Single<List<SearchHistory>>

    fun create(searchHistory: SearchHistory): Completable

    fun clearCache(): Completable

    fun synchronize(localCache: List<SearchHistory>): Completable

    fun getHistoryWithEqualFilterByDay(searchHistory: SearchHistory): Single<SearchHistory>

    fun getByIdFromCache(id: Long): Single<SearchHistory>

    fun getByIdFromNetwork(id: Long): Single<SearchHistory>
}
