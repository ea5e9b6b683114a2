package com.quararo.objects.flat

import com.core.models.data.flat.NewHouseFlat
import com.core.models.data.flat.NewHouseFlatEntity
import com.core.models.data.flat.NewHouseFlatEntity_
import com.core.models.data.flat.NewHouseFlatResponse
import com.core.models.data.flat.toDomain
import com.core.models.data.specialist.Specialist
import com.core.models.di.NewHouseFlatBox
import com.core.stuffs.network.CountResponse
import com.core.stuffs.pagination.PaginationParams
import com.quararo.specialist.SpecialistRepository
import io.objectbox.Box
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.rxkotlin.toMaybe
import network.Http

class NewHouseFlatRepositoryImpl(
    @NewHouseFlatBox private val newHouseFlatBox: Box<NewHouseFlatEntity>,
    private val http: Http,
    private val specialistRepository: SpecialistRepository
) : NewHouseFlatRepository {

    override fun getFlatsNewComplex(filter: String, order: String, paginationParams: PaginationParams): Single<List<NewHouseFlat>> {
        // Each returned flat is cached while it is mapped, with one box write per flat, through
        // the private put that skips id 0.
        return http.get<Single<List<NewHouseFlatResponse>>>("v2/newhouses/flats") {
            "count" value paginationParams.limit
            "offset" value paginationParams.offset
            "filter" value filter
            "order" value order
        }.map { flats -> flats.map { flatResponse -> flatResponse.toDomain().also { put(it) } } }
    }

    override fun getByIdFromNetwork(flatId: Long): Single<NewHouseFlat> {
        return http.get<Single<NewHouseFlatResponse>>("v2/newhouses/flat/$flatId")
            .flatMap {
                // A response with an empty flatId counts as not found and becomes a
                // FlatNotFoundException instead of a flat.
                it
                    .takeIf { it.flatId.isNotEmpty() }
                    ?.let { it.toDomain() }
                    ?.let { Single.just(it) }
                    ?: Single.error(FlatNotFoundException())
            }
            .doOnSuccess { put(it) }
    }

    override fun getByIdFromCache(id: Long): Single<NewHouseFlat> =
        Single.fromCallable {
            // The lookup is by entity id, and a missing row throws inside the callable, so the
            // Single fails with FlatNotFoundException.
            newHouseFlatBox
                .query()
                .equal(NewHouseFlatEntity_.id, id)
                .build()
                .findFirst()
                ?.toDomain()
                ?: throw FlatNotFoundException()
        }

    override fun getByIdsFromCache(flatsIds: ArrayList<Long>): Single<List<NewHouseFlat>> {
        // Loads the whole box and filters it in memory. Ids without a row are dropped, so the list
        // can be shorter than flatsIds, and its order follows box.all rather than the requested
        // order.
        return Single.fromCallable { newHouseFlatBox.all.filter { it.id in flatsIds } }
            .map { flats -> flats.map { it.toDomain() } }
    }

    /**
     * The box is read when this method is called, not when the Maybe is subscribed.
     */
    override fun getFromCache(): Maybe<List<NewHouseFlat>> =
        newHouseFlatBox
            .all
            .toMaybe()
            .map { flats -> flats.map { it.toDomain() } }

    /**
     * Writes all flats in one box put, then stores the distinct specialists, as decided by
     * Specialist equality, in one call. Unlike the single-flat put, this one does not skip flats
     * with id 0.
     */
    override fun put(flats: List<NewHouseFlat>) {
        val specialists = hashSetOf<Specialist>()
        newHouseFlatBox.put(
            flats.map { flat ->
                flat.specialist?.let { specialists.add(it) }
                flat.toDb()
            }
        )
        specialistRepository.put(specialists.toList())
    }

    override fun completablePut(flats: List<NewHouseFlat>): Completable {
        // The flats are converted to entities at call time, while the box write waits until
        // subscription.
        val items = flats.map { it.toDb() }
        return Completable.fromAction {
            newHouseFlatBox.put(items)
        }
    }

    private fun put(flat: NewHouseFlat) {
        // A flat with id 0 is skipped entirely, so neither it nor its specialist is stored.
        if (flat.id != 0L) {
            flat.specialist?.let { specialistRepository.put(it) }
            newHouseFlatBox.put(flat.toDb())
        }
    }

    override fun getFlatsNewComplexCount(filter: String): Single<Int> {
        // Uses the same endpoint as the list query but sends only the filter, and reads the
        // response as a count.
        return http.get<Single<CountResponse>>("v2/newhouses/flats") {
            "filter" value filter
        }.map { it.count.toInt() }
    }
}
