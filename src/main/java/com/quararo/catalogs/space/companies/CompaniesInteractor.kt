package com.quararo.catalogs.space.companies

/**
 * Gets its CompaniesRepository through the constructor, not from a global lookup.
 */
class CompaniesInteractor(
    private val companiesRepository: CompaniesRepository
) {

}
