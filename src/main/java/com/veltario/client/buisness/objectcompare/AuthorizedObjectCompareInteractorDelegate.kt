/*
 * Keeps a signed-in user's comparison list in step between the network and the local cache. Add
 * and remove call the server first, then write the new flag and timestamp to the cache. If either
 * step fails, a rollback writes the opposite flag in a fire-and-forget subscription and only logs
 * its own errors. removeAll fetches the server list, removes those objects, then clears the cached
 * flags. getCompareByFlatId reads from the repository and falls back to the flat cache when there
 * is no row.
 */
package com.veltario.client.buisness.objectcompare

import com.veltario.client.data.objectcompare.ObjectCompareRepository
import com.quararo.objects.flat.NewHouseFlatInteractor
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import timber.log.Timber
import java.util.Calendar

class AuthorizedObjectCompareInteractorDelegate(
    private val objectCompareRepository: ObjectCompareRepository,
    private val newHouseFlatInteractor: NewHouseFlatInteractor
) : ObjectCompareInteractorDelegate {

    override fun put(id: Long, estateClass: String): Completable {
        val deferred = objectCompareRepository.put(id, estateClass)
        // The timestamp is taken when put is called, not when the chain is subscribed, so a late
        // subscription stores an earlier time.
        val updatedAt = Calendar.getInstance().time

        return deferred
            .andThen(objectCompareRepository.putInCache(id, estateClass, updatedAt, true))
            .doOnError { rollBackAddToCompare(id, estateClass) }
    }

    override fun remove(id: Long, estateClass: String): Completable {
        val deferred = objectCompareRepository.remove(id, estateClass)
        val updatedAt = Calendar.getInstance().time

        return deferred
            .andThen(
                objectCompareRepository.putInCache(
                    id,
                    estateClass,
                    updatedAt,
                    false
                )
            )
            .doOnError { rollBackRemoveFromCompare(id, estateClass) }
    }

    override fun removeAll(): Completable {
        // If fetching or removal fails, rollBackFromCache(true) runs detached. doOnError does not
        // swallow the error, so it still reaches the subscriber.
        return objectCompareRepository.getObjectsFromNetwork()
            .flatMapCompletable { objectCompareRepository.removeAll(it) }
            .andThen(objectCompareRepository.rollBackFromCache(false))
            .doOnError { objectCompareRepository.rollBackFromCache(true).subscribe({}, { Timber.e(it) }) }
    }

    override fun getCount(): Single<Int> {
        return objectCompareRepository.getObjectsCount()
    }

    override fun getObjectsFromNetwork(): Single<List<ObjectCompare>> {
        return objectCompareRepository.getObjectsFromNetwork()
    }

    override fun getCompareByFlatId(id: Long): Observable<Boolean> {
        // A row from the compare table wins. An empty result falls back to the flat cache, and
        // every emission of getById is resolved again.
        return objectCompareRepository.getById(id).flatMap { dbObject ->
            if (dbObject.isNotEmpty()) {
                Observable.just(dbObject.first().isObjectCompare)
            } else {
                newHouseFlatInteractor.getByIdFromCache(id).map { it.isCompared }.toObservable()
            }
        }
    }

    private fun rollBackAddToCompare(id: Long, estateClass: String) {
        val updatedAt = Calendar.getInstance().time
        objectCompareRepository.putInCache(
            id,
            estateClass,
            updatedAt,
            false
        ).subscribe({}, { Timber.e(it) })
    }

    private fun rollBackRemoveFromCompare(id: Long, estateClass: String) {
        val updatedAt = Calendar.getInstance().time
        objectCompareRepository.putInCache(
            id,
            estateClass,
            updatedAt,
            true
        ).subscribe({}, { Timber.e(it) })
    }
}
