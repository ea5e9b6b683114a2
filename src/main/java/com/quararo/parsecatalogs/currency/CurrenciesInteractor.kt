/*
 * Holds a ParseCurrenciesCatalogRepository and an OfficeSpaceInteractor, and declares no members
 * that use them.
 */
package com.quararo.parsecatalogs.currency

import com.quararo.parsecatalogs.catalogs.ParseCurrenciesCatalogRepository
import com.quararo.parsecatalogs.offices.OfficeSpaceInteractor

class CurrenciesInteractor(
    private val currenciesCatalogRepository: ParseCurrenciesCatalogRepository,
    private val officeSpaceInteractor: OfficeSpaceInteractor
)
