/*
 * Keeps a user's favorite listings in two local ObjectBox boxes and talks to the favorites HTTP
 * endpoints. Entries whose class key is NEW_FLATS go to the new-house box, and every other class
 * goes to the estate box. Cache reads merge both boxes into one live list of FavoriteEstate.
 * Profile fetches map server DTOs into FavoriteObject values and store their estate and flat data
 * through the two object repositories before emitting the list. Pushing cached favorites to the
 * profile removes those ids from both boxes only after the server call succeeds.
 */
package com.veltario.client.data.favorite

import com.core.models.data.estate.Estate
import com.core.models.data.estate.ObjectCoordinates
import com.core.models.data.favoriteobjects.FavoriteObject
import com.core.models.data.flat.NewHouseFlat
import com.core.models.mnemonics.estate.EstateClass
import com.core.models.objectbox.RxQuery
import com.core.stuffs.network.WithBuilder
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.data.database.favorite.FavoriteEstate
import com.veltario.client.data.database.favorite.FavoriteEstateNewHouse
import com.veltario.client.data.database.favorite.FavoriteEstateNewHouse_
import com.veltario.client.data.database.favorite.FavoriteEstate_
import com.veltario.client.data.database.favorite.toFavoriteEstates
import com.veltario.client.data.database.favorite.toRequest
import com.veltario.client.data.network.common.SuccessData
import com.veltario.client.data.network.favorites.AddFavoritesRequest
import com.veltario.client.data.network.favorites.AddToFavoriteRequest
import com.veltario.client.data.network.favorites.FavoriteByIdRequest
import com.veltario.client.data.network.favorites.FavoriteList
import com.veltario.client.data.network.favorites.FavoriteObjectsCountResponse
import com.veltario.client.data.network.favorites.RemoveFromFavoriteRequest
import com.veltario.client.di.FavoriteEstateBox
import com.veltario.client.di.FavoriteNewComplexEstateBox
import com.quararo.objects.estate.EstateRepository
import com.quararo.objects.flat.NewHouseFlatRepository
import io.objectbox.Box
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import network.Http
import network.dsl.QueriesBuilders
import network.dsl.jsonBody
import java.util.Date

