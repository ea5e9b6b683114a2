/*
 * Declares the storage of new-house flats: paged and counted network queries, single-flat network
 * reads, and reads and writes of the local cache. The companion's withSpecialist string is shared
 * by every implementation.
 */
package com.quararo.objects.flat

import com.core.models.data.flat.NewHouseFlat
import com.core.stuffs.network.WithBuilder
import com.core.stuffs.pagination.PaginationParams
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

interface NewHouseFlatRepository {

    companion object {

        /**
         * Combines commission, compiled with the specialist part, and the plan_floor and layouts2d
         * parts into one string, which is built once when the companion is first used.
         */
        val withSpecialist: String = WithBuilder().apply {
            compile("commission") { withSpecialist() }
            just("plan_floor")
            just("layouts2d")
        }.build()
    }

    fun getFlatsNewComplex(filter: String, order: String, paginationParams: PaginationParams): Single<List<NewHouseFlat>>

    fun getByIdFromNetwork(flatId: Long): Single<NewHouseFlat>

    fun getByIdFromCache(id: Long): Single<NewHouseFlat>

    fun getByIdsFromCache(flatsIds: ArrayList<Long>): Single<List<NewHouseFlat>>

    fun getFromCache(): Maybe<List<NewHouseFlat>>

    fun put(flats: List<NewHouseFlat>)

    fun getFlatsNewComplexCount(filter: String): Single<Int>

    fun completablePut(flats: List<NewHouseFlat>): Completable
}

// The flat's specialist, read from the response's "realtor" field
private fun WithBuilder.withSpecialist() = just("realtor")
