/*
 * Contract for the viewed-objects history: an Observable over cached entries, plus Completables
 * that record an entry, clear all entries and sync them with user data.
 */
package com.quararo.objects.viewed

import com.core.models.data.viewedobjects.ViewedObject
import io.reactivex.Completable
import io.reactivex.Observable

interface ViewedObjectsInteractor {
    fun getAllFromCache(): Observable<List<ViewedObject>>
    fun saveViewedObject(objectId: Long, objectType: String, objectUrl: String): Completable
    fun clearAll(): Completable
    fun syncViewedObjectsWithUserData(): Completable
}
