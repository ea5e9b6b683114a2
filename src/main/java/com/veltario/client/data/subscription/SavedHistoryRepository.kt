/*
 * Manages saved searches, which are search history records flagged as saved, across a local
 * ObjectBox store and a remote HTTP endpoint, and exposes them as RxJava streams. Cache reads
 * query searchHistoryBox directly for records with isSaved set to true. Network reads map the
 * responses to domain objects and write them back through searchHistoryRepository, which also
 * performs every cache write in this class. Creating a search, in the cache or on the server,
 * reports a duplicate as SearchHistoryIsExistsException. updateInNetwork sends the PUT first and
 * changes the cache only after the server replies.
 */
package com.veltario.client.data.subscription

import com.core.models.objectbox.observable
import com.core.stuffs.network.CountResponse
import com.core.stuffs.pagination.PaginationParams
import com.veltario.client.buisness.searchfilter.toDb
import com.veltario.client.data.database.historysearch.SearchHistoryEntity
import com.veltario.client.data.database.historysearch.SearchHistoryEntity_
import com.veltario.client.data.database.subscription.SubscriptionEntity
import com.veltario.client.data.network.common.SuccessData
import com.veltario.client.data.network.subscription.SaveHistoryResponse
import com.veltario.client.data.network.subscription.SaveSearchRequest
import com.veltario.client.data.network.subscription.SearchHistoryResponse
import com.veltario.client.di.SearchHistoryBox
import com.veltario.client.di.SubscriptionBox
import com.veltario.client.stuffs.java.string.empty
import com.veltario.filter.SearchFilter
import com.veltario.searchhistory.SearchHistoryRepository
import com.veltario.searchhistory.data.SearchHistory
import com.quararo.applicationcity.ApplicationCityRepository
import com.quararo.catalogs.city.CityRepository
import com.quararo.catalogs.wall.WallsRepository
import com.dratatix.KeyValueStorage
import io.objectbox.Box
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.toSingle
import network.Http
import network.dsl.GetRequestFactory
import network.dsl.PostRequestFactory
import network.dsl.PutRequestFactory
import network.dsl.QueriesBuilders
import network.dsl.jsonBody
import java.util.Date

