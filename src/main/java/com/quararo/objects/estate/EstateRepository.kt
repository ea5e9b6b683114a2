/*
 * Defines the estate data contract. It covers filtered, paginated list fetches, counts and
 * coordinates for a filter, and cache writes in blocking and Completable form. It also covers
 * cache-only and network-only lookups by id, plus lookups by cottage-village ids, by URL and by
 * coordinates.
 */
package com.quararo.objects.estate

import com.core.models.data.common.Count
import com.core.models.data.estate.CottageVillage
import com.core.models.data.estate.Estate
import com.core.models.data.estate.House
import com.core.models.data.estate.ObjectCoordinates
import com.core.models.mnemonics.estate.EstateClass
import com.core.stuffs.pagination.PaginationParams

import io.reactivex.Completable
import io.reactivex.Single

interface EstateRepository {
    /**
     * Only filter and pagination are required.
     */
    fun get(
        filter: String,
        pagination: PaginationParams,
        orders: String = "",
        select: String? = null,
        estateClass: String? = null,
        withMeters: Boolean = false,
        cityId: Long? = null,
    ): Single<List<Estate>>

    fun put(estates: List<Estate>)

    fun completablePut(estates: List<Estate>): Completable

    fun getEstateSelect(): String

    fun getEstateWith(): String

    /**
     * The result is a Single, so a cache miss can only show up as an error; EstateInteractorImpl
     * relies on this and switches to the network when it happens.
     */
    fun getByIdFromCache(id: Long): Single<Estate>

    fun getByIdFromNetwork(id: Long): Single<Estate>

    /**
     * Counts and coordinates take the same filter string as get, along with an optional estate
     * class and city.
     */
    fun count(
        filter: String,
        estateClass: EstateClass?,
        cityId: Long?,
    ): Single<Count>

    fun getCoordinates(
        filter: String,
        estateClass: EstateClass?,
        cityId: Long?,
    ): Single<List<ObjectCoordinates>>

    fun getCottageVillagesByIds(ids: List<Long>): Single<List<CottageVillage>>

    fun getEstateByUrl(url: String): Single<EstateUrl>

    fun getByCoords(latitude: Double, longitude: Double): Single<House>
}
