package com.quararo.parsecatalogs.offices

import com.quararo.parsecatalogs.catalogs.ParseCitiesCatalogRepository
import com.quararo.parsecatalogs.catalogs.ParseCountriesCatalogRepository

/**
 * Takes the office, city and country catalog repositories as private constructor values and
 * declares no members of its own.
 */
class OfficeSpaceInteractorImpl(
    private val officeSpaceRepository: OfficeSpaceRepository,
    private val citiesCatalogRepository: ParseCitiesCatalogRepository,
    private val countriesCatalogRepository: ParseCountriesCatalogRepository
) : OfficeSpaceInteractor {

}
