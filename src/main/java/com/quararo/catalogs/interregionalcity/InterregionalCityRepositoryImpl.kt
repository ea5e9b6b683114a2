package com.quararo.catalogs.interregionalcity

import com.core.models.data.interregionalcity.InterregionalCityEntity
import com.core.models.di.InterregionalCityBox

import io.objectbox.Box

import network.Http

/**
 * Not open. It holds a network client and the box qualified by InterregionalCityBox.
 */
class InterregionalCityRepositoryImpl(
	private val http: Http,
	@InterregionalCityBox private val cityBox: Box<InterregionalCityEntity>
): InterregionalCityRepository
