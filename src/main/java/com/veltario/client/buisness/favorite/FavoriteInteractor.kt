/*
 * Routes favorite operations to one of two delegates, chosen by whether the current profile is
 * authorized; the choice is kept up to date by a subscription to profileInteractor.observe()
 * started at construction. Add and remove reload the count after they finish, so that observers of
 * observeCount receive the new total; a successful add also sets the evaluation and notification
 * banner flags. Each successful count is pushed into a relay that replays its latest value.
 * Cache-only operations go straight to FavoriteRepository, whatever the authorization state.
 */
package com.veltario.client.buisness.favorite

import com.talmetec.AnalyticsInteractor
import com.core.models.data.estate.ObjectCoordinates
import com.core.models.data.favoriteobjects.FavoriteObject
import com.core.models.mnemonics.estate.EstateClass
import com.core.models.mnemonics.filterOptions.favorite.FavoriteFilterOption
import com.core.stuffs.pagination.PaginationParams
import com.veltario.client.buisness.analytics.apiresponses.ApiResponseAnalyticEvent
import com.veltario.client.buisness.enablenotification.EnableNotificationInteractor
import com.veltario.client.data.database.favorite.FavoriteEstate
import com.veltario.client.data.evaluation.EvaluationRepository
import com.veltario.client.data.favorite.FavoriteEstateSyncComparator
import com.veltario.client.data.favorite.FavoriteObjectsCount
import com.veltario.client.data.favorite.FavoriteRepository
import com.veltario.client.features.enablenotification.NotificationBannerState
import com.quararo.profile.client.ProfileInteractorClient
import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable

import timber.log.Timber

class FavoriteInteractor(
    private val unauthorizedFavoriteInteractorDelegate: UnauthorizedFavoriteInteractorDelegate,
    private val authorizedFavoriteInteractorDelegate: AuthorizedFavoriteInteractorDelegate,
    private val favoriteRepository: FavoriteRepository,
    private val profileInteractor: ProfileInteractorClient,
    private val evaluationRepository: EvaluationRepository,
    private val enableNotificationInteractor: EnableNotificationInteractor
) {

    /**
     * The unauthorized delegate is used until the profile stream first emits.
     */
    private var favoriteInteractorDelegate: FavoriteInteractorDelegate =
        unauthorizedFavoriteInteractorDelegate

    /**
     * Stays empty until the first successful getCount, so observeCount emits nothing before that;
     * afterwards, new subscribers get the last count at once.
     */
    private val favoritesCount: BehaviorRelay<FavoriteObjectsCount> = BehaviorRelay.create()

    private var disposable: Disposable

    init {
        // Switch the delegate whenever the authorization state of the profile changes
        disposable = profileInteractor.observe()
            .map { profile ->
                if (profile.isAuthorized) {
                    authorizedFavoriteInteractorDelegate
                } else {
                    unauthorizedFavoriteInteractorDelegate
                }
            }
            .subscribe({
                // Each public method reads this field when it is called, so a Completable or
                // Single that was already built keeps the delegate that was current at that
                // moment, even if authorization changes later.
                favoriteInteractorDelegate = it
            }, {
                // An error ends the subscription, and from then on the delegate stays at its last
                // value.
                Timber.e(it)
            }, {

            })
    }

    /**
     * onErrorComplete swallows a failed count reload, so only a failure of the add itself fails
     * the result; the banner flags are written only once that chain completes.
     */
    fun addToFavorite(id: Long, estateClass: String): Completable {
        return favoriteInteractorDelegate.add(id, estateClass)
            .andThen(getCount().ignoreElement().onErrorComplete())
            .doOnComplete {
                evaluationRepository.putNeedToShowEvaluationBannerInCache(true)
                enableNotificationInteractor.saveNotificationBannerState(
                    NotificationBannerState.FavoriteNotificationBanner(true)
                )
            }
    }

    /**
     * As with add, a failed count reload does not fail the removal, but no banner flags are set
     * here.
     */
    fun removeFromFavorite(estateId: Long, estateClass: String): Completable {
        return favoriteInteractorDelegate.remove(estateId, estateClass)
            .andThen(getCount().ignoreElement().onErrorComplete())
    }

    fun getAllFromCache(): Observable<List<FavoriteEstate>> {
        return favoriteRepository.getAllFromCache()
    }

    fun getByEstateId(estateId: Long): Observable<Boolean> {
        return favoriteInteractorDelegate.getByEstateId(estateId)
    }

    fun getByFlatId(estateId: Long, key: String): Observable<Boolean> {
        return favoriteInteractorDelegate.getByFlatId(estateId, key)
    }

    /**
     * The delegate is read at call time, so if authorization changed since the add, this may reach
     * a different delegate from the one that did the add.
     */
    fun rollBackAdd(estateId: Long, estateClass: String): Completable {
        return favoriteInteractorDelegate.rollBackAdd(estateId, estateClass)
    }

    fun rollBackRemove(estateId: Long, estateClass: String): Completable {
        return favoriteInteractorDelegate.rollBackRemove(estateId, estateClass)
    }

    fun syncFavoriteWithProfile(): Completable {
        // Only the first emission of the cache stream is uploaded; if the stream completes without
        // emitting, firstOrError fails with NoSuchElementException.
        return favoriteRepository.getAllFromCache(FavoriteEstateSyncComparator())
            .firstOrError()
            .flatMapCompletable { favorites ->
                favoriteRepository.addInProfile(favorites)
            }
    }

    fun clearAll(): Completable {
        // Clears only the cache; the count relay keeps its last value until getCount runs again.
        return favoriteRepository.removeAllFromCache()
    }

    fun get(
        filter: FavoriteFilterOption,
        offset: Int,
        limit: Int
    ): Single<List<FavoriteObject>> =
        favoriteInteractorDelegate
            .get(filter, offset, limit)
            .doOnSuccess {
                AnalyticsInteractor.sendEvent(ApiResponseAnalyticEvent.FAVORITE_LIST_LOAD_SUCCESS)
            }.doOnError {
                // doOnError only reports; the error still reaches the subscriber.
                AnalyticsInteractor.reportError(ApiResponseAnalyticEvent.FAVORITE_LIST_LOAD_ERROR, it)
            }

    fun getCoordinates(filter: FavoriteFilterOption): Single<List<ObjectCoordinates>> {
        return favoriteInteractorDelegate.getCoordinates(filter)
    }

    fun getCount(): Single<FavoriteObjectsCount> =
        favoriteInteractorDelegate
            .getCount()
            .doOnSuccess { favoritesCount.accept(it) }
            .doOnSuccess {
                AnalyticsInteractor.sendEvent(ApiResponseAnalyticEvent.FAVORITE_COUNT_LOAD_SUCCESS)
            }.doOnError {
                AnalyticsInteractor.reportError(ApiResponseAnalyticEvent.FAVORITE_COUNT_LOAD_ERROR, it)
            }

    fun observeCount(): Observable<FavoriteObjectsCount> {
        // hide() exposes the relay as a plain Observable, so callers cannot push counts into it.
        return favoritesCount.hide()
    }

    fun getByIds(
        ids: Map<Long, EstateClass>,
        paginationParams: PaginationParams
    ): Single<List<FavoriteObject>> {
        return favoriteInteractorDelegate.getByIds(ids, paginationParams)
    }

}
