package com.quararo.catalogs.metro

import com.core.models.data.metro.MetroStationEntity
import com.core.models.di.MetroStationBox

import io.objectbox.Box

/**
 * Open for subclassing. The box comes through the MetroStationBox qualifier, not by its type.
 */
open class BaseMetroStationRepositoryImpl(
	@MetroStationBox private val metroStationBox: Box<MetroStationEntity>
): MetroStationRepository
