/*
 * Serves favorites for a signed-in user, mainly through FavoriteRepository. Listing and map
 * queries turn a FavoriteFilterOption into a FilterBuilder expression on action and status, and
 * also pass separate new-flat and active flags. Add and remove first write the new state to the
 * favorite cache with the current time, then call the profile endpoint. The rollBack methods write
 * only the opposite cache value. Favorite-state lookups check the favorite cache first and fall
 * back to the estate cache or the new-build flat cache.
 */
package com.veltario.client.buisness.favorite

import com.core.models.data.estate.ObjectCoordinates
import com.core.models.data.favoriteobjects.FavoriteObject
import com.core.models.mnemonics.estate.EstateClass
import com.core.models.mnemonics.estate.TenantAction
import com.core.models.mnemonics.filterOptions.favorite.FavoriteFilterOption
import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.network.FilterBuilder
import com.core.stuffs.pagination.PaginationParams
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.data.favorite.FavoriteObjectsCount
import com.veltario.client.data.favorite.FavoriteRepository
import com.veltario.client.data.network.favorites.FavoriteByIdRequest
import com.veltario.objectsui.groupflat.toUi
import com.quararo.catalogs.city.CityInteractor
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.objects.estate.EstateRepository
import com.quararo.objects.flat.NewHouseFlatInteractor
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Calendar

/**
 * The resource manager, city, phone formatter and currency dependencies are used only in
 * getByFlatId, to map a cached new-build flat to its UI model.
 */
