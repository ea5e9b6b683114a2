package com.quararo.catalogs.metro

import com.core.models.data.metro.MetroStation
import com.core.models.data.metro.MetroStationEntity
import com.core.models.di.MetroStationBox

import io.objectbox.Box

/**
 * Open for subclassing. The box comes through the MetroStationBox qualifier, not by its type.
 */
open class BaseMetroStationRepositoryImpl(
	@MetroStationBox private val metroStationBox: Box<MetroStationEntity>
): MetroStationRepository {
    override fun getByIds(ids: List<Long>): List<MetroStation> =
        metroStationBox.get(ids).filterNotNull().map { MetroStation(it.id, it.subwayLineId, it.name ?: "", it.cityId) }
}
