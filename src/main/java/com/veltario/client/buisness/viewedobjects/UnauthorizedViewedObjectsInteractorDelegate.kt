/*
 * Records a viewed object only in the local cache. ViewedObjectsInteractorImpl uses this delegate
 * until the profile stream reports an authorized profile, and nothing reaches the network.
 */
package com.veltario.client.buisness.viewedobjects

import com.veltario.client.data.viewedobjects.ViewedObjectsRepository

import io.reactivex.Completable

class UnauthorizedViewedObjectsInteractorDelegate(private val viewedObjectsRepository: ViewedObjectsRepository) : ViewedObjectsInteractorDelegate {
    override fun save(objectId: Long, objectType: String, date: String): Completable {
        return viewedObjectsRepository.saveInCache(objectId, objectType, date)
    }
}
