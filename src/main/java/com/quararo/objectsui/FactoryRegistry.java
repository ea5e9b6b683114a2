/*
 * Resolves Toothpick factories for a fixed set of classes, looked up by fully qualified name. The
 * constructor fills a name-to-token map. getFactory looks the requested class up there, derives a
 * group from the token, and that group's switch constructs a factory for the token. A class not
 * listed here falls through to the child registries kept by AbstractFactoryRegistry, so this
 * registry answers only for the names it lists.
 */
package com.quararo.objectsui;

import java.util.HashMap;
import java.util.Map;

import toothpick.Factory;
import toothpick.registries.factory.AbstractFactoryRegistry;

public final class FactoryRegistry extends AbstractFactoryRegistry {

  /**
   * Keys are Class.getName() values, so classes with the same simple name in different packages
   * get distinct tokens, such as the two BuilderMapPresenter entries with tokens 0 and 1. Only the
   * constructor writes to this map; lookups afterwards only read it.
   */
  private final Map<String, Integer> classNameToIndex = new HashMap<>();

  public FactoryRegistry() {
    // Must run before any lookup, since getFromThisRegistry reads this map and would find every
    // class missing without it.
    registerGroup0();
  }

  /**
   * Each token must match the case with the same number in getFromGroup0. The tokens run from 0 to
   * 23 with no gaps, so all of them fall in group 0. A new entry needs both the put and the
   * matching case, or its lookup returns null.
   */
  private void registerGroup0() {
    classNameToIndex.put("com.veltario.objectsui.buildermap.BuilderMapPresenter", 0);
    classNameToIndex.put("com.veltario.objectsui.buildermapold.BuilderMapPresenter", 1);
    classNameToIndex.put("com.veltario.objectsui.cottagevillage.lands.CottageVillageLandPresenter", 2);
    classNameToIndex.put("com.veltario.objectsui.cottagevillage.map.CottageVillageMapPresenter", 3);
    classNameToIndex.put("com.veltario.objectsui.estatemap.EstateMapPresenter", 4);
    classNameToIndex.put("com.veltario.objectsui.estatemapold.EstateMapPresenter", 5);
    classNameToIndex.put("com.veltario.objectsui.featureslist.cottagevillage.FeaturesListPresenter", 6);
    classNameToIndex.put("com.veltario.objectsui.featureslist.newcomplex.FeaturesListNewComplexPresenter", 7);
    classNameToIndex.put("com.veltario.objectsui.featureslistold.newcomplex.FeaturesListNewComplexPresenter", 8);
    classNameToIndex.put("com.veltario.objectsui.groupflat.minilist.MiniFlatListPresenter", 9);
    classNameToIndex.put("com.veltario.objectsui.newcomplex.actions.ActionsDiscountPresenter", 10);
    classNameToIndex.put("com.veltario.objectsui.newcomplex.flatlist.roomfilter.RoomFilterHolder", 11);
    classNameToIndex.put("com.veltario.objectsui.newcomplex.flatlist.roomfilter.RoomFilterPresenter", 12);
    classNameToIndex.put("com.veltario.objectsui.newcomplex.genplan.GenplanPresenter", 13);
    classNameToIndex.put("com.veltario.objectsui.newcomplex.genplan.training.GenplanTrainingPresenter", 14);
    classNameToIndex.put("com.veltario.objectsui.newcomplex.projectDeclararion.ProjectDeclarationPresenter", 15);
    classNameToIndex.put("com.veltario.objectsui.newcomplexmap.NewComplexMapPresenter", 16);
    classNameToIndex.put("com.veltario.objectsui.newcomplexmapold.NewComplexMapPresenter", 17);
    classNameToIndex.put("com.veltario.objectsui.newcomplexold.actions.ActionsDiscountPresenter", 18);
    classNameToIndex.put("com.veltario.objectsui.newcomplexold.flatlist.roomfilter.RoomFilterHolder", 19);
    classNameToIndex.put("com.veltario.objectsui.newcomplexold.flatlist.roomfilter.RoomFilterPresenter", 20);
    classNameToIndex.put("com.veltario.objectsui.newcomplexold.projectdeclararion.ProjectDeclarationPresenter", 21);
    classNameToIndex.put("com.veltario.objectsui.video.VideoPresenter", 22);
    classNameToIndex.put("com.veltario.objectsui.video.videolist.VideoListPresenter", 23);
  }

