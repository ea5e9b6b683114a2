/*
 * Reads metro stations from the object box only. Id lookups run at once and map entities to
 * MetroStation values. The name search runs inside a Single and touches the box only when
 * subscribed.
 */
package com.quararo.catalogs.metro

import com.core.models.data.metro.MetroStation
import com.core.models.data.metro.MetroStationEntity
import com.core.models.data.metro.MetroStationEntity_
import io.objectbox.query.QueryBuilder
import io.reactivex.Single
import com.core.models.di.MetroStationBox

import io.objectbox.Box

open class BaseMetroStationRepositoryImpl(
	@MetroStationBox private val metroStationBox: Box<MetroStationEntity>
): MetroStationRepository {
    /**
     * A station stored with a null name comes back with an empty string.
     */
    override fun getByIds(ids: List<Long>): List<MetroStation> =
        metroStationBox.get(ids).filterNotNull().map { MetroStation(it.id, it.subwayLineId, it.name ?: "", it.cityId) }

    override fun findByParams(cityId: Long, query: String): Single<List<MetroStationEntity>> = Single.fromCallable {
        // Both conditions must hold: the city id matches exactly and the name contains the query
        // in any case. An empty query keeps every station of the city, and the query is closed by
        // use.
        metroStationBox.query().equal(MetroStationEntity_.cityId, cityId)
            .contains(MetroStationEntity_.name, query, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            .build().use { it.find() }
    }
}
