package com.quararo.parsecatalogs.country

import com.core.models.data.country.CountrySpaceEntity
import io.reactivex.Single
/**
 * Holds only its repository.
 */
class CountriesInteractor(
    private val countriesRepository: CountriesRepository,
) {
    /** The stored countries. */
    fun get(): Single<List<CountrySpaceEntity>> = countriesRepository.get()
}
