/*
 * Serves specialists from an ObjectBox store and a staff HTTP API. A lookup by id reads the local
 * box first and falls back to the network. Network reads, single or paged, are converted to domain
 * objects and written back into the box on success, so later cache reads can find them. Ids 0 and
 * -1 fail with UnsuitableSpecialistIdException before any storage or network work. Both HTTP
 * requests carry the base filter built by createSpecialistsFilter.
 */
package com.quararo.specialist

import com.core.models.data.specialist.Specialist
import com.core.models.data.specialist.SpecialistEntity
import com.core.models.data.specialist.SpecialistFilter
import com.core.models.data.specialist.SpecialistResponseVeltario
import com.core.models.data.specialist.exception.SpecialistNotFoundException
import com.core.models.di.SpecialistBox
import com.core.stuffs.network.FilterBuilder
import com.core.stuffs.network.OrderBuilder
import com.core.stuffs.network.WithBuilder
import com.core.stuffs.pagination.PaginationParams

import io.objectbox.Box
import io.reactivex.Maybe
import io.reactivex.Single

import javax.inject.Inject

import network.Http
import network.HttpError
import network.dsl.QueriesBuilders

class SpecialistRepositoryImpl @Inject constructor(
    private val http: Http,
    @SpecialistBox
    private val specialistBox: Box<SpecialistEntity>
) : SpecialistRepository {

    private fun createSpecialistsFilter(
        specialistFilter: SpecialistFilter
    ): String {
        // All conditions are combined with AND. Deleted users and an empty fio are always
        // excluded, and each filter field adds an equality only when it is non-null. For example,
        // a city with id 7 and isRealtor false add city_id = "7" and is_realtor = "0".
        val builder = FilterBuilder()
        builder.and {
            builder.notEquals("user_status", "deleted")
            builder.notEquals("fio", "")
            with(specialistFilter) {
                id?.let { builder.equals("id", it.toLong()) }
                city?.let { builder.equals("city_id", it.id.toString()) }
                isRealtor?.let { builder.equals("is_realtor", if (it) "1" else "0") }
                hide?.let { builder.equals("hide", if (it) "1" else "0") }
                appLinkId?.let { builder.equals("app_link_id", it) }
            }
        }
        return builder.build()
    }

    override fun getById(id: Long): Single<Specialist> {
        if (checkSpecialistId(id))
            return Single.error(UnsuitableSpecialistIdException)
        // Any failure of the cache read, not only a missing entry, switches to the network call. A
        // successful network result is also stored in the box.
        return getByIdFromCache(id).onErrorResumeNext(getByIdFromNetwork(id))
    }

    override fun get(
        paginationParams: PaginationParams,
        specialistFilter: SpecialistFilter
    ): Single<List<Specialist>> {
        return runGetSpecialistsQuery(
            paginationParams,
            specialistFilter,
            "v2/staff?lk=1"
        )
    }


    fun getByIdFromCache(id: Long): Single<Specialist> {
        if (checkSpecialistId(id)) {
            return Single.error(UnsuitableSpecialistIdException)
        }
        // If box.get returns null, toSingle emits an error, which triggers the network fallback in
        // getById; a lookup disposed meanwhile emits nothing (fromCallable's null went to RxJavaPlugins).
        return Maybe.fromCallable { specialistBox.get(id) }.toSingle()
            .map {
                it.toDomain()
            }
    }

    override fun getByIdFromNetwork(id: Long): Single<Specialist> {
        if (checkSpecialistId(id))
            return Single.error(UnsuitableSpecialistIdException)

        val endpoint = "v2/staff/$id?lk=1"
        return http.get<Single<SpecialistResponseVeltario>>(endpoint) {
            val builders = QueriesBuilders(this)
            // Passing a default SpecialistFilter gives the single-item request the same
            // deleted-user and empty-fio exclusions as the list query. The "with" parameter asks
            // for the profile relation.
            builders.to("filter", createSpecialistsFilter(SpecialistFilter()))
            builders.to("with", WithBuilder().apply { just("profile") }.build())
        }
            .map { it.toDomain() }
            .onErrorResumeNext { t: Throwable ->
                if (t is HttpError && t.code == 404) {
                    // A 404 becomes SpecialistNotFoundException, and any other error passes
                    // through unchanged. Because this step comes before doOnSuccess, nothing is
                    // stored when the request fails.
                    Single.error(SpecialistNotFoundException)
                } else {
                    Single.error(t)
                }
            }
            .doOnSuccess { put(it) }
    }


    private fun runGetSpecialistsQuery(
        paginationParams: PaginationParams,
        specialistFilter: SpecialistFilter,
        endpoint: String
    ): Single<List<Specialist>> {
        return http.get<Single<List<SpecialistResponseVeltario>>>(endpoint) {
            val builders = QueriesBuilders(this)
            builders.to("search", paginationParams.query)
            builders.to("limit", paginationParams.limit)
            builders.to("offset", paginationParams.offset)
            builders.to("filter", createSpecialistsFilter(specialistFilter))
            // Results are sorted by fio in ascending order, and search, limit and offset come
            // straight from paginationParams. The whole converted page is saved to the box before
            // it reaches the subscriber.
            builders.to("order_by", OrderBuilder().apply { by("fio", OrderBuilder.Ordering.ASC) }.build())
        }.map { it.map { it.toDomain() } }
            .doOnSuccess {
                put(it)
            }
    }

    override fun put(specialist: Specialist) {
        specialistBox.put(specialist.toDb())
    }

    override fun put(specialists: List<Specialist>) {
        // The list is converted and written in a single put call, not one put per specialist.
        specialistBox.put(specialists.map { it.toDb() })
    }

    // 0 and -1 are placeholder ids that never belong to a real specialist
    private fun checkSpecialistId(id: Long): Boolean {
        // Returns true when the id must be rejected, so every caller treats true as an error.
        return id == 0L || id == -1L
    }

    companion object
}
