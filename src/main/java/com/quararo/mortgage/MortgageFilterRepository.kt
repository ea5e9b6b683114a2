/*
 * Stores mortgage filter entities in an ObjectBox box and reads them back. Reads come either as a
 * query observable from RxQuery or directly on the caller's thread. Writes, id lookups and
 * removals are wrapped in Completable or Single, so the box is not touched until something
 * subscribes.
 */
package com.quararo.mortgage

import com.core.models.data.common.SpaceHttp
import com.core.models.data.mortgage.filter.MortgageFilterEntity
import com.core.models.di.MortgageFilterBox
import com.core.models.objectbox.RxQuery
import io.objectbox.Box
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import network.Http

class MortgageFilterRepository(
    @SpaceHttp private val spaceHttp: Http,
    @MortgageFilterBox private val mortgageFilterBox: Box<MortgageFilterEntity>
) {

    fun observeMortgageFilterFromCache(): Observable<List<MortgageFilterEntity>> {
        return RxQuery.observable(mortgageFilterBox.query())
    }

    fun getMortgageFilterUrgently(): List<MortgageFilterEntity> {
        return mortgageFilterBox.all
    }

    fun putMortgageFilterInCache(mortgageFilterEntity: MortgageFilterEntity): Completable {
        return Completable.fromAction {
            mortgageFilterBox.put(mortgageFilterEntity)
        }
    }

    /**
     * ObjectBox put returns the entity's id, which is newly assigned when the entity has not been
     * stored before, so callers can keep a reference to a filter they just saved.
     */
    fun putMortgageFilterInCacheWithGettingId(mortgageFilterEntity: MortgageFilterEntity): Single<Long> {
        return Single.fromCallable {
            mortgageFilterBox.put(mortgageFilterEntity)
        }
    }

    /**
     * If no entity has this id, get returns null and fromCallable turns that into a
     * NullPointerException error instead of a success.
     */
    fun getMortgageFilterById(id: Long): Single<MortgageFilterEntity> {
        return Single.fromCallable {
            mortgageFilterBox.get(id)
        }
    }

    fun getMortgageFilterByIdUrgently(id: Long): MortgageFilterEntity? {
        return mortgageFilterBox.get(id)
    }

    fun removeMortgageFilterById(id: Long): Completable {
        return Completable.fromAction {
            mortgageFilterBox.remove(id)
        }
    }

}
