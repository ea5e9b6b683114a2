/*
 * Routes compare-list operations to an authorized or unauthorized delegate and swaps between them
 * as the profile stream reports authorization changes. Put, remove and removeAll each chain a
 * count reload that feeds a replaying relay, so count observers follow changes; reload errors are
 * swallowed so the mutation still completes. Cache reads, clearing and sync go straight to the
 * repository.
 */
package com.veltario.client.buisness.objectcompare

import com.talmetec.AnalyticsInteractor
import com.veltario.client.buisness.analytics.compare.CompareAnalyticEvent
import com.veltario.client.data.database.objectcompare.ObjectCompareEntity
import com.veltario.client.data.objectcompare.ObjectCompareRepository
import com.veltario.client.data.objectcompare.ObjectCompareSyncComparator
import com.quararo.profile.client.ProfileInteractorClient
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import timber.log.Timber

class ObjectCompareInteractor(
    private val unauthorizedInteractorDelegate: UnauthorizedObjectCompareInteractorDelegate,
    private val authorizedInteractorDelegate: AuthorizedObjectCompareInteractorDelegate,
    private val profileInteractor: ProfileInteractorClient,
    private val objectCompareRepository: ObjectCompareRepository
) {

    /**
     * Holds the last count fetched by getCount and replays it to each new observer; it stays empty
     * until the first successful fetch.
     */
    private val objectCompareCount = BehaviorRelay.create<Int>()

    /**
     * Starts unauthorized until the profile stream emits; the init subscription overwrites it on
     * every emission.
     */
    private var objectCompareInteractorDelegate: ObjectCompareInteractorDelegate =
        unauthorizedInteractorDelegate

    private var disposable: Disposable

    init {
        // Switch the delegate whenever the profile's authorization state changes
        disposable = profileInteractor.observe()
            .map { profile ->
                if (profile.isAuthorized) {
                    authorizedInteractorDelegate
                } else {
                    unauthorizedInteractorDelegate
                }
            }
            .subscribe(
                {
                    objectCompareInteractorDelegate = it
                },
                {
                    Timber.e(it)
                }
            )
    }

    fun getCount(): Single<Int> {
        // The delegate is read when this method is called, not when the Single is subscribed, so a
        // Single built before a login keeps using the old delegate.
        return objectCompareInteractorDelegate.getCount()
            .doOnSuccess(objectCompareCount::accept)
    }

    fun putToCompare(flatId: Long, estateClass: String): Completable {
        // The analytics event fires once the put completes and before the count refresh, so a
        // failed refresh neither suppresses the event nor fails the call.
        return objectCompareInteractorDelegate.put(flatId, estateClass)
            .doOnComplete { AnalyticsInteractor.sendEvent(CompareAnalyticEvent.COMPARISON_ADD_SUCCESS) }
            .andThen(getCount().ignoreElement().onErrorComplete())
    }

    fun removeFromCompare(flatId: Long, estateClass: String): Completable {
        // Unlike putToCompare, the event is sent after the count refresh; because refresh errors
        // become completion, only a failed remove skips it.
        return objectCompareInteractorDelegate.remove(flatId, estateClass)
            .andThen(getCount().ignoreElement().onErrorComplete())
            .doOnComplete { AnalyticsInteractor.sendEvent(CompareAnalyticEvent.COMPARISON_REMOVE_SUCCESS) }
    }

    fun observeCount(): Observable<Int> {
        return objectCompareCount.hide()
    }

    fun getObjectsFromNetwork(): Single<List<ObjectCompare>> {
        return objectCompareInteractorDelegate.getObjectsFromNetwork()
    }

    fun getAllFromCache(): Observable<List<ObjectCompareEntity>> {
        return objectCompareRepository.getAllFromCache()
    }

    fun clearAll(): Completable {
        return objectCompareRepository.clearAll()
    }

    fun removeAll(): Completable {
        return objectCompareInteractorDelegate.removeAll()
            .andThen(getCount().ignoreElement().onErrorComplete())
    }

    fun syncObjectCompareWithProfile(): Completable {
        // Only the first cache emission read with ObjectCompareSyncComparator is written back via
        // put; an empty stream fails with NoSuchElementException.
        return objectCompareRepository.getAllFromCache(ObjectCompareSyncComparator())
            .firstOrError()
            .flatMapCompletable {
                objectCompareRepository.put(it)
            }
    }

    fun getCompareByFlatId(flatId: Long): Observable<Boolean> {
        return objectCompareInteractorDelegate.getCompareByFlatId(flatId)
    }
}
