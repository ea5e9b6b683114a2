/*
 * Keeps the list of objects chosen for comparison in step between a server API and a local
 * ObjectBox store. Network calls return RxJava types and map responses to domain ObjectCompare
 * values; some also write to the box on success. Cache-only methods wrap box writes in
 * Completable.fromAction, so they run only on subscription. Box reads are query observables that
 * emit again whenever stored entities change.
 */
package com.veltario.client.data.objectcompare

import com.core.models.objectbox.RxQuery
import com.veltario.client.buisness.objectcompare.ObjectCompare
import com.veltario.client.data.database.objectcompare.ObjectCompareEntity
import com.veltario.client.data.database.objectcompare.ObjectCompareEntity_
import com.veltario.client.data.network.common.SuccessData
import com.veltario.client.data.network.objectcompare.AddObjectsCompareRequest
import com.veltario.client.data.network.objectcompare.ObjectCompareRequest
import com.veltario.client.data.objectcompare.response.CompareList
import com.veltario.client.data.objectcompare.response.ObjectCompareCountResponse
import com.veltario.client.di.ObjectCompareBox
import io.objectbox.Box
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import network.Http
import network.dsl.QueriesBuilders
import network.dsl.jsonBody
import java.util.Date

class ObjectCompareRepository(
    private val http: Http,
    @ObjectCompareBox private val objectCompareBox: Box<ObjectCompareEntity>
) {


    /**
     * Sends nh_flats=1 as a query parameter and maps each element to the domain type. On success
     * it stores every item in the box through toDb, so a failed request leaves the cache
     * untouched.
     */
    fun getObjectsFromNetwork(): Single<List<ObjectCompare>> {
        return http.get<Single<CompareList>>("v2/objects/compare-object-list") {
            QueriesBuilders(this).to("nh_flats", 1)
        }.map { list ->
            list.map { it.toDomain() }
        }.doOnSuccess {
            it.map { compare -> objectCompareBox.put(compare.toDb()) }
        }
    }

    /**
     * Uses the same mapping as getObjectsFromNetwork but posts the given id/class pairs. It never
     * writes the results to the box.
     */
    fun getObjectsFromNetworkByIds(request: List<ObjectCompareRequest>): Single<List<ObjectCompare>> {
        return http.post<Single<CompareList>>("v2/objects/compare-object-list-by-id") {
            jsonBody(request)
            QueriesBuilders(this).to("nh_flats", 1)
        }.map { list ->
            list.map { it.toDomain() }
        }
    }


    /**
     * Wraps the single object in a one-element AddObjectsCompareRequest. ignoreElement drops the
     * SuccessData, so the caller only learns success or failure.
     */
    fun put(id: Long, estateClass: String): Completable {
        return http.put<Single<SuccessData>>("v2/objects/save-comparable-object") {
            jsonBody(
                AddObjectsCompareRequest(
                    objects = listOf(ObjectCompareRequest(id, estateClass))
                )
            )
        }.ignoreElement()
    }

    /**
     * The box is written only after the server call completes, so a failed request leaves the
     * local cache unchanged.
     */
    fun put(objects: List<ObjectCompareEntity>): Completable {
        val ids = objects.map { it.id }.toLongArray()
        return http.put<Completable>("v2/objects/save-comparable-object") {
            jsonBody(AddObjectsCompareRequest(objects.map { it.toRequestById() }))
        }.doOnComplete {
            objectCompareBox.put(objects)
        }
    }

    /**
     * Deletes on the server only; the local entry stays until removeFromCache is called.
     */
    fun remove(id: Long, estateClass: String): Completable {
        return http.delete<Single<SuccessData>>("v2/objects/delete-comparable-object") {
            jsonBody(ObjectCompareRequest(id, estateClass))
        }.ignoreElement()
    }

    /**
     * Sends the converted list directly as the body, whereas the batch put wraps its list in
     * AddObjectsCompareRequest.
     */
    fun removeAll(objects: List<ObjectCompare>): Completable {
        val objectsRequest = objects.map { it.toRequestById() }
        return http.delete<Single<SuccessData>>("v2/objects/delete-comparable-object") {
            jsonBody(objectsRequest)
        }.ignoreElement()
    }

    fun removeFromCache(id: Long): Completable =
        Completable.fromAction { objectCompareBox.remove(id) }

    /**
     * isUser is stored as isObjectCompare; nothing is sent to the server.
     */
    fun putInCache(id: Long, estateClass: String, date: Date, isUser: Boolean): Completable {
        return Completable.fromAction {
            objectCompareBox.put(
                ObjectCompareEntity(
                    id,
                    estateClass = estateClass,
                    date = date,
                    isObjectCompare = isUser
                )
            )
        }
    }

    fun rollBackFromCache(exceptUser: Boolean): Completable {
        // The snapshot is read when this method is called, not on subscribe. Entries added before
        // subscription are not rewritten. Every entry gets isObjectCompare set to exceptUser.
        val items = objectCompareBox.all.map { it.copy(it.id, isObjectCompare = exceptUser) }
        return Completable.fromAction {
            objectCompareBox.put(items)
        }
    }

    /**
     * Passes an empty request block and reduces the response through count().
     */
    fun getObjectsCount(): Single<Int> {
        return http.get<Single<ObjectCompareCountResponse>>("v2/objects/count-compared-objects") {
        }.map { it.count() }
    }

    fun getObjectsCountById(request: List<ObjectCompareRequest>): Single<Int> {
        return http.post<Single<ObjectCompareCountResponse>>("v2/objects/count-compared-objects-by-id") {
            jsonBody(request)
        }.map { it.count() }
    }

    /**
     * Clears only the local box; server-side selections are not touched.
     */
    fun clearAll(): Completable = Completable.fromAction { objectCompareBox.removeAll() }

    /**
     * Emits a list rather than one entity, which is empty while no stored entity has this id.
     */
    fun getById(id: Long): Observable<List<ObjectCompareEntity>> {
        return RxQuery.observable(objectCompareBox.query().equal(ObjectCompareEntity_.id, id))
    }

    fun getAllFromCache(): Observable<List<ObjectCompareEntity>> {
        return RxQuery.observable(objectCompareBox.query())
    }

    /**
     * The query has no order of its own, so the list is re-sorted on every emission.
     */
    fun getAllFromCache(comparator: Comparator<ObjectCompareEntity>): Observable<List<ObjectCompareEntity>> {
        return RxQuery.observable(objectCompareBox.query()).map { it.sortedWith(comparator) }
    }

}
