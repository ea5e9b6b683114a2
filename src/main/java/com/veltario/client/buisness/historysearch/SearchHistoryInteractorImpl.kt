/*
 * Handles search history by choosing between network and cache repository calls according to
 * whether the profile is authorized. Saving a search first reports it to the search filter
 * interactor. It then builds an entry whose filter has pseudo-types converted to cottage types.
 * Authorized users store entries through create, while other users store them in the cache.
 * Synchronizing hands the cached entries to the repository, clears the cache and then loads the
 * first page from the network.
 */
package com.veltario.client.buisness.historysearch

import com.core.models.mnemonics.estate.convertPseudoTypesToCottageTypes
import com.core.stuffs.pagination.PaginationParams
import com.core.stuffs.resources.ResourceManager
import com.veltario.filter.SearchFilter
import com.veltario.filter.SearchFilterInteractor
import com.veltario.searchhistory.SearchHistoryInteractor
import com.veltario.searchhistory.SearchHistoryRepository
import com.veltario.searchhistory.data.SearchHistory
import com.quararo.profile.client.ProfileInteractorClient
import io.reactivex.Completable
import io.reactivex.Single
import java.util.Date

class SearchHistoryInteractorImpl(
    private val searchHistoryRepository: SearchHistoryRepository,
    private val searchFilterInteractor: SearchFilterInteractor,
    private val profileInteractor: ProfileInteractorClient,
    private val resourceManager: ResourceManager
) : SearchHistoryInteractor {

    override fun getFromNetwork(paginationParams: PaginationParams): Single<List<SearchHistory>> = searchHistoryRepository.getFromNetwork(paginationParams)

    override fun getFromCache(): Single<List<SearchHistory>> = searchHistoryRepository.getFromCache()

    override fun saveSearch(searchFilter: SearchFilter): Completable {
        searchFilterInteractor.newSearch(searchFilter)
        val searchHistory = SearchHistory(
            0L,
            date = Date(),
            filter = searchFilter.copy(types = searchFilter.types.convertPseudoTypesToCottageTypes())
        )

        // Cottage village searches are still passed to newSearch above, but they are never stored
        // in history.
        return if (searchFilter.isCottageVillage)
            Completable.complete()
        else if (profileInteractor.isAuthorized())
            searchHistoryRepository.create(searchHistory)
        else createOrUpdateDateIfHasEquals(searchHistory)
    }

    override fun synchronize(): Completable =
        searchHistoryRepository.getFromCache()
            .flatMapCompletable {
                // An empty cache skips the repository call, and a null result from synchronize is
                // treated as already complete.
                if (it.isNotEmpty()) searchHistoryRepository.synchronize(it) ?: Completable.complete() else Completable.complete()
            }
            .andThen(searchHistoryRepository.clearCache())
            .andThen(getFromNetwork(PaginationParams(15, 0)).ignoreElement())

    override fun clearCache(): Completable = searchHistoryRepository.clearCache()

    /**
     * Reads come from the same place that saveSearch writes to: the network when authorized, the
     * cache otherwise.
     */
    override fun getById(id: Long): Single<SearchHistory> {
        return when (profileInteractor.isAuthorized()) {
            true -> searchHistoryRepository.getByIdFromNetwork(id)
            false -> searchHistoryRepository.getByIdFromCache(id)
        }
    }

    /**
     * When the lookup finds a same-day entry with an equal filter, that entry is cached again with
     * the current date. Any lookup error falls back to caching the new entry as it is.
     */
    private fun createOrUpdateDateIfHasEquals(searchHistory: SearchHistory): Completable {
        return searchHistoryRepository.getHistoryWithEqualFilterByDay(searchHistory)
            .map { it.copy(date = Date()) }
            .onErrorReturn { searchHistory }
            .flatMapCompletable { newHistory -> searchHistoryRepository.putInCache(newHistory) }
    }
}
