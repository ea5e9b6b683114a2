package com.quararo.parsecatalogs.country

/**
 * Holds only its repository and declares no members of its own.
 */
class CountriesInteractor(
    private val countriesRepository: CountriesRepository,
)
