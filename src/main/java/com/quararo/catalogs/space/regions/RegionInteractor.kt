package com.quararo.catalogs.space.regions

/**
 * Holds only RegionRepository, so any region data passes through that repository.
 */
class RegionInteractor(
    private val regionsRepository: RegionRepository
) {

}
