package com.quararo.catalogs.metro

/**
 * Depends only on the repository interface, so any bound MetroStationRepository can back it.
 */
class MetroStationInteractorImpl(
	private val metroStationRepository: MetroStationRepository
): MetroStationInteractor
