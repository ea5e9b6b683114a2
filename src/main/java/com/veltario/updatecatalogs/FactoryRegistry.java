/*
 * Answers Toothpick's requests for a class's factory within the updatecatalogs packages. The
 * constructor fills classNameToIndex with each known binary class name and its index, and
 * getFactory turns that index into a new factory through a switch. Classes this registry does not
 * know go on to the child registries that AbstractFactoryRegistry holds. The names in
 * registerGroup0 and the cases in getFromGroup0 must agree index for index, because an index
 * without a case yields null.
 */
package com.veltario.updatecatalogs;

import java.util.HashMap;
import java.util.Map;

import toothpick.Factory;
import toothpick.registries.factory.AbstractFactoryRegistry;

/**
 * Maps each class of this package that has a `Name$$Factory` to that factory, by binary class name.
 */
@SuppressWarnings("ALL")
public final class FactoryRegistry extends AbstractFactoryRegistry {
  /**
   * Keyed by Class.getName, so a nested class would need its dollar-sign form.
   */
  private final Map<String, Integer> classNameToIndex = new HashMap<>();

  public FactoryRegistry() {
    this.registerGroup0();
  }

  @Override
  public <T> Factory<T> getFactory(Class<T> scopeName) {
    // Own entries are checked first and children second; the result is null only when neither
    // knows the class.
    Factory<T> factory = this.getFromThisRegistry(scopeName);
    return factory != null ? factory : this.<T>getFactoryInChildrenRegistries(scopeName);
  }

  private <T> Factory<T> getFromThisRegistry(Class<T> scopeName) {
    Integer index = this.classNameToIndex.get(scopeName.getName());
    if (index == null) return null;
    // Indices are split into groups of 200; all nine entries are below 200, so all fall in group
    // 0.
    if (index / 200 == 0) return this.getFromGroup0(index);
    return null;
  }

  private <T> Factory<T> getFromGroup0(int index) {
    switch (index) {
      // Each call builds a new factory; the unchecked cast holds only while the index matches the
      // class asked for.
      case 0: return (Factory<T>) new com.veltario.updatecatalogs.UpdateCatalogsInteractorImpl$$Factory();
      case 1: return (Factory<T>) new com.veltario.updatecatalogs.UpdateCatalogsRepositoryImpl$$Factory();
      case 2: return (Factory<T>) new com.veltario.updatecatalogs.catalog.CitiesCatalogRepository$$Factory();
      case 3: return (Factory<T>) new com.veltario.updatecatalogs.catalog.CountriesCatalogRepository$$Factory();
      case 4: return (Factory<T>) new com.veltario.updatecatalogs.catalog.DeniedActionCatalogRepository$$Factory();
      case 5: return (Factory<T>) new com.veltario.updatecatalogs.catalog.MortgageOnlineCatalogRepository$$Factory();
      case 6: return (Factory<T>) new com.veltario.updatecatalogs.catalog.OfficesCatalogRepository$$Factory();
      case 7: return (Factory<T>) new com.veltario.updatecatalogs.catalog.CurrenciesCatalogRepository$$Factory();
      case 8: return (Factory<T>) new com.veltario.updatecatalogs.catalog.EstateProblemsCatalogRepository$$Factory();
      default: return null;
    }
  }

  /**
   * Each index here must have a matching case in getFromGroup0.
   */
  private void registerGroup0() {
    this.classNameToIndex.put("com.veltario.updatecatalogs.UpdateCatalogsInteractorImpl", 0);
    this.classNameToIndex.put("com.veltario.updatecatalogs.UpdateCatalogsRepositoryImpl", 1);
    this.classNameToIndex.put("com.veltario.updatecatalogs.catalog.CitiesCatalogRepository", 2);
    this.classNameToIndex.put("com.veltario.updatecatalogs.catalog.CountriesCatalogRepository", 3);
    this.classNameToIndex.put("com.veltario.updatecatalogs.catalog.DeniedActionCatalogRepository", 4);
    this.classNameToIndex.put("com.veltario.updatecatalogs.catalog.MortgageOnlineCatalogRepository", 5);
    this.classNameToIndex.put("com.veltario.updatecatalogs.catalog.OfficesCatalogRepository", 6);
    this.classNameToIndex.put("com.veltario.updatecatalogs.catalog.CurrenciesCatalogRepository", 7);
    this.classNameToIndex.put("com.veltario.updatecatalogs.catalog.EstateProblemsCatalogRepository", 8);
  }
}
