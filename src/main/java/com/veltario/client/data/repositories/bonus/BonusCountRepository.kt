/*
 * Provides bonus company counts per city. BonusService supplies the data and an ObjectBox box
 * caches it under the city id. Every network fetch writes its result to the box in doOnSuccess, so
 * load warms the cache and get returns cached data or refetches. observe streams the box query
 * through RxQuery, so it reflects whatever the fetches stored.
 */
package com.veltario.client.data.repositories.bonus

import com.core.models.objectbox.RxQuery
import com.veltario.client.data.bonus.BonusCompaniesCounts
import com.veltario.client.data.database.bonus.BonusCountsEntity
import com.veltario.client.data.database.bonus.BonusCountsEntity_
import com.veltario.client.data.network.bonus.BonusService
import com.veltario.client.di.BonusCountsEntityBox
import io.objectbox.Box
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.toSingle
import javax.inject.Inject

class BonusCountRepository @Inject constructor(
    private val bonusService: BonusService,
    @BonusCountsEntityBox
    private val companiesCountBox: Box<BonusCountsEntity>,
) {

    /**
     * Runs the fetch only for its side effect of caching and drops the value.
     */
    fun load(cityId: Long): Completable = getFromNetwork(cityId).ignoreElement()

    // A cache entry without data yields a null source, which errors and falls back to the network
    fun get(cityId: Long): Single<BonusCompaniesCounts> = getFromCache(cityId)
        .flatMap { if (it.isExistsData()) it.toSingle() else null }
        .onErrorResumeNext { getFromNetwork(cityId) }

    /**
     * An empty query result maps to an empty BonusCompaniesCounts instead of completing or
     * erroring.
     */
    fun observe(cityId: Long): Observable<BonusCompaniesCounts> = RxQuery.observable(
        companiesCountBox.query()
            .equal(BonusCountsEntity_.id, cityId)
    )
        .map { it.firstOrNull()?.toDomain() ?: BonusCompaniesCounts() }

    /**
     * The cache is read back by matching the entity id against cityId.
     */
    private fun put(cityId: Long, counts: BonusCompaniesCounts): Long =
        companiesCountBox.put(counts.toDb(cityId))

    /**
     * If the response data list is empty, an empty BonusCompaniesCounts is both returned and
     * stored for the city.
     */
    private fun getFromNetwork(cityId: Long): Single<BonusCompaniesCounts> =
        bonusService.getBonusCompaniesCount(cityId)
            .map { it.data.getOrNull(0)?.toDomain() ?: BonusCompaniesCounts() }
            .doOnSuccess { put(cityId, it) }

    /**
     * A missing row gives an empty BonusCompaniesCounts rather than an error, and get's
     * isExistsData check then decides whether to refetch.
     */
    private fun getFromCache(cityId: Long): Single<BonusCompaniesCounts> = Single.fromCallable {
        companiesCountBox.query()
            .equal(BonusCountsEntity_.id, cityId)
            .build().findFirst()?.toDomain()
            ?: BonusCompaniesCounts()
    }
}