class AuthorizedFavoriteInteractorDelegate(
    private val favoriteRepository: FavoriteRepository,
    private val estateRepository: EstateRepository,
    private val newHouseFlatInteractor: NewHouseFlatInteractor,
    private val resourceManager: ResourceManager,
    private val cityInteractor: CityInteractor,
    private val phoneNumberFormatter: PhoneNumberFormatter,
    private val currencyInteractor: CurrencyInteractor
) : FavoriteInteractorDelegate {

    /**
     * Sale and lease each match two action keys: one for own-agency deals and one for other-agency
     * deals. If neither flag is set, no action condition is added. Status works the same way with
     * active and inactive.
     */
    override fun get(
        filter: FavoriteFilterOption,
        limit: Int,
        offset: Int
    ): Single<List<FavoriteObject>> {
        // New-build flats are left out only for the lease filter.
        return favoriteRepository.getAllFromProfile(
            includeNewFlats = !filter.isLease(),
            filter = FilterBuilder().apply {
                // тип операции
                and {
                    // Sale is tested before lease, so if both were true, only the sale keys would
                    // be added.
                    if (filter.isSale()) {
                        `in`(
                            "action",
                            arrayOf(TenantAction.SALE.key, TenantAction.SALE_IN_OTHER_AGENCY.key)
                        )
                    } else if (filter.isLease()) {
                        `in`(
                            "action",
                            arrayOf(TenantAction.RENT.key, TenantAction.RENT_IN_OTHER_AGENCY.key)
                        )
                    }

                    // The status condition is independent of the action branch. If neither active
                    // nor inactive is set, all statuses are returned.
                    if (filter.isActive()) {
                        equals(
                            "status",
                            "active" // todo позже заменить на enum
                        )
                    } else if (filter.isInactive()) {
                        notEquals(
                            "status",
                            "active" // todo позже заменить на enum
                        )
                    }
                }
            }.build(),
            limit = limit,
            offset = offset,
            isActive = when {
                // The same status choice is also sent as 1, 0 or null. For example, an active sale
                // filter yields action in the two sale keys, status equal to active, isActive 1
                // and includeNewFlats true.
                filter.isActive() -> 1
                filter.isInactive() -> 0
                else -> null
            }
        )
    }

    /**
     * New-build flats are included unless the lease filter is set.
     */
    override fun getCoordinates(filter: FavoriteFilterOption): Single<List<ObjectCoordinates>> {
        // Uses the same action and status conditions as get, but with no paging and with the
        // active flag as a Boolean instead of 1 or 0.
        return favoriteRepository.getCoordinates(
            filter = FilterBuilder().apply {
                // тип операции
                and {
                    if (filter.isSale()) {
                        `in`(
                            "action",
                            arrayOf(TenantAction.SALE.key, TenantAction.SALE_IN_OTHER_AGENCY.key)
                        )
                    } else if (filter.isLease()) {
                        `in`(
                            "action",
                            arrayOf(TenantAction.RENT.key, TenantAction.RENT_IN_OTHER_AGENCY.key)
                        )
                    }

                    if (filter.isActive()) {
                        equals(
                            "status",
                            "active" // todo позже заменить на enum
                        )
                    } else if (filter.isInactive()) {
                        notEquals(
                            "status",
                            "active" // todo позже заменить на enum
                        )
                    }
                }
            }.build(),
            includeNhFlats = !filter.isLease(),
            isActive = when {
                filter.isActive() -> true
                filter.isInactive() -> false
                else -> null
            }
        )
    }

    /**
     * The cache is marked favorite with the current time before the request. andThen starts
     * addInProfile only after the cache write completes, so a failed cache write sends no request.
     * A failed profile call leaves the cache marked as added.
     */
    override fun add(itemId: Long, itemType: String): Completable {
        return favoriteRepository
            .addInCache(itemId, itemType, Calendar.getInstance().time, true)
            .andThen(favoriteRepository.addInProfile(itemId, itemType, null))
    }

    /**
     * Mirrors add: the cache is first set to false, then removeFromProfile runs.
     */
    override fun remove(itemId: Long, itemType: String): Completable {
        return favoriteRepository
            .addInCache(itemId, itemType, Calendar.getInstance().time, false)
            .andThen(favoriteRepository.removeFromProfile(itemId, itemType))
    }

    /**
     * Sets the cache back to false, reversing add's cache write, and sends no profile request.
     */
    override fun rollBackAdd(itemId: Long, itemType: String): Completable {
        return favoriteRepository
            .addInCache(itemId, itemType, Calendar.getInstance().time, false)
    }

    /**
     * Sets the cache back to true, reversing remove's cache write, again without touching the
     * profile.
     */
    override fun rollBackRemove(itemId: Long, itemType: String): Completable {
        return favoriteRepository
            .addInCache(itemId, itemType, Calendar.getInstance().time, true)
    }

    /**
     * Looks the id up under the FLATS class. If the favorite cache returns entries, the first
     * entry's flag is emitted. Otherwise the estate cache supplies isFavorite.
     */
    override fun getByEstateId(itemId: Long): Observable<Boolean> {
        return favoriteRepository.getById(itemId, EstateClass.FLATS.key)
            .flatMap {
                if (it.isNotEmpty()) {
                    Observable.just(it.first().isFavorite)
                } else {
                    // retry() resubscribes to the estate cache after any error, so errors from
                    // this fallback are not passed downstream.
                    estateRepository.getByIdFromCache(itemId)
                        .map { it.isFavorite }
                        .toObservable()
                        .retry()
                }
            }
    }

    override fun getCount(): Single<FavoriteObjectsCount> {
        return favoriteRepository.getFavoriteObjectsCount()
    }

    override fun getByIds(
        ids: Map<Long, EstateClass>,
        paginationParams: PaginationParams
    ): Single<List<FavoriteObject>> {

        // Each map entry becomes one request made from the class key and the id as text. For
        // example, 42 to FLATS becomes FLATS.key and "42". Request order follows the map's
        // iteration order.
        val requests = ids.map { (id, estateClass) ->
            FavoriteByIdRequest(
                estateClass.key, id.toString()
            )
        }

        // New-build flats are always included here, with limit and offset taken from paginationParams.
        return favoriteRepository.getAllFromProfileByIds(
            request = requests,
            includeNewFlats = true,
            filter = "",
            limit = paginationParams.limit,
            offset = paginationParams.offset
        )
    }

    /**
     * Uses the same cache-first lookup as getByEstateId, but with the caller's class type, and the
     * fallback reads the new-build flat cache instead of the estate cache.
     */
    override fun getByFlatId(flatId: Long, classType: String): Observable<Boolean> {
        return favoriteRepository.getById(flatId, classType)
            .flatMap {
                if (it.isNotEmpty()) {
                    Observable.just(it.first().isFavorite)
                } else {
                    // The single id is wrapped in a list for the batch cache call and passed again
                    // as listId. The whole UI mapping runs only to read isFavourites from the
                    // result.
                    newHouseFlatInteractor.getByIdsFromCache(arrayListOf(flatId))
                        .map { localEntry ->
                            localEntry.toUi(
                                listId = arrayListOf(flatId),
                                resourceManager = resourceManager,
                                phoneNumberFormatter = phoneNumberFormatter,
                                cityInteractor = cityInteractor,
                                currencyInteractor = currencyInteractor,
                                false
                            )
                        }.map {
                            it.isFavourites
                        }
                        .toObservable()
                        .retry()
                }
            }
    }
}
