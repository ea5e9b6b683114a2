/*
 * Lets Toothpick find the factory for a class by its name. The constructor fills a map from class
 * name to index, getFactory looks the name up, the index picks a switch group, and that switch
 * creates the matching factory. When this registry has no entry for a class, the request passes on
 * to the child registries.
 */
package com.quararo.parsecatalogs;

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
   * Keys are Class.getName() strings and values are switch case numbers. Each key's number must
   * equal the case that builds that class's factory, or getFactory hands out the wrong factory and
   * the unchecked cast does not notice.
   */
  private final Map<String, Integer> classNameToIndex = new HashMap<>();

  public FactoryRegistry() {
    // Must run before any lookup, because an empty map would send every request to the child
    // registries.
    this.registerGroup0();
  }

  @Override
  public <T> Factory<T> getFactory(Class<T> scopeName) {
    Factory<T> factory = this.getFromThisRegistry(scopeName);
    return factory != null ? factory : this.<T>getFactoryInChildrenRegistries(scopeName);
  }

  private <T> Factory<T> getFromThisRegistry(Class<T> scopeName) {
    Integer index = this.classNameToIndex.get(scopeName.getName());
    if (index == null) return null;
    // Indices are split into groups of 200. For example, ParseCountriesCatalogRepository has index
    // 5, and 5 / 200 is 0, so group 0 serves it; an index of 200 or more returns null here.
    if (index / 200 == 0) return this.getFromGroup0(index);
    return null;
  }

  /**
   * Creates a new factory object on every call, with nothing cached; an index with no case gives
   * null.
   */
  private <T> Factory<T> getFromGroup0(int index) {
    switch (index) {
      case 0: return (Factory<T>) new com.quararo.parsecatalogs.ParseCatalogsInteractorImpl$$Factory();
      case 1: return (Factory<T>) new com.quararo.parsecatalogs.ParseCatalogsRepositoryImpl$$Factory();
      case 2: return (Factory<T>) new com.quararo.parsecatalogs.calloutsettings.CallOutSettingsInteractor$$Factory();
      case 3: return (Factory<T>) new com.quararo.parsecatalogs.calloutsettings.CallOutSettingsRepository$$Factory();
      case 4: return (Factory<T>) new com.quararo.parsecatalogs.catalogs.ParseCitiesCatalogRepository$$Factory();
      case 5: return (Factory<T>) new com.quararo.parsecatalogs.catalogs.ParseCountriesCatalogRepository$$Factory();
      case 6: return (Factory<T>) new com.quararo.parsecatalogs.metro.MetroStationInteractor$$Factory();
      case 7: return (Factory<T>) new com.quararo.parsecatalogs.offices.OfficeSpaceInteractorImpl$$Factory();
      case 8: return (Factory<T>) new com.quararo.parsecatalogs.offices.OfficeSpaceRepositoryImpl$$Factory();
      case 9: return (Factory<T>) new com.quararo.parsecatalogs.relatedcities.RelatedCitiesRepository$$Factory();
      default: return null;
    }
  }

  private void registerGroup0() {
    this.classNameToIndex.put("com.quararo.parsecatalogs.ParseCatalogsInteractorImpl", 0);
    this.classNameToIndex.put("com.quararo.parsecatalogs.ParseCatalogsRepositoryImpl", 1);
    this.classNameToIndex.put("com.quararo.parsecatalogs.calloutsettings.CallOutSettingsInteractor", 2);
    this.classNameToIndex.put("com.quararo.parsecatalogs.calloutsettings.CallOutSettingsRepository", 3);
    this.classNameToIndex.put("com.quararo.parsecatalogs.catalogs.ParseCitiesCatalogRepository", 4);
    this.classNameToIndex.put("com.quararo.parsecatalogs.catalogs.ParseCountriesCatalogRepository", 5);
    this.classNameToIndex.put("com.quararo.parsecatalogs.metro.MetroStationInteractor", 6);
    this.classNameToIndex.put("com.quararo.parsecatalogs.offices.OfficeSpaceInteractorImpl", 7);
    this.classNameToIndex.put("com.quararo.parsecatalogs.offices.OfficeSpaceRepositoryImpl", 8);
    this.classNameToIndex.put("com.quararo.parsecatalogs.relatedcities.RelatedCitiesRepository", 9);
  }
}
