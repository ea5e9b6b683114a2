/*
 * Records a viewed object in the local cache and then on the network; ViewedObjectsInteractorImpl
 * picks this write path for authorized profiles.
 */
package com.veltario.client.buisness.viewedobjects

import com.veltario.client.data.viewedobjects.ViewedObjectsRepository

import io.reactivex.Completable

class AuthorizedViewedObjectsInteractorDelegate(private val viewedObjectsRepository: ViewedObjectsRepository) : ViewedObjectsInteractorDelegate {
    override fun save(objectId: Long, objectType: String, date: String): Completable {
        // andThen starts the network save only if the cache save completes; toCompletable drops
        // the network result.
        return viewedObjectsRepository.saveInCache(objectId, objectType, date)
            .andThen(viewedObjectsRepository.saveInNetwork(objectId, objectType, date).toCompletable())
    }
}