  @Override public <T> Factory<T> getFactory(Class<T> className) {
    Factory<T> factory = getFromThisRegistry(className);
    // A null from this registry means the class is not listed here, and the search moves on to the
    // child registries. A non-null factory is returned without consulting them.
    return (factory == null) ? getFactoryInChildrenRegistries(className) : factory;
  }

  private <T> Factory<T> getFromThisRegistry(Class<T> className) {
    // Throws NullPointerException when className is null. getName gives the binary name, so a
    // nested class would have to be keyed by its dollar-separated form.
    Integer token = classNameToIndex.get(className.getName());
    if (token == null) return null;

    // Integer division splits tokens into blocks of 200. Token 13 gives 13 / 200 = 0 and is served
    // by group 0. A token of 200 or more would give group 1, which has no case here and yields
    // null.
    int group = (token) / 200;
    switch (group) {
      case 0: return getFromGroup0(token);
    }
    return null;
  }

  /**
   * Every call builds a new factory instance and nothing is cached, so two lookups of the same
   * class return different objects.
   */
  private <T> Factory<T> getFromGroup0(int token){
    switch (token) {
      // The unchecked cast holds because the token was found under the name of T's class, so the
      // factory built for that token is for the same class.
      case 0: return (Factory<T>) new com.veltario.objectsui.buildermap.BuilderMapPresenter$$Factory();
      case 1: return (Factory<T>) new com.veltario.objectsui.buildermapold.BuilderMapPresenter$$Factory();
      case 2: return (Factory<T>) new com.veltario.objectsui.cottagevillage.lands.CottageVillageLandPresenter$$Factory();
      case 3: return (Factory<T>) new com.veltario.objectsui.cottagevillage.map.CottageVillageMapPresenter$$Factory();
      case 4: return (Factory<T>) new com.veltario.objectsui.estatemap.EstateMapPresenter$$Factory();
      case 5: return (Factory<T>) new com.veltario.objectsui.estatemapold.EstateMapPresenter$$Factory();
      case 6: return (Factory<T>) new com.veltario.objectsui.featureslist.cottagevillage.FeaturesListPresenter$$Factory();
      case 7: return (Factory<T>) new com.veltario.objectsui.featureslist.newcomplex.FeaturesListNewComplexPresenter$$Factory();
      case 8: return (Factory<T>) new com.veltario.objectsui.featureslistold.newcomplex.FeaturesListNewComplexPresenter$$Factory();
      case 9: return (Factory<T>) new com.veltario.objectsui.groupflat.minilist.MiniFlatListPresenter$$Factory();
      case 10: return (Factory<T>) new com.veltario.objectsui.newcomplex.actions.ActionsDiscountPresenter$$Factory();
      case 11: return (Factory<T>) new com.veltario.objectsui.newcomplex.flatlist.roomfilter.RoomFilterHolder$$Factory();
      case 12: return (Factory<T>) new com.veltario.objectsui.newcomplex.flatlist.roomfilter.RoomFilterPresenter$$Factory();
      case 13: return (Factory<T>) new com.veltario.objectsui.newcomplex.genplan.GenplanPresenter$$Factory();
      case 14: return (Factory<T>) new com.veltario.objectsui.newcomplex.genplan.training.GenplanTrainingPresenter$$Factory();
      case 15: return (Factory<T>) new com.veltario.objectsui.newcomplex.projectDeclararion.ProjectDeclarationPresenter$$Factory();
      case 16: return (Factory<T>) new com.veltario.objectsui.newcomplexmap.NewComplexMapPresenter$$Factory();
      case 17: return (Factory<T>) new com.veltario.objectsui.newcomplexmapold.NewComplexMapPresenter$$Factory();
      case 18: return (Factory<T>) new com.veltario.objectsui.newcomplexold.actions.ActionsDiscountPresenter$$Factory();
      case 19: return (Factory<T>) new com.veltario.objectsui.newcomplexold.flatlist.roomfilter.RoomFilterHolder$$Factory();
      case 20: return (Factory<T>) new com.veltario.objectsui.newcomplexold.flatlist.roomfilter.RoomFilterPresenter$$Factory();
      case 21: return (Factory<T>) new com.veltario.objectsui.newcomplexold.projectdeclararion.ProjectDeclarationPresenter$$Factory();
      case 22: return (Factory<T>) new com.veltario.objectsui.video.VideoPresenter$$Factory();
      case 23: return (Factory<T>) new com.veltario.objectsui.video.videolist.VideoListPresenter$$Factory();
    }
    // Reached only for a token without a case, which the map filled in the constructor never
    // yields.
    return null;
  }
}
