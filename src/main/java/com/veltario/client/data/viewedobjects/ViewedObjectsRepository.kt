/*
 * Stores viewed objects locally in an ObjectBox box and reports them to the server through
 * VeltarioService. Cache operations are wrapped as Completables or an Observable, so the box is
 * touched only on subscription, while network calls return the response's data field. Entities
 * become domain objects on the way out of the cache, and domain objects or raw fields become
 * SaveViewedObjectRequest items on the way to the network.
 */
package com.veltario.client.data.viewedobjects

import com.core.models.data.viewedobjects.ViewedObject
import com.core.models.objectbox.RxQuery
import com.veltario.client.data.database.viewedobjects.ViewedObjectEntity
import com.veltario.client.data.network.VeltarioService
import com.veltario.client.data.network.common.SuccessData
import com.veltario.client.data.network.viewedobjects.SaveViewedObjectRequest
import com.veltario.client.di.ViewedObjectBox

import io.objectbox.Box
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

class ViewedObjectsRepository(@ViewedObjectBox
                              private val viewedObjectBox: Box<ViewedObjectEntity>,
                              private val veltarioService: VeltarioService) {


    fun saveInCache(viewedObject: ViewedObjectEntity): Completable {
        // fromAction defers the put until subscription, and each subscription runs it again.
        return Completable.fromAction { viewedObjectBox.put(viewedObject) }
    }

    fun saveInCache(objectId: Long, objectType: String, date: String): Completable {
        return saveInCache(
            ViewedObjectEntity(
                objectId = objectId,
                objectType = objectType,
                date = date
            )
        )
    }

    fun getAllFromCache(): Observable<List<ViewedObject>> {
        return RxQuery.observable(viewedObjectBox.query())
            .map { listEntity -> listEntity.map { entity -> entity.toDomain() } }
    }

    fun saveInNetwork(objectId: Long, objectType: String, date: String): Single<SuccessData> {
        // Sends a one-item list because saveViewedObject takes a list; objectId becomes its
        // decimal string, so 42 is sent as "42".
        val request = listOf<SaveViewedObjectRequest>(
            SaveViewedObjectRequest(
                objectType = objectType,
                objectId = objectId.toString(),
                datetime = date
            )
        )

        return veltarioService.saveViewedObject(viewedObjects = request)
            .map { response -> response.data }
    }

    fun saveAllInNetwork(viewedObjects: List<ViewedObject>): Single<SuccessData> {

        // An empty input produces an empty request list, which is still sent.
        val request = viewedObjects.map { SaveViewedObjectRequest(
            objectType = it.objectType,
            objectId = it.objectId.toString(),
            datetime = it.date
        ) }

        return veltarioService.saveViewedObject(viewedObjects = request)
            .map { response -> response.data }
    }

    fun removeAllFromCache(): Completable {
        return Completable.fromAction { viewedObjectBox.removeAll() }
    }

}
