package com.quararo.parsecatalogs.offices

import com.veltario.models.data.offices.OfficeSpace
import io.reactivex.Single
import com.quararo.parsecatalogs.catalogs.ParseCitiesCatalogRepository
import com.quararo.parsecatalogs.catalogs.ParseCountriesCatalogRepository

/**
 * Takes the office, city and country catalog repositories as private constructor values and
 * reads the offices from the office catalog's box.
 */
class OfficeSpaceInteractorImpl(
    private val officeSpaceRepository: OfficeSpaceRepository,
    private val citiesCatalogRepository: ParseCitiesCatalogRepository,
    private val countriesCatalogRepository: ParseCountriesCatalogRepository
) : OfficeSpaceInteractor {
    override fun singleGet(): Single<List<OfficeSpace>> =
        Single.fromCallable { officeSpaceRepository.catalogBox.all.map { it.toDomain() } }

}
