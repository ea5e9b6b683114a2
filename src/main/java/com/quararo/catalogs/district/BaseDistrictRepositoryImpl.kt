package com.quararo.catalogs.district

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
): DistrictRepository
