package com.quararo.catalogs.country

/**
 * Receives its country repository through the constructor as the CountryRepository interface.
 */
class CountryInteractorImpl(
    private val countryRepository: CountryRepository
) : CountryInteractor {

}
