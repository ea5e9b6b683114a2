/*
 * Exposes viewed-object operations and routes saves through one of two delegates, chosen by the
 * current profile's authorization state. A subscription made at construction updates
 * viewedObjectInteractorDelegate on each profile emission, so saves made before the first emission
 * use the cache-only delegate. Reads and clearing go straight to the repository.
 * syncViewedObjectsWithUserData uploads the cached list and then empties the cache.
 */
package com.veltario.client.buisness.viewedobjects

import com.talmetec.AnalyticsInteractor
import com.core.models.data.viewedobjects.ViewedObject
import com.veltario.client.buisness.analytics.apiresponses.ApiResponseAnalyticEvent
import com.veltario.client.data.viewedobjects.ViewedObjectsRepository
import com.quararo.objects.viewed.ViewedObjectsInteractor
import com.quararo.profile.client.ProfileInteractorClient

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import timber.log.Timber

class ViewedObjectsInteractorImpl(private val unauthorizedViewedObjectsInteractorDelegate: UnauthorizedViewedObjectsInteractorDelegate,
                                  private val authorizedViewedObjectsInteractorDelegate: AuthorizedViewedObjectsInteractorDelegate,
                                  private val viewedObjectsRepository: ViewedObjectsRepository,
                                  profileInteractor: ProfileInteractorClient) : ViewedObjectsInteractor {

    /**
     * Cache-only until the profile stream emits; only the subscription in init writes this field.
     */
    private var viewedObjectInteractorDelegate: ViewedObjectsInteractorDelegate = unauthorizedViewedObjectsInteractorDelegate

    private var disposable: Disposable? = null

    init {
        disposable = profileInteractor.observe()
            .map { profile -> if (profile.isAuthorized) authorizedViewedObjectsInteractorDelegate else unauthorizedViewedObjectsInteractorDelegate }
            .subscribe( { tmpViewedObjectInteractorDelegate ->
                viewedObjectInteractorDelegate = tmpViewedObjectInteractorDelegate
            }, {e ->
                Timber.e(e)
            }, {

            })
    }

    /**
     * The delegate is read when this method is called, not when the Completable is subscribed. A
     * profile change after the call therefore does not alter a Completable that has already been
     * built.
     */
    override fun saveViewedObject(objectId: Long, objectType: String, date: String): Completable {
        return viewedObjectInteractorDelegate.save(objectId, objectType, date)
            .doOnComplete {
                AnalyticsInteractor.sendEvent(ApiResponseAnalyticEvent.OBJECT_VIEW_SAVE_SUCCESS)
            }
            .doOnError {
                AnalyticsInteractor.reportError(ApiResponseAnalyticEvent.OBJECT_VIEW_SAVE_ERROR, it)
            }
    }

    override fun getAllFromCache(): Observable<List<ViewedObject>> {
        return viewedObjectsRepository.getAllFromCache()
    }

    override fun clearAll(): Completable {
        return viewedObjectsRepository.removeAllFromCache()
    }

    /**
     * Takes only the first cache emission. removeAllFromCache runs only after saveAllInNetwork
     * emits successfully, so a failed upload leaves the local records in place for a later sync.
     */
    override fun syncViewedObjectsWithUserData(): Completable {
        return getAllFromCache()
            .firstOrError()
            .flatMapCompletable { localViewedObjects ->
                viewedObjectsRepository.saveAllInNetwork(localViewedObjects)
                    .flatMapCompletable {
                        viewedObjectsRepository.removeAllFromCache()
                    }
            }
    }

}
