/*
 * Country interactor that returns the repository's Single unchanged, adding no caching or mapping.
 */
package com.quararo.catalogs.country

import com.core.models.data.country.CountryEntity
import io.reactivex.Single
class CountryInteractorImpl(
    private val countryRepository: CountryRepository
) : CountryInteractor {
    override fun get(): Single<List<CountryEntity>> = countryRepository.get()

}
