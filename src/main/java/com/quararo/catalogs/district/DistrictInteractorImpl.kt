package com.quararo.catalogs.district

/**
 * Depends only on the repository interface, so any bound DistrictRepository can back it.
 */
class DistrictInteractorImpl(
	private val districtRepository: DistrictRepository
): DistrictInteractor
