/*
 * Routes saved-search reads and writes to the network or the local cache, choosing by whether the
 * profile is authorized at the moment of each call. A BehaviorRelay holds the saved-search count.
 * While the user is unauthorized, it mirrors the cache count through a combineLatest subscription
 * that starts at construction. While authorized, it is set from network counts fetched by
 * getCount, which create and update chain after a successful write. observeCount exposes the relay
 * read-only, and create also stores an enabled subscription banner state.
 */
package com.veltario.client.buisness.subscription

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.pagination.PaginationParams
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.buisness.enablenotification.EnableNotificationInteractor
import com.veltario.client.data.network.subscription.toSaveSearchRequest
import com.veltario.client.data.subscription.SavedHistoryRepository
import com.veltario.client.features.enablenotification.NotificationBannerState
import com.veltario.filter.SearchFilter
import com.veltario.filter.SearchFilterInteractor
import com.veltario.searchhistory.data.SearchHistory
import com.quararo.profile.client.ProfileInteractorClient
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo

class SavedHistoryInteractor(
        private val profileInteractor: ProfileInteractorClient,
        private val searchFilterInteractor: SearchFilterInteractor,
        private val savedHistoryRepository: SavedHistoryRepository,
        private val enableNotificationInteractor: EnableNotificationInteractor,
        schedulers: SchedulersProvider,
        private val resourceManager: ResourceManager
) {

    /**
     * The default argument is evaluated on each call. When authorized, the network count is pushed
     * into savedSearchCount on success. Otherwise the cache count is returned without touching the
     * relay, because the constructor subscription already feeds the relay in that case.
     */
    fun getCount(isAuthorized: Boolean = profileInteractor.isAuthorized()): Single<Int> = when {
        isAuthorized -> savedHistoryRepository.getCountFromNetwork().doOnSuccess(savedSearchCount)
        else -> savedHistoryRepository.getCountFromCache()
    }

    fun get(paginationParams: PaginationParams): Single<List<SearchHistory>> {
        val isAuthorized = profileInteractor.isAuthorized()
        return when {
            isAuthorized -> savedHistoryRepository.getFromNetwork(paginationParams)
            else -> when {
                // The unauthorized cache has no paging. Offset 0 returns the whole cached list and
                // any later offset returns an empty list, so a pager stops after its first page.
                paginationParams.offset == 0 ->
                    savedHistoryRepository.getAllFromCache()
                else -> Single.just(listOf())
            }
        }
    }

    fun create(isFromSearchResult: Boolean,
               searchFilter: SearchFilter = searchFilterInteractor.get()): Completable {
        val isAuthorized = profileInteractor.isAuthorized()
        val completable = when {
            isAuthorized -> createAuthorized(isFromSearchResult, searchFilter).andThen(updateCount())
            else -> createUnauthorized(isFromSearchResult, searchFilter)
        }
        // This runs as soon as create is called, before the returned Completable is subscribed and
        // whether or not the save later succeeds or fails.
        enableNotificationInteractor.saveNotificationBannerState(
                NotificationBannerState.SubscriptionNotificationBanner(true)
        )
        return completable
    }

    fun update(history: SearchHistory): Completable {
        return when {
            profileInteractor.isAuthorized() -> savedHistoryRepository.updateInNetwork(history).andThen(updateCount())
            else -> savedHistoryRepository.updateInCache(history)
        }
    }

    /**
     * Only the cache is consulted, for authorized and unauthorized users alike.
     */
    fun isExistsEqualFilter(history: SearchHistory) = savedHistoryRepository.isExistsInCache(history)

    fun observeCount(): Observable<Int> = savedSearchCount.hide()

    private fun createUnauthorized(isFromSearchResult: Boolean,
                                   filter: SearchFilter) =
            savedHistoryRepository.createInCache(isFromSearchResult, filter)

    private fun createAuthorized(isFromSearchResult: Boolean, filter: SearchFilter) =
            savedHistoryRepository.createInNetwork(filter.toSaveSearchRequest(resourceManager, isFromSearchResult))

    /**
     * Re-reads the count so the relay is updated on the authorized path, then drops the value and
     * swallows errors. A failed count fetch therefore never fails the create or update it is
     * chained after.
     */
    private fun updateCount(): Completable =
            getCount().ignoreElement().onErrorComplete()

    /**
     * Must be declared before savedSearchCount: the relay's initializer adds its subscription
     * here, and Kotlin initializes properties in declaration order.
     */
    private val disposable = CompositeDisposable()

    // While the user is not authorized, the count follows the local cache
    private val savedSearchCount: BehaviorRelay<Int> = BehaviorRelay.create<Int>().apply {
        // distinctUntilChanged drops repeated auth states. combineLatest emits only once both
        // sources have emitted, and then on every change of either source.
        Observables.combineLatest(
                profileInteractor.observe()
                        .map { it.isAuthorized }
                        .distinctUntilChanged(),
                savedHistoryRepository.observeCacheCount()
        )
                .observeOn(schedulers.io())
                .subscribeOn(schedulers.io())
                .subscribe { (isAuthorized, countCache) ->
                    if (!isAuthorized) {
                        // When authorized, cache emissions are ignored, so the last network count
                        // set by getCount stays in the relay.
                        accept(countCache)
                    }
                }
                .addTo(disposable)
    }
}
