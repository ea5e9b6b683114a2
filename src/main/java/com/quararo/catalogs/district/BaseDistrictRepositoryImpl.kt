package com.quararo.catalogs.district
import com.core.models.data.district.District
import com.core.stuffs.pagination.PaginationParams
import com.quararo.catalogs.getCatalogPage
import io.reactivex.Single

import com.core.models.data.district.DistrictEntity
import com.core.models.di.DistrictBox

import io.objectbox.Box

import network.Http

/**
 * Open for subclassing. It takes both a network client and the box qualified by DistrictBox.
 */
open class BaseDistrictRepositoryImpl(
	private val http: Http,
	@DistrictBox private val districtBox: Box<DistrictEntity>
): DistrictRepository {
    override fun getByIds(ids: List<Long>): Single<List<District>> =
        Single.fromCallable { districtBox.get(ids).filterNotNull().map { District(it.id, it.title ?: "") } }

    /** The page from the server; its districts are kept in the box for getByIds. */
    override fun getByCityId(cityId: Long, tracts: List<Long>, params: PaginationParams): Single<List<District>> =
        http.getCatalogPage<DistrictEntity>("v1/catalogs/districts/list", params) {
            equals("city_id", cityId)
            inLongList("tract_id", tracts)
        }.doOnSuccess { districtBox.put(it) }
            .map { list -> list.map { District(it.id, it.title ?: "") } }

    /** A page of the districts the street runs through; the catalog filters them by street_id. */
    override fun getByStreetId(streetId: Long, params: PaginationParams): Single<List<District>> =
        http.getCatalogPage<DistrictEntity>("v1/catalogs/districts/list", params) { equals("street_id", streetId) }
            .doOnSuccess { districtBox.put(it) }
            .map { list -> list.map { District(it.id, it.title ?: "") } }
}
