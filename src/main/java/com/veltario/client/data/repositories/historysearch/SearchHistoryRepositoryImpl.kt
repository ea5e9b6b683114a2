/*
 * Keeps a local ObjectBox cache of search history in step with a server API. Network reads map
 * server responses to domain objects and write them to the cache before emitting them. Cache
 * writes de-duplicate: an incoming entry with the same filter and the same viewed day as a cached
 * one replaces it. synchronize uploads entries split by their saved flag. Every method returns a
 * lazy Rx source, so no box or HTTP work runs until subscription.
 */
package com.veltario.client.data.repositories.historysearch

import com.core.stuffs.date.equalWithoutTime
import com.core.stuffs.network.FilterBuilder
import com.core.stuffs.network.OrderBuilder
import com.core.stuffs.pagination.PaginationParams
import com.veltario.client.buisness.searchfilter.toDb
import com.veltario.client.data.database.historysearch.SearchHistoryEntity
import com.veltario.client.data.database.historysearch.SearchHistoryEntity_
import com.veltario.client.data.database.historysearch.toDb
import com.veltario.client.data.network.subscription.SaveHistoryResponse
import com.veltario.client.data.network.subscription.SearchHistoryResponse
import com.veltario.client.di.SearchHistoryBox
import com.veltario.searchhistory.SearchHistoryRepository
import com.veltario.searchhistory.data.SearchHistory
import com.quararo.applicationcity.ApplicationCityRepository
import com.quararo.catalogs.city.CityRepository
import com.quararo.catalogs.wall.WallsRepository
import io.objectbox.Box
import io.reactivex.Completable
import io.reactivex.Single
import network.Http
import network.dsl.QueriesBuilders
import network.dsl.jsonBody

