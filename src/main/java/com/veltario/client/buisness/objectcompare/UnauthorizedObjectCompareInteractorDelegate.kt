/*
 * Keeps the compare list for a user who is not signed in. Every change goes to the repository's
 * local cache. Counts and object details are fetched by reading that cache once, turning each
 * entry into a by-id request, and handing the requests to the repository. All results are Rx
 * types, so nothing runs until they are subscribed.
 */
package com.veltario.client.buisness.objectcompare

import com.veltario.client.data.objectcompare.ObjectCompareRepository
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Calendar

class UnauthorizedObjectCompareInteractorDelegate(
    private val objectCompareRepository: ObjectCompareRepository
) : ObjectCompareInteractorDelegate {

    override fun put(id: Long, estateClass: String): Completable {
        // The current time is stored with the entry, and getObjectsFromNetwork orders entries by
        // this date.
        val now = Calendar.getInstance().time
        return objectCompareRepository.putInCache(id, estateClass, now, true)
    }

    override fun remove(id: Long, estateClass: String): Completable {
        // estateClass is ignored here, so the entry is removed by id alone.
        return objectCompareRepository.removeFromCache(id)
    }

    override fun removeAll(): Completable {
        return objectCompareRepository.clearAll()
    }

    override fun getCount(): Single<Int> {
        // Only the first cache emission is used. If the stream completes without emitting, the
        // Single fails with NoSuchElementException.
        return objectCompareRepository.getAllFromCache()
            .firstOrError()
            .map { list ->
                list.map { it.toRequestById() }
            }
            .flatMap { objects ->
                objectCompareRepository.getObjectsCountById(objects)
            }
    }

    override fun getObjectsFromNetwork(): Single<List<ObjectCompare>> {
        // Entries are sorted by their stored date, oldest first, so the requests follow the order
        // in which entries were added.
        return objectCompareRepository.getAllFromCache()
            .firstOrError()
            .map { it.sortedBy { obj -> obj.date } }
            .map { list -> list.map { it.toRequestById() } }
            .flatMap { listRequest ->
                objectCompareRepository.getObjectsFromNetworkByIds(listRequest)
            }
    }

    override fun getCompareByFlatId(id: Long): Observable<Boolean> {
        // Emits true while at least one cached entry matches the id, and emits again each time
        // getById emits.
        return objectCompareRepository.getById(id).map { it.isNotEmpty() }
    }
}
