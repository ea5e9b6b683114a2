package com.quararo.catalogs.space.agency

/**
 * Gets its AgencyRepository through the constructor, not from a global lookup.
 */
class AgencyInteractor(
    private val agencyRepository: AgencyRepository
) {

}
