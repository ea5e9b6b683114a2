/*
 * Fetches cottage villages from the HTTP API and caches them in ObjectBox. Remote calls go through
 * the private Http.get helper below, which turns pagination, filter and order into query
 * parameters. get hands each fetched page to put, which stores the villages and their specialists.
 * getById and getCottageParams read only local boxes.
 */
package com.quararo.objects.cottagevillage

import com.core.models.data.common.Count
import com.core.models.data.cottagevillage.CottageVillage
import com.core.models.data.cottagevillage.CottageVillageEntity
import com.core.models.data.cottagevillage.CottageVillageResponse
import com.core.models.data.cottagevillage.toDomain
import com.core.models.data.cottagevillage.catalog.CottageVillageCatalogResponse
import com.core.models.data.cottagevillage.catalog.CottageVillageCatalog
import com.core.models.data.cottagevillage.param.CottageVillageParam
import com.core.models.data.cottagevillage.param.CottageVillageParamEntity
import com.core.models.data.estate.ObjectCoordinates
import com.core.models.data.estate.ObjectCoordinatesResponse
import com.core.models.data.estate.toDomain
import com.core.models.data.filter.toDomain
import com.core.models.di.CottageVillageBox
import com.core.models.di.CottageVillageParamsBox
import com.core.stuffs.network.CountData
import com.core.stuffs.pagination.PaginationParams
import com.quararo.specialist.SpecialistRepository

import io.objectbox.Box
import io.reactivex.Single
import io.reactivex.rxkotlin.toSingle

import javax.inject.Inject

import network.Http

open class BaseCottageVillageRepositoryImpl @Inject constructor(
    private val http: Http,
    @CottageVillageBox private val cottageVillageBox: Box<CottageVillageEntity>,
    @CottageVillageParamsBox private val cottageVillageParamsBox: Box<CottageVillageParamEntity>,
    private val specialistRepository: SpecialistRepository
) : CottageVillageRepository {

    /**
     * Each page is stored before subscribers receive it, so getById can later find these villages.
     */
    override fun get(
        paginationParams: PaginationParams,
        filter: String,
        order: String
    ): Single<List<CottageVillage>> =
        http.get<List<CottageVillageResponse>>("v2/newcottages", pagination = paginationParams, filter = filter, order = order)
            .map { it.map(CottageVillageMapper::toEntity) }
            .doOnSuccess(this::put)

    /**
     * Any failure while reading or mapping stored parameters yields an empty list instead of an
     * error.
     */
    override fun getCottageParams(): Single<List<CottageVillageParam>> =
        Single.fromCallable { cottageVillageParamsBox.all }
            .map { it.map(CottageVillageParamMapper::toEntity) }
            .onErrorResumeNext(emptyList<CottageVillageParam>().toSingle())

    /**
     * Entries the mapper returns null for are dropped, so the list can be shorter than the
     * requested page.
     */
    override fun getList(paginationParams: PaginationParams, filter: String): Single<List<CottageVillageCatalog>> =
        http.get<List<CottageVillageCatalogResponse>>(
            key = "v2/newcottages/list",
            pagination = paginationParams,
            filter = filter
        ).map { it.mapNotNull(CottageVillageCatalogMapper::toEntity) }


    /**
     * An id never stored by put makes Box.get return null, which fromCallable turns into an error
     * rather than a value.
     */
    override fun getById(id: Long): Single<CottageVillage> = Single
        .fromCallable { cottageVillageBox.get(id) }
        .map(CottageVillageEntity::toDomain)

    /**
     * The count flag is part of the key itself, while the filter still arrives as a separate query
     * parameter.
     */
    override fun count(filter: String): Single<Count> =
        http.get<CountData>(
            key = "v2/newcottages?count=1",
            filter = filter
        ).map(CountData::toDomain)

    /**
     * Villages without a specialist add nothing to the specialist list, and an exception thrown
     * here fails the Single returned by get.
     */
    open fun put(cottageVillages: List<CottageVillage>) {
        cottageVillageBox.put(cottageVillages.map { it.toDb() })
        specialistRepository.put(cottageVillages.mapNotNull { it.specialist })
    }

    override fun getCoordinates(filter: String): Single<List<ObjectCoordinates>> =
        http.get<List<ObjectCoordinatesResponse>>("v2/newcottages/map", filter = filter)
            .map(List<ObjectCoordinatesResponse>::toDomain)
}

// GET key with the page (limit, offset), filter and order_by queries that are given
private inline fun <reified T> Http.get(
    key: String,
    pagination: PaginationParams? = null,
    filter: String? = null,
    order: String? = null
): Single<T> = get<Single<T>>(key) {
    // A null pagination adds neither limit nor offset, which is how getCoordinates and count send
    // only the filter.
    pagination?.let {
        "limit" value it.limit
        "offset" value it.offset
    }
    filter?.let { "filter" value it }
    order?.let { "order_by" value it }
}
