/*
 * Toothpick factory that builds UpdateCatalogsRepositoryImpl by resolving each of its constructor
 * arguments by class from the target scope.
 */
package com.veltario.updatecatalogs

import toothpick.Factory
import toothpick.Scope

/**
 * Builds the repository with its eight catalog dependencies. They are resolved from the scope
 * passed in, because getTargetScope returns it unchanged and no scope or singleton annotation is
 * declared.
 */
class `UpdateCatalogsRepositoryImpl$$Factory` : Factory<UpdateCatalogsRepositoryImpl> {
  /**
   * Inside let, it is this factory, so targetScope is the scope passed in. Each call returns a new
   * repository. Every lookup is by class alone with no name qualifier, so each catalog type needs
   * an unqualified binding reachable from that scope.
   */
  override fun createInstance(scope: Scope): UpdateCatalogsRepositoryImpl = let {
    val targetScope = it.getTargetScope(scope) 
    com.veltario.updatecatalogs.UpdateCatalogsRepositoryImpl(
      currenciesCatalogRepository = targetScope.getInstance(com.veltario.updatecatalogs.catalog.CurrenciesCatalogRepository::class.java), 
      countriesCatalogRepository = targetScope.getInstance(com.veltario.updatecatalogs.catalog.CountriesCatalogRepository::class.java), 
      citiesCatalogRepository = targetScope.getInstance(com.veltario.updatecatalogs.catalog.CitiesCatalogRepository::class.java), 
      officesCatalogRepository = targetScope.getInstance(com.veltario.updatecatalogs.catalog.OfficesCatalogRepository::class.java), 
      parseCitiesCatalogRepository = targetScope.getInstance(com.quararo.parsecatalogs.catalogs.ParseCitiesCatalogRepository::class.java), 
      relatedCitiesCatalogRepository = targetScope.getInstance(com.quararo.parsecatalogs.relatedcities.RelatedCitiesRepository::class.java), 
      mortgageOnlineCatalogRepository = targetScope.getInstance(com.veltario.updatecatalogs.catalog.MortgageOnlineCatalogRepository::class.java), 
      estateProblemsCatalogRepository = targetScope.getInstance(com.veltario.updatecatalogs.catalog.EstateProblemsCatalogRepository::class.java) 
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  /**
   * False here means Toothpick does not cache the result. These flags must change together with
   * any scope or singleton annotation added to the class.
   */
  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}
