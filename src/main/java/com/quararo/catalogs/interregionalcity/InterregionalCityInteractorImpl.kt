package com.quararo.catalogs.interregionalcity

/**
 * Depends only on the repository interface, so any bound InterregionalCityRepository can back it.
 */
class InterregionalCityInteractorImpl(
	private val interregionalCityRepository: InterregionalCityRepository
): InterregionalCityInteractor