class SearchHistoryRepositoryImpl(
    @SearchHistoryBox private val searchHistoryBox: Box<SearchHistoryEntity>,
    private val http: Http,
    private val cityRepository: CityRepository,
    private val applicationCityRepository: ApplicationCityRepository,
    private val wallsRepository: WallsRepository
) : SearchHistoryRepository {

    override fun getFromNetwork(paginationParams: PaginationParams): Single<List<SearchHistory>> {
        // Pages through all history with limit and offset from the caller, newest last_viewed
        // first.
        return http.get<Single<List<SearchHistoryResponse>>>("v2/lkuser/search/all") {
            val queries = QueriesBuilders(this)
            queries.to("limit", paginationParams.limit)
            queries.to("offset", paginationParams.offset)
            val orderBuilder = OrderBuilder()
            orderBuilder.by("last_viewed", OrderBuilder.Ordering.DESC)
            queries.to("order_by", orderBuilder.build())
        }
            .map {
                it.mapNotNull { searchHistory ->
                    searchHistory.toDomain(cityRepository, applicationCityRepository, wallsRepository)
                }
            }

            .flatMap { histories -> putOrUpdateInCache(histories).toSingle { histories } }
    }

    override fun getByIdFromCache(id: Long): Single<SearchHistory> {
        // Box.get returns null for an unknown id, which RxJava 2 turns into an error rather than
        // an empty result.
        return Single.fromCallable { searchHistoryBox.get(id) }
            .map { it.toDomain(applicationCityRepository) }
    }

    override fun getHistoryWithEqualFilterByDay(searchHistory: SearchHistory): Single<SearchHistory> {
        // Loads every cached entity and scans linearly; the first with an equal filter on the same
        // day wins, otherwise the Single fails with HistoryNotFound.
        return Single.fromCallable { searchHistoryBox.all }
            .map { list ->
                list.firstOrNull { equalByFilterAndDate(searchHistory, it) }
                    ?: throw HistoryNotFound
            }
            .map { it.toDomain(applicationCityRepository) }
    }

    /**
     * One snapshot of the box is taken up front. For example, a cached filter F viewed Monday
     * 09:00 is removed when F arrives for Monday 18:00, while F for Tuesday is stored alongside
     * it.
     */
    override fun putOrUpdateInCache(searchHistories: List<SearchHistory>): Completable {
        return Single.fromCallable { searchHistoryBox.all }
            .map { list ->
                searchHistories.map { searchHistory ->
                    val find = list.firstOrNull { equalByFilterAndDate(searchHistory, it) }
                    if (find != null) {
                        // Removal happens inside map as a side effect, before the batch put below
                        // runs.
                        searchHistoryBox.remove(find)
                    }
                    searchHistory.toDb()
                }
            }
            .flatMapCompletable { putInCache(it) }
    }

    override fun putInCache(searchHistory: SearchHistory): Completable {
        // Conversion happens at call time; only the put waits for subscription.
        val entity = searchHistory.toDb()
        return Completable.fromAction { searchHistoryBox.put(entity) }
    }

    private fun putInCache(save: List<SearchHistoryEntity>): Completable {
        return Completable.fromAction { searchHistoryBox.put(save) }
    }

    override fun getFromCache(): Single<List<SearchHistory>> {
        return Single.fromCallable {
            // Orders results by viewedDate descending, so the most recently viewed entry comes
            // first.
            searchHistoryBox.query()
                .orderDesc(SearchHistoryEntity_.viewedDate)
                .build()
                .find()
                .map { it.toDomain(applicationCityRepository) }
        }
    }

    override fun synchronize(searchHistories: List<SearchHistory>): Completable {
        val (saved, unsaved) = searchHistories.partition { it.isSaved }

        // takeIf drops the request for an empty group and listOfNotNull removes it, so an empty
        // input completes at once; both requests run concurrently and either failure fails the
        // merge.
        return Completable.merge(
            listOfNotNull (
                http.post<Completable>("v2/lkuser/search/history") {
                    jsonBody(unsaved.map { it.toRequest(it.date) })
                }.takeIf { unsaved.isNotEmpty() },
                http.post<Completable>("v2/lkuser/search/saved") {
                    jsonBody(saved.map { it.toRequest(it.date) })
                }.takeIf { saved.isNotEmpty() }
            )
        )
    }

    override fun create(searchHistory: SearchHistory): Completable {
        // The server's returned id is copied into the domain object before caching, so the cached
        // copy carries the id the server assigned.
        return http.post<Single<SaveHistoryResponse>>("v2/lkuser/search/history") {
            jsonBody(listOf(searchHistory.toRequest()))
        }
            .flatMapCompletable { response -> putInCache(searchHistory.copy(id = response.id)) }
    }

    override fun clearCache(): Completable {
        return Completable.fromAction { searchHistoryBox.removeAll() }
    }

    override fun getByIdFromNetwork(id: Long): Single<SearchHistory>  {
        // Reuses the list endpoint, with limit 1 and an id filter, to fetch one entry.
        return http.get<Single<List<SearchHistoryResponse>>>("v2/lkuser/search/all") {
            val queries = QueriesBuilders(this)
            queries.to("limit", 1)
            queries.to("offset", 0)
            val filterBuilder = FilterBuilder()
            filterBuilder.and { filterBuilder.equals("id", id) }
            queries.to("filter", filterBuilder.build())
        }
            .map<SearchHistoryResponse> { it.firstOrNull() }
            .map { it.toDomain(cityRepository, applicationCityRepository, wallsRepository) }
            .flatMap { history -> putInCache(history).toSingle { history } }
    }

    /**
     * Two entries match when their viewed dates fall on the same calendar day and their filter
     * entities are equal.
     */
    private fun equalByFilterAndDate(
        history: SearchHistory,
        entity: SearchHistoryEntity
    ): Boolean {
        val filterEntityFromHistory = history.filter.toDb()
        // The stored filter takes the incoming filter's id, so differing ids alone do not make
        // them unequal.
        val filterEntityFromDb = entity.filter.target.copy(id = filterEntityFromHistory.id)
        return entity.viewedDate.equalWithoutTime(history.date)
                &&
                filterEntityFromDb == filterEntityFromHistory
    }

    /**
     * exception thrown when there is no saved search in the [SearchHistoryBox]
     * matching target search
     */
    private object HistoryNotFound : Exception()
}
