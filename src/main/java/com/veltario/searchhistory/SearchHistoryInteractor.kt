/*
 * Declares the search-history operations the app calls, each returning an RxJava Single or
 * Completable; saving starts from a SearchFilter, and reads return SearchHistory entries from
 * cache, network or by id.
 */
package com.veltario.searchhistory

import com.core.stuffs.pagination.PaginationParams
import com.veltario.filter.SearchFilter
import com.veltario.searchhistory.data.SearchHistory
import io.reactivex.Completable
import io.reactivex.Single

interface SearchHistoryInteractor {

    fun getFromCache(): Single<List<SearchHistory>>

    fun getFromNetwork(paginationParams: PaginationParams): Single<List<SearchHistory>>

    fun getById(id: Long): Single<SearchHistory>

    fun saveSearch(filter: SearchFilter): Completable

    fun clearCache(): Completable

    fun synchronize(): Completable
}