class FavoriteRepository(
    private val http: Http,
    private val resourceManager: ResourceManager,
    @FavoriteEstateBox private val favoriteEstateBox: Box<FavoriteEstate>,
    @FavoriteNewComplexEstateBox private val favoriteNewHouseBox: Box<FavoriteEstateNewHouse>,
    private val estateRepository: EstateRepository,
    private val newhouseFlatRepository: NewHouseFlatRepository,
) {

    /**
     * Re-emits whenever either box changes, because combineLatest reruns the merge on each new
     * query result, and it emits nothing until both queries have emitted once. Plain estates come
     * first in the list, then the converted new-house entries.
     */
    fun getAllFromCache(): Observable<List<FavoriteEstate>> {
        return Observables.combineLatest<List<FavoriteEstate>, List<FavoriteEstate>, List<FavoriteEstate>>(
            RxQuery.observable(favoriteEstateBox.query()),
            RxQuery.observable(favoriteNewHouseBox.query()).map { it.toFavoriteEstates() }
        ) { estates, newHouses -> estates + newHouses }
    }

    /**
     * Same merge as the unsorted overload, but the combined list is sorted with the comparator on
     * every emission, so order does not depend on which box an entry lives in.
     */
    fun getAllFromCache(comparator: Comparator<FavoriteEstate>): Observable<List<FavoriteEstate>> {
        return Observables.combineLatest<List<FavoriteEstate>, List<FavoriteEstate>, List<FavoriteEstate>>(
            RxQuery.observable(favoriteEstateBox.query()),
            RxQuery.observable(favoriteNewHouseBox.query()).map { it.toFavoriteEstates() }
        ) { estates, newHouses -> (estates + newHouses).sortedWith(comparator) }
    }

    /**
     * Fetches map coordinates for the profile's favorites. Boolean flags are sent as 1 or 0 query
     * values, and the map parameter is always 1.
     */
    fun getCoordinates(filter: String, includeNhFlats: Boolean, isActive: Boolean?): Single<List<ObjectCoordinates>> =
        http.get<Single<List<FavoriteCoordinateResponse>>>("v2/lkuser/favorites") {
            val flats = if (includeNhFlats) 1 else 0
            with(QueriesBuilders(this)) {
                "map" to 1
                "nh_flats" to flats
                "filter" to filter
                // is_active is added only when the caller passes a value, so a null leaves the
                // parameter out of the query entirely.
                if (isActive != null) {
                    "is_active" to if (isActive) 1 else 0
                }
            }
        }.map { list -> list.mapNotNull { it.toDomain() } }

    fun getCoordinates(request: List<FavoriteByIdRequest>, filter: String): Single<List<ObjectCoordinates>> =
        http.post<Single<List<FavoriteCoordinateResponse>>>("v2/favorites/list") {
            val flats = 1
            with(QueriesBuilders(this)) {
                "map" to 1
                "nh_flats" to flats
                "filter" to filter
            }
            jsonBody(request)
        }.map { list -> list.mapNotNull { it.toDomain() } }

    /**
     * fromAction defers the write, so nothing reaches the box until the returned Completable is
     * subscribed.
     */
    private fun addInCache(estate: FavoriteEstate): Completable = Completable.fromAction { favoriteEstateBox.put(estate) }

    private fun addInCache(house: FavoriteEstateNewHouse): Completable = Completable.fromAction { favoriteNewHouseBox.put(house) }

    /**
     * The estate box is cleared first and then the new-house box. If the first removeAll throws,
     * the chain errors and the second does not run.
     */
    fun removeAllFromCache(): Completable =
        Completable.fromAction { favoriteEstateBox.removeAll() }.andThen(Completable.fromAction { favoriteNewHouseBox.removeAll() })

    /**
     * Routes by class key: NEW_FLATS goes to the new-house box, and any other string, including an
     * unrecognised one, goes to the estate box.
     */
    fun addInCache(id: Long, estateClass: String, dateAdded: Date, inProfile: Boolean): Completable = if (estateClass == EstateClass.NEW_FLATS.key) {
        addInCache(FavoriteEstateNewHouse(id, estateClass, dateAdded, inProfile))
    } else {
        addInCache(FavoriteEstate(id, estateClass, dateAdded, inProfile))
    }

    /**
     * Must be called with the same class key used when adding, because each box is addressed only
     * by id. A mismatched key targets the other box.
     */
    fun removeFromCache(id: Long, estateClass: String): Completable = if (estateClass == EstateClass.NEW_FLATS.key) {
        Completable.fromAction { favoriteNewHouseBox.remove(id) }
    } else {
        Completable.fromAction { favoriteEstateBox.remove(id) }
    }

    /**
     * Removes every id from both boxes, so callers need not know each entry's class.
     */
    fun removeFromCache(vararg ids: Long) = Completable.fromAction {
        favoriteNewHouseBox.remove(*ids)
        favoriteEstateBox.remove(*ids)
    }

    /**
     * Live query for a single id, following the same class routing as addInCache. The list is
     * empty while the id is not cached and re-emits when the box changes.
     */
    fun getById(id: Long, estateClass: String): Observable<List<FavoriteEstate>> = if (estateClass == EstateClass.NEW_FLATS.key) {
        RxQuery.observable(favoriteNewHouseBox.query().equal(FavoriteEstateNewHouse_.id, id)).map { it.toFavoriteEstates() }
    } else {
        RxQuery.observable(favoriteEstateBox.query().equal(FavoriteEstate_.id, id))
    }

    /**
     * ignoreElement discards the SuccessData body, so the caller sees only completion or the
     * error.
     */
    fun addInProfile(id: Long, estateClass: String, comment: String?): Completable =
        http.put<Single<SuccessData>>("v2/lkuser/favorites") {
            jsonBody(AddFavoritesRequest(arrayListOf(AddToFavoriteRequest(id, estateClass, comment))))
        }.ignoreElement()

    /**
     * The request and id array are built eagerly, before the PUT is subscribed.
     */
    fun addInProfile(favorites: List<FavoriteEstate>): Completable {
        val request = favorites.map { it.toRequest() }
        val removeInCache = favorites.map { it.id }.toLongArray()
        // flatMapCompletable runs the cache removal only after the PUT succeeds. On an HTTP error
        // the entries remain in both boxes.
        return http.put<Single<SuccessData>>("v2/lkuser/favorites") {
            jsonBody(AddFavoritesRequest(request))
        }.flatMapCompletable {
            // Once stored in the profile, the entries are no longer kept in the local cache
            removeFromCache(*removeInCache)
        }
    }

    /**
     * The entry to delete travels as a JSON body on the DELETE request.
     */
    fun removeFromProfile(id: Long, estateClass: String): Completable =
        http.delete<Single<SuccessData>>("v2/lkuser/favorites") {
            jsonBody(RemoveFromFavoriteRequest(id, estateClass))
        }.ignoreElement()

    /**
     * Paged profile list. limit and offset go into the query unchanged, and isActive, an Int here,
     * is passed through as given rather than converted from a Boolean. The shared with value asks
     * for plan_floor and layouts2d. The same list is emitted only after saveObjectsInCache
     * completes, so a storage failure fails the whole Single.
     */
    fun getAllFromProfile(
        includeNewFlats: Boolean,
        filter: String,
        limit: Int,
        offset: Int,
        isActive: Int?,
    ): Single<List<FavoriteObject>> = http.get<Single<FavoriteList>>("v2/lkuser/favorites") {
        val newFlats = if (includeNewFlats) 1 else 0
        with(QueriesBuilders(this)) {
            "limit" to limit
            "offset" to offset
            "filter" to filter
            "nh_flats" to newFlats
            if (isActive != null) {
                "is_active" to isActive
            }
            "with" to withFavorites
        }
    }.map { dtoList ->
        dtoList.map { dto ->
            dto.toFavoriteObject(resourceManager)
        }
    }.flatMap { objectList ->
        saveObjectsInCache(objectList).toSingleDefault(objectList)
    }

    /**
     * The empty builder block sends the GET with no query parameters.
     */
    fun getFavoriteObjectsCount(): Single<FavoriteObjectsCount> {
        return http.get<Single<FavoriteObjectsCountResponse>>("v2/lkuser/favorites/count") {
        }.map { it.toDomain() }
    }

    /**
     * Same mapping and caching pipeline as getAllFromProfile, but it posts the id list as the body
     * and sends neither is_active nor the with parameter.
     */
    fun getAllFromProfileByIds(
        request: List<FavoriteByIdRequest>,
        includeNewFlats: Boolean,
        filter: String,
        limit: Int,
        offset: Int,
    ): Single<List<FavoriteObject>> {
        return http.post<Single<FavoriteList>>("v2/favorites/list") {
            jsonBody(request)
            val newFlats = if (includeNewFlats) 1 else 0
            with(QueriesBuilders(this)) {
                "limit" to limit
                "offset" to offset
                "filter" to filter
                "nh_flats" to newFlats
            }
        }.map { dtoList ->
            dtoList.map { dto ->
                dto.toFavoriteObject(resourceManager)
            }
        }.flatMap { objectList ->
            saveObjectsInCache(objectList).toSingleDefault(objectList)
        }
    }

    /**
     * Counts only the favorites named in the posted list.
     */
    fun getFavoriteObjectsCountById(
        request: List<FavoriteByIdRequest>,
    ): Single<FavoriteObjectsCount> {
        return http.post<Single<FavoriteObjectsCountResponse>>("v2/favorites/count") {
            jsonBody(request)
        }.map { it.toDomain() }
    }

    /**
     * Splits by subtype. Any FavoriteObject that is neither Estate nor Flat is skipped, and both
     * lists are handed on even when empty.
     */
    private fun saveObjectsInCache(list: List<FavoriteObject>): Completable {
        val estates = ArrayList<Estate>()
        val flats = ArrayList<NewHouseFlat>()
        list.forEach {
            if (it is FavoriteObject.Estate) estates.add(it.data)
            else if (it is FavoriteObject.Flat) flats.add(it.data)
        }
        // merge completes once both puts complete and errors as soon as either one fails.
        return Completable.merge(
            listOf(
                estateRepository.completablePut(estates),
                newhouseFlatRepository.completablePut(flats)
            )
        )
    }

    companion object {
        /**
         * Built once in the companion and reused by every getAllFromProfile call.
         */
        internal val withFavorites = WithBuilder().apply {
            just("plan_floor")
            just("layouts2d")
        }.build()
    }
}
