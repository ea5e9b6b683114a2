/*
 * Serves favorites while the user is signed out: the list of favorites lives only in the local
 * cache, and the server is asked for details by id. Reads take the first cache snapshot, turn each
 * entry into a by-id request, and pass those requests, with a filter string, to the profile,
 * coordinate or count lookups. Writes add to or remove from the cache, and each rollback performs
 * the opposite write.
 */
package com.veltario.client.buisness.favorite

import com.core.models.data.estate.ObjectCoordinates
import com.core.models.data.favoriteobjects.FavoriteObject
import com.core.models.mnemonics.estate.EstateClass
import com.core.models.mnemonics.estate.TenantAction
import com.core.models.mnemonics.filterOptions.favorite.FavoriteFilterOption
import com.core.stuffs.network.FilterBuilder
import com.core.stuffs.pagination.PaginationParams
import com.veltario.client.data.database.favorite.toRequestById
import com.veltario.client.data.favorite.FavoriteEstateListComparator
import com.veltario.client.data.favorite.FavoriteObjectsCount
import com.veltario.client.data.favorite.FavoriteRepository
import com.veltario.client.data.network.favorites.FavoriteByIdRequest
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Calendar

class UnauthorizedFavoriteInteractorDelegate(
        private val favoriteRepository: FavoriteRepository
) : FavoriteInteractorDelegate {

    override fun get(filter: FavoriteFilterOption, from: Int, to: Int): Single<List<FavoriteObject>> {
        // firstOrError takes one cache snapshot and fails if the cache stream completes without
        // emitting; the list is reversed after sorting, so the requests go out in the reverse of
        // the comparator's order.
        return favoriteRepository.getAllFromCache(FavoriteEstateListComparator()).firstOrError()
                .map { favorites -> favorites.reversed() }
                .map { it.map { it.toRequestById() } }
                .flatMap { ids ->
                    favoriteRepository.getAllFromProfileByIds(ids, !filter.isLease(), getFilterString(filter), from, to)
                }
    }

    override fun getCoordinates(filter: FavoriteFilterOption): Single<List<ObjectCoordinates>> {
        return favoriteRepository.getAllFromCache(FavoriteEstateListComparator()).firstOrError()
                .map { favorites -> favorites.reversed() }
                .map { it.map { it.toRequestById() } }
                .flatMap { ids ->
                    favoriteRepository.getCoordinates(ids, getFilterString(filter))
                }
    }

    override fun getCount(): Single<FavoriteObjectsCount> {
        // Unlike the list reads, the count uses the cache in its default order with no comparator
        // or reversal.
        return favoriteRepository
                .getAllFromCache().firstOrError()
                .map { favorites -> favorites.map { it.toRequestById() } }
                .flatMap { requests -> favoriteRepository.getFavoriteObjectsCountById(requests) }
    }

    override fun add(id: Long, estateClass: String): Completable {
        val time = Calendar.getInstance().time
        return favoriteRepository.addInCache(id, estateClass, time, true)
    }

    override fun remove(id: Long, estateClass: String): Completable =
            favoriteRepository.removeFromCache(id, estateClass)

    /**
     * Undoing an add is the same cache removal as remove.
     */
    override fun rollBackAdd(id: Long, estateClass: String): Completable {
        return favoriteRepository.removeFromCache(id, estateClass)
    }

    /**
     * The entry is re-added with the current time, not the time it was first added.
     */
    override fun rollBackRemove(id: Long, estateClass: String): Completable {
        val time = Calendar.getInstance().time
        return favoriteRepository.addInCache(id, estateClass, time, true)
    }

    /**
     * The lookup always uses the FLATS class key, and emits true whenever the cache holds a
     * matching entry.
     */
    override fun getByEstateId(id: Long): Observable<Boolean> =
            favoriteRepository.getById(id, EstateClass.FLATS.key).map { favorites ->
                favorites.isNotEmpty()
            }

    override fun getByFlatId(id: Long, classType: String): Observable<Boolean> =
            favoriteRepository.getById(id, classType).map { it.isNotEmpty() }

    /**
     * For example, the entry 42 to FLATS becomes FavoriteByIdRequest(FLATS.key, "42").
     */
    override fun getByIds(ids: Map<Long, EstateClass>, paginationParams: PaginationParams): Single<List<FavoriteObject>> {
        val requestByIds = ids.map { (key, value) ->
            val id = key.toString()
            val estateClass = value.key
            FavoriteByIdRequest(estateClass, id)
        }

        // limit and offset sit in the slots where get passes from and to, with true and an empty
        // filter string.
        return favoriteRepository.getAllFromProfileByIds(requestByIds, true, "", paginationParams.limit, paginationParams.offset)
    }

    // Builds the server filter from the deal type and the activity status of the option
    private fun getFilterString(filter: FavoriteFilterOption): String = FilterBuilder().apply {
        and {
            // A filter that is neither sale nor lease adds no action clause, and one that is
            // neither active nor inactive adds no status clause. A sale, active filter gives
            // action in the two sale keys AND status equals active.
            when {
                filter.isSale() -> {
                    `in`("action",
                            arrayOf(TenantAction.SALE.key, TenantAction.SALE_IN_OTHER_AGENCY.key))
                }
                filter.isLease() -> {
                    `in`("action",
                            arrayOf(TenantAction.RENT.key, TenantAction.RENT_IN_OTHER_AGENCY.key))
                }
            }
            when {
                filter.isActive() -> equals("status", "active")
                filter.isInactive() -> notEquals("status", "active")
            }
        }
    }.build()
}
