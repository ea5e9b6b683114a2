/*
 * Gathers the catalog repositories into the catalogs list exposed through
 * UpdateCatalogsRepository, as six entries. The constructor parameters are not kept as properties,
 * so they live on only inside this list.
 */
package com.veltario.updatecatalogs

import com.veltario.basecatalogs.catalog.BaseCatalogRepository
import com.veltario.basecatalogs.catalog.ConcatUpdateCatalogRepository
import com.veltario.basecatalogs.update.UpdateCatalogsRepository
import com.veltario.updatecatalogs.catalog.CitiesCatalogRepository
import com.veltario.updatecatalogs.catalog.CountriesCatalogRepository
import com.veltario.updatecatalogs.catalog.CurrenciesCatalogRepository
import com.veltario.updatecatalogs.catalog.EstateProblemsCatalogRepository
import com.veltario.updatecatalogs.catalog.MortgageOnlineCatalogRepository
import com.veltario.updatecatalogs.catalog.OfficesCatalogRepository
import com.quararo.parsecatalogs.catalogs.ParseCitiesCatalogRepository
import com.quararo.parsecatalogs.relatedcities.RelatedCitiesRepository

class UpdateCatalogsRepositoryImpl(
    currenciesCatalogRepository: CurrenciesCatalogRepository,
    countriesCatalogRepository: CountriesCatalogRepository,
    citiesCatalogRepository: CitiesCatalogRepository,
    officesCatalogRepository: OfficesCatalogRepository,
    parseCitiesCatalogRepository: ParseCitiesCatalogRepository,
    relatedCitiesCatalogRepository: RelatedCitiesRepository,
    mortgageOnlineCatalogRepository: MortgageOnlineCatalogRepository,
    estateProblemsCatalogRepository: EstateProblemsCatalogRepository
) : UpdateCatalogsRepository {
    /**
     * Currencies, countries and cities are wrapped into one ConcatUpdateCatalogRepository entry,
     * in that argument order. Each of the other repositories stands as its own entry.
     */
    override val catalogs: List<BaseCatalogRepository> = listOf(
        ConcatUpdateCatalogRepository(currenciesCatalogRepository, countriesCatalogRepository, citiesCatalogRepository),
        officesCatalogRepository,
        parseCitiesCatalogRepository,
        relatedCitiesCatalogRepository,
        // the online mortgage questionnaire reads its choices (sex, education, work...) from these
        mortgageOnlineCatalogRepository,
        estateProblemsCatalogRepository
    )
}