class SavedHistoryRepository(
    @SubscriptionBox private val subscriptionBox: Box<SubscriptionEntity>,
    @SearchHistoryBox private val searchHistoryBox: Box<SearchHistoryEntity>,
    private val keyValueStorage: KeyValueStorage,
    private val http: Http,
    private val cityRepository: CityRepository,
    private val applicationCityRepository: ApplicationCityRepository,
    private val wallsRepository: WallsRepository,
    private val searchHistoryRepository: SearchHistoryRepository
) {

    /**
     * Returns saved records with the most recently viewed first. The query runs as soon as this
     * method is called, because find() executes before toSingle wraps the list, so subscribing
     * later does not refresh the result.
     */
    fun getAllFromCache(): Single<List<SearchHistory>> {
        return searchHistoryBox
            .query().equal(SearchHistoryEntity_.isSaved, true)
            .orderDesc(SearchHistoryEntity_.viewedDate)
            .build()
            .find()
            .toSingle()
            .map { entities -> entities.map { it.toDomain(applicationCityRepository) } }
    }

    /**
     * Loads every saved record and checks whether the argument's filter, converted with toDb(),
     * appears among their stored filter targets. The outcome therefore depends on how that
     * database filter type defines equality. Like getAllFromCache, the query runs at call time.
     */
    fun isExistsInCache(searchHistory: SearchHistory): Single<Boolean> {
        return searchHistoryBox
            .query().equal(SearchHistoryEntity_.isSaved, true)
            .build()
            .find()
            .toSingle()
            .map { savedHistories -> savedHistories.map { it.filter.target } }
            .map { filters -> filters.contains(searchHistory.filter.toDb()) }
    }

    fun getFromNetwork(
        paginationParams: PaginationParams,
        filter: String = String.empty()
    ): Single<List<SearchHistory>> {
        return http
            .get<Single<List<SearchHistoryResponse>>>("v2/lkuser/search/saved") {
                getFromNetworkRequest(paginationParams, filter)
            }
            .map { results ->
                results.mapNotNull { it.toDomain(cityRepository, applicationCityRepository, wallsRepository) }
            }.flatMap { results ->
                searchHistoryRepository.putOrUpdateInCache(results).toSingleDefault(results)
            }
    }

    /**
     * Uses the same endpoint as getFromNetwork but adds the query count=1 and parses a
     * CountResponse instead of a list.
     */
    fun getCountFromNetwork(): Single<Int> {
        return http
            .get<Single<CountResponse>>("v2/lkuser/search/saved") {
                with(QueriesBuilders(this)) {
                    "count" to 1
                }
            }
            .map {
                it.count.toInt()
            }
    }

    /**
     * fromCallable defers the count until subscription, unlike getAllFromCache, which queries at
     * call time.
     */
    fun getCountFromCache(): Single<Int> {
        return Single
            .fromCallable {
                searchHistoryBox
                    .query().equal(SearchHistoryEntity_.isSaved, true)
                    .build()
                    .count()
            }
            .map { it.toInt() }
    }

    /**
     * The new record has id 0L, the current date and the given notification flag, and is marked as
     * saved. If an equal saved filter already exists, the method fails with
     * SearchHistoryIsExistsException. Otherwise it reuses a same-day history with an equal filter,
     * copying in only the saved and notification flags. Any error from that lookup, including no
     * match, falls back to storing the new record.
     */
    fun createInCache(notificationEnabled: Boolean, filter: SearchFilter): Completable {
        val searchHistory = SearchHistory(0L, Date(), filter, notificationEnabled, true)

        return isExistsInCache(searchHistory)
            .flatMapCompletable { isExists ->
                if (isExists) {
                    Completable.error(SearchHistoryIsExistsException())
                } else {
                    searchHistoryRepository
                        .getHistoryWithEqualFilterByDay(searchHistory)
                        .map { oldHistory ->
                            oldHistory.copy(
                                isSaved = searchHistory.isSaved,
                                notificationEnabled = searchHistory.notificationEnabled
                            )
                        }.onErrorReturn {
                            searchHistory
                        }.flatMapCompletable { history ->
                            searchHistoryRepository.putInCache(history)
                        }
                }
            }
    }

    /**
     * The single request is wrapped in a list for the JSON body. A response with alreadyExists set
     * to true becomes SearchHistoryIsExistsException.
     */
    fun createInNetwork(params: SaveSearchRequest): Completable {
        return http
            .post<Single<SaveHistoryResponse>>("v2/lkuser/search/saved") {
                jsonBody(listOf(params))
            }
            .flatMapCompletable { response ->
                if (!response.alreadyExists) {
                     Completable.complete()
                } else {
                    Completable.error(SearchHistoryIsExistsException())
                }
            }
    }

    /**
     * The cache is updated only after the PUT succeeds. A network error ends the chain and leaves
     * the cache unchanged.
     */
    fun updateInNetwork(history: SearchHistory): Completable {
        return http
            .put<Single<SuccessData>>("v2/lkuser/search/${history.id}") {
                updateInNetworkRequest(history)
            }
            .flatMapCompletable {
                updateInCache(history)
            }
    }

    /**
     * Only isSaved and notificationEnabled are taken from newHistory, and every other field keeps
     * its cached value. If getByIdFromCache fails, the error propagates and nothing is written.
     */
    fun updateInCache(newHistory: SearchHistory): Completable {
        return searchHistoryRepository
            .getByIdFromCache(newHistory.id)
            .map { oldHistory ->
                oldHistory.copy(
                    isSaved = newHistory.isSaved,
                    notificationEnabled = newHistory.notificationEnabled
                )
            }.flatMapCompletable(searchHistoryRepository::putInCache)
    }

    /**
     * Maps each result list emitted for the saved-records query to its size, so the count follows
     * changes in the box.
     */
    fun observeCacheCount(): Observable<Int> {
        return searchHistoryBox
            .query().equal(SearchHistoryEntity_.isSaved, true)
            .observable()
            .map { it.size }
    }

    companion object
}
