/*
 * Maps a requested class to a Toothpick Factory that can build it, so the injector can create the
 * repositories and interactors listed here. The constructor fills a name-to-index table once.
 * getFactory then turns the requested Class into its name, looks up the index, picks a group by
 * dividing by 200, and builds a fresh factory from the matching switch case. When this registry
 * has no entry, the lookup falls through to the child registries held by the Toothpick base class.
 * Table entries and switch cases must agree index for index, because nothing checks that pairing.
 */
package com.quararo.objects;

import com.quararo.objects.analytics.AnalyticsRepositoryImpl$$Factory;
import com.quararo.objects.analytics.BaseAnalyticsRepositoryImpl$$Factory;
import com.quararo.objects.compilation.CompilationObjectsRepository$$Factory;
import com.quararo.objects.cottagevillage.BaseCottageVillageQueuesRepositoryImpl$$Factory;
import com.quararo.objects.cottagevillage.BaseCottageVillageRepositoryImpl$$Factory;
import com.quararo.objects.cottagevillage.CottageVillageQueuesRepositoryImpl$$Factory;
import com.quararo.objects.cottagevillage.CottageVillageRepositoryImpl$$Factory;
import com.quararo.objects.create.CreateObjectsInteractor$$Factory;
import com.quararo.objects.create.CreateObjectsRepository$$Factory;
import com.quararo.objects.create.definitionobject.DefinitionObjectInteractor$$Factory;
import com.quararo.objects.create.definitionobject.DefinitionObjectRepository$$Factory;
import com.quararo.objects.estate.EstateInteractorImpl$$Factory;
import com.quararo.objects.estate.EstateRepositoryImpl$$Factory;
import com.quararo.objects.estate.layouts.EstateLayoutsInteractor$$Factory;
import com.quararo.objects.estate.layouts.EstateLayoutsRepository$$Factory;
import com.quararo.objects.estate.photos.EstatePhotosInteractor$$Factory;
import com.quararo.objects.estate.photos.EstatePhotosRepository$$Factory;
import com.quararo.objects.flat.NewHouseFlatInteractorImpl$$Factory;
import com.quararo.objects.flat.NewHouseFlatRepositoryImpl$$Factory;
import com.quararo.objects.mediacontent.MediaPhotoInteractor$$Factory;
import com.quararo.objects.mediacontent.MediaPhotoRepository$$Factory;
import com.quararo.objects.newcomplex.BaseNewComplexCatalogRepositoryImpl$$Factory;
import com.quararo.objects.newcomplex.BaseNewComplexRepositoryImpl$$Factory;
import com.quararo.objects.newcomplex.NewComplexCatalogRepositoryImpl$$Factory;
import com.quararo.objects.newcomplex.NewComplexInBuilderInteractorImpl$$Factory;
import com.quararo.objects.newcomplex.NewComplexInteractorImpl$$Factory;
import com.quararo.objects.newcomplex.NewComplexRepositoryImpl$$Factory;
import com.quararo.objects.newhouseinnewcomplex.BaseNewHouseInNewComplexRepository$$Factory;
import com.quararo.objects.newhouseinnewcomplex.NewHouseInNewComplexInteractorImpl$$Factory;
import com.quararo.objects.newhouseinnewcomplex.NewHouseInNewComplexRepositoryImpl$$Factory;
import com.quararo.objects.object.ObjectInteractorImpl$$Factory;
import com.quararo.objects.object.ObjectsRepositoryImpl$$Factory;
import com.quararo.objects.opa.viewscount.ObjectViewsCountInteractor$$Factory;
import com.quararo.objects.opa.viewscount.ObjectViewsCountRepository$$Factory;
import com.quararo.objects.space.estate.upload.PhotoInteractor$$Factory;
import com.quararo.objects.space.estate.upload.PhotoRepository$$Factory;
import com.quararo.objects.space.estate.videos.EstateVideosInteractor$$Factory;
import com.quararo.objects.space.estate.videos.EstateVideosRepository$$Factory;
import com.quararo.objects.space.newcomplex.NewComplexCatalogInteractorImpl$$Factory;
import com.quararo.objects.training.genplan.GenplanTrainingInteractorImpl$$Factory;
import com.quararo.objects.training.genplan.GenplanTrainingRepositoryImpl$$Factory;
import com.quararo.objects.training.virtuallayout.VirtualLayoutTrainingInteractorImpl$$Factory;
import com.quararo.objects.training.virtuallayout.VirtualLayoutTrainingRepositoryImpl$$Factory;

import java.util.HashMap;
import java.util.Map;

import toothpick.Factory;
import toothpick.registries.factory.AbstractFactoryRegistry;

/**
 * Registry for sixty classes, each resolved from its own table first. A class not listed here can
 * only come from the child registries reached through the inherited lookup.
 */
public final class FactoryRegistry extends AbstractFactoryRegistry {
  /**
   * Keys are binary class names as returned by Class.getName, and values are case numbers for
   * getFromGroup0. Within this class the map is written only during construction and read
   * afterwards. Each key must be unique, since a second put with the same name would replace the
   * first index.
   */
  private final Map<String, Integer> classNameToIndex = new HashMap<>();
  
  /**
   * Fills the table eagerly, so every lookup after construction sees all sixty entries; getFactory
   * depends on this having run.
   */
  public FactoryRegistry() {
    registerGroup0();
  }
  
  /**
   * Adds the entries for indices 0 to 59, all below 200, so getFromThisRegistry sends every one of
   * them to getFromGroup0. A new class needs both a put here with the next free index and a case
   * with the same number in getFromGroup0. An index with no case makes the lookup return null, and
   * mismatched numbers hand back the factory of a different class.
   */
  private void registerGroup0() {
    classNameToIndex.put("com.quararo.objects.analytics.AnalyticsRepositoryImpl", 0);
    classNameToIndex.put("com.quararo.objects.analytics.BaseAnalyticsRepositoryImpl", 1);
    classNameToIndex.put("com.quararo.objects.compilation.CompilationObjectsRepository", 2);
    classNameToIndex.put("com.quararo.objects.cottagevillage.BaseCottageVillageQueuesRepositoryImpl", 3);
    classNameToIndex.put("com.quararo.objects.cottagevillage.BaseCottageVillageRepositoryImpl", 4);
    classNameToIndex.put("com.quararo.objects.cottagevillage.CottageVillageQueuesRepositoryImpl", 5);
    classNameToIndex.put("com.quararo.objects.cottagevillage.CottageVillageRepositoryImpl", 6);
    classNameToIndex.put("com.quararo.objects.create.CreateObjectsInteractor", 7);
    classNameToIndex.put("com.quararo.objects.create.CreateObjectsRepository", 8);
    classNameToIndex.put("com.quararo.objects.create.definitionobject.DefinitionObjectInteractor", 9);
    classNameToIndex.put("com.quararo.objects.create.definitionobject.DefinitionObjectRepository", 10);
    classNameToIndex.put("com.quararo.objects.estate.EstateInteractorImpl", 11);
    classNameToIndex.put("com.quararo.objects.estate.EstateRepositoryImpl", 12);
    classNameToIndex.put("com.quararo.objects.estate.layouts.EstateLayoutsInteractor", 13);
    classNameToIndex.put("com.quararo.objects.estate.layouts.EstateLayoutsRepository", 14);
    classNameToIndex.put("com.quararo.objects.estate.photos.EstatePhotosInteractor", 15);
    classNameToIndex.put("com.quararo.objects.estate.photos.EstatePhotosRepository", 16);
    classNameToIndex.put("com.quararo.objects.flat.NewHouseFlatInteractorImpl", 17);
    classNameToIndex.put("com.quararo.objects.flat.NewHouseFlatRepositoryImpl", 18);
    classNameToIndex.put("com.quararo.objects.mediacontent.MediaPhotoInteractor", 19);
    classNameToIndex.put("com.quararo.objects.mediacontent.MediaPhotoRepository", 20);
    classNameToIndex.put("com.quararo.objects.newcomplex.BaseNewComplexCatalogRepositoryImpl", 21);
    classNameToIndex.put("com.quararo.objects.newcomplex.BaseNewComplexRepositoryImpl", 22);
    classNameToIndex.put("com.quararo.objects.newcomplex.NewComplexCatalogRepositoryImpl", 23);
    classNameToIndex.put("com.quararo.objects.newcomplex.NewComplexInBuilderInteractorImpl", 24);
    classNameToIndex.put("com.quararo.objects.newcomplex.NewComplexInteractorImpl", 25);
    classNameToIndex.put("com.quararo.objects.newcomplex.NewComplexRepositoryImpl", 26);
    classNameToIndex.put("com.quararo.objects.newhouseinnewcomplex.BaseNewHouseInNewComplexRepository", 27);
    classNameToIndex.put("com.quararo.objects.newhouseinnewcomplex.NewHouseInNewComplexInteractorImpl", 28);
    classNameToIndex.put("com.quararo.objects.newhouseinnewcomplex.NewHouseInNewComplexRepositoryImpl", 29);
    classNameToIndex.put("com.quararo.objects.object.ObjectInteractorImpl", 30);
    classNameToIndex.put("com.quararo.objects.object.ObjectsRepositoryImpl", 31);
    classNameToIndex.put("com.quararo.objects.opa.viewscount.ObjectViewsCountInteractor", 32);
    classNameToIndex.put("com.quararo.objects.opa.viewscount.ObjectViewsCountRepository", 33);
    // The space packages reuse simple names from the packages above, so only the full name tells
    // them apart. For example, CreateObjectsInteractor is index 7 under create and index 34 under
    // space.create.
    classNameToIndex.put("com.quararo.objects.space.create.CreateObjectsInteractor", 34);
    classNameToIndex.put("com.quararo.objects.space.create.CreateObjectsRepository", 35);
    classNameToIndex.put("com.quararo.objects.space.estate.layouts.EstateLayoutsInteractor", 36);
    classNameToIndex.put("com.quararo.objects.space.estate.layouts.EstateLayoutsRepository", 37);
    classNameToIndex.put("com.quararo.objects.space.estate.photos.EstatePhotosInteractor", 38);
    classNameToIndex.put("com.quararo.objects.space.estate.photos.EstatePhotosRepository", 39);
    classNameToIndex.put("com.quararo.objects.space.estate.upload.PhotoInteractor", 40);
    classNameToIndex.put("com.quararo.objects.space.estate.upload.PhotoRepository", 41);
    classNameToIndex.put("com.quararo.objects.space.estate.videos.EstateVideosInteractor", 42);
    classNameToIndex.put("com.quararo.objects.space.estate.videos.EstateVideosRepository", 43);
    classNameToIndex.put("com.quararo.objects.space.flat.NewHouseFlatInteractorImpl", 44);
    classNameToIndex.put("com.quararo.objects.space.flat.NewHouseFlatRepositoryImpl", 45);
    classNameToIndex.put("com.quararo.objects.space.mediacontent.MediaPhotoInteractor", 46);
    classNameToIndex.put("com.quararo.objects.space.mediacontent.MediaPhotoRepository", 47);
    classNameToIndex.put("com.quararo.objects.space.newcomplex.BaseNewComplexCatalogRepositoryImpl", 48);
    classNameToIndex.put("com.quararo.objects.space.newcomplex.BaseNewComplexRepositoryImpl", 49);
    classNameToIndex.put("com.quararo.objects.space.newcomplex.NewComplexCatalogInteractorImpl", 50);
    classNameToIndex.put("com.quararo.objects.space.newcomplex.NewComplexCatalogRepositoryImpl", 51);
    classNameToIndex.put("com.quararo.objects.space.newcomplex.NewComplexInBuilderInteractorImpl", 52);
    classNameToIndex.put("com.quararo.objects.space.newcomplex.NewComplexInteractorImpl", 53);
    classNameToIndex.put("com.quararo.objects.space.newcomplex.NewComplexRepositoryImpl", 54);
    classNameToIndex.put("com.quararo.objects.space.newhouseinnewcomplex.NewHouseInNewComplexInteractorImpl", 55);
    classNameToIndex.put("com.quararo.objects.training.genplan.GenplanTrainingInteractorImpl", 56);
    classNameToIndex.put("com.quararo.objects.training.genplan.GenplanTrainingRepositoryImpl", 57);
    classNameToIndex.put("com.quararo.objects.training.virtuallayout.VirtualLayoutTrainingInteractorImpl", 58);
    classNameToIndex.put("com.quararo.objects.training.virtuallayout.VirtualLayoutTrainingRepositoryImpl", 59);
  }
  
  /**
   * Resolves the factory for clazz, preferring this registry's own table. Example: for
   * com.quararo.objects.estate.EstateRepositoryImpl the table gives 12, 12 / 200 is 0, and case 12
   * returns a new EstateRepositoryImpl$$Factory without consulting the children.
   */
  @Override
  public <T> Factory<T> getFactory(Class<T> clazz) {
    Factory<T> factory = getFromThisRegistry(clazz);
    // Only a null from this registry triggers the child search, which is inherited from
    // AbstractFactoryRegistry. A class present both here and in a child is therefore always served
    // from here.
    if (factory == null) {
      factory = getFactoryInChildrenRegistries(clazz);
    }
    return factory;
  }
  
  /**
   * Returns null both for names absent from the table and for indices outside the groups this
   * class defines, so getFactory treats either case as a miss.
   */
  private <T> Factory<T> getFromThisRegistry(Class<T> clazz) {
    // The lookup is by name string, so clazz must not be null. For a nested class, getName
    // includes the dollar-separated outer name, which must match the key exactly.
    Integer index = classNameToIndex.get(clazz.getName());
    if(index == null) {
      return null;
    }

    // Integer division picks a group of 200 indices: 0 to 199 give group 0, while 200 gives 1 and
    // falls through to null because only group 0 exists. Values from -199 to -1 also divide to 0
    // in Java, but no such index is stored.
    if(index / 200 == 0) {
      return getFromGroup0(index);
    }
    return null;
  }
  
  /**
   * Each call builds a new factory object and nothing is cached, so repeated lookups of the same
   * class get distinct factory instances. The cast to Factory<T> is unchecked and holds only while
   * each case number matches the class name stored with it in the table.
   */
  private <T> Factory<T> getFromGroup0(int index) {
    switch (index) {
      // Case numbers start at 0 and run without gaps to 59, following the order of the puts in
      // registerGroup0.
      case 0: return (Factory<T>) new AnalyticsRepositoryImpl$$Factory();
      case 1 : return (Factory<T>) new BaseAnalyticsRepositoryImpl$$Factory();
      case 2 : return (Factory<T>) new CompilationObjectsRepository$$Factory();
      case 3 : return (Factory<T>) new BaseCottageVillageQueuesRepositoryImpl$$Factory();
      case 4 : return (Factory<T>) new BaseCottageVillageRepositoryImpl$$Factory();
      case 5 : return (Factory<T>) new CottageVillageQueuesRepositoryImpl$$Factory();
      case 6 : return (Factory<T>) new CottageVillageRepositoryImpl$$Factory();
      case 7 : return (Factory<T>) new CreateObjectsInteractor$$Factory();
      case 8 : return (Factory<T>) new CreateObjectsRepository$$Factory();
      case 9 : return (Factory<T>) new DefinitionObjectInteractor$$Factory();
      case 10 : return (Factory<T>) new DefinitionObjectRepository$$Factory();
      case 11 : return (Factory<T>) new EstateInteractorImpl$$Factory();
      case 12 : return (Factory<T>) new EstateRepositoryImpl$$Factory();
      case 13 : return (Factory<T>) new EstateLayoutsInteractor$$Factory();
      case 14 : return (Factory<T>) new EstateLayoutsRepository$$Factory();
      case 15 : return (Factory<T>) new EstatePhotosInteractor$$Factory();
      case 16 : return (Factory<T>) new EstatePhotosRepository$$Factory();
      case 17 : return (Factory<T>) new NewHouseFlatInteractorImpl$$Factory();
      case 18 : return (Factory<T>) new NewHouseFlatRepositoryImpl$$Factory();
      case 19 : return (Factory<T>) new MediaPhotoInteractor$$Factory();
      case 20 : return (Factory<T>) new MediaPhotoRepository$$Factory();
      case 21 : return (Factory<T>) new BaseNewComplexCatalogRepositoryImpl$$Factory();
      case 22 : return (Factory<T>) new BaseNewComplexRepositoryImpl$$Factory();
      case 23 : return (Factory<T>) new NewComplexCatalogRepositoryImpl$$Factory();
      case 24 : return (Factory<T>) new NewComplexInBuilderInteractorImpl$$Factory();
      case 25 : return (Factory<T>) new NewComplexInteractorImpl$$Factory();
      case 26 : return (Factory<T>) new NewComplexRepositoryImpl$$Factory();
      case 27 : return (Factory<T>) new BaseNewHouseInNewComplexRepository$$Factory();
      case 28 : return (Factory<T>) new NewHouseInNewComplexInteractorImpl$$Factory();
      case 29 : return (Factory<T>) new NewHouseInNewComplexRepositoryImpl$$Factory();
      case 30 : return (Factory<T>) new ObjectInteractorImpl$$Factory();
      case 31 : return (Factory<T>) new ObjectsRepositoryImpl$$Factory();
      case 32 : return (Factory<T>) new ObjectViewsCountInteractor$$Factory();
      case 33 : return (Factory<T>) new ObjectViewsCountRepository$$Factory();
      // The imports already bind the short names to the non-space classes, so these cases spell
      // out full package paths. Case 34 builds the factory for the space.create
      // CreateObjectsInteractor, not the create-package one at case 7.
      case 34 : return (Factory<T>) new com.quararo.objects.space.create.CreateObjectsInteractor$$Factory();
      case 35 : return (Factory<T>) new com.quararo.objects.space.create.CreateObjectsRepository$$Factory();
      case 36 : return (Factory<T>) new com.quararo.objects.space.estate.layouts.EstateLayoutsInteractor$$Factory();
      case 37 : return (Factory<T>) new com.quararo.objects.space.estate.layouts.EstateLayoutsRepository$$Factory();
      case 38 : return (Factory<T>) new com.quararo.objects.space.estate.photos.EstatePhotosInteractor$$Factory();
      case 39 : return (Factory<T>) new com.quararo.objects.space.estate.photos.EstatePhotosRepository$$Factory();
      // Cases 40 to 43 and 50 can use short names because their imports come from space packages
      // and no same-named non-space class is imported.
      case 40 : return (Factory<T>) new PhotoInteractor$$Factory();
      case 41 : return (Factory<T>) new PhotoRepository$$Factory();
      case 42 : return (Factory<T>) new EstateVideosInteractor$$Factory();
      case 43 : return (Factory<T>) new EstateVideosRepository$$Factory();
      case 44 : return (Factory<T>) new com.quararo.objects.space.flat.NewHouseFlatInteractorImpl$$Factory();
      case 45 : return (Factory<T>) new com.quararo.objects.space.flat.NewHouseFlatRepositoryImpl$$Factory();
      case 46 : return (Factory<T>) new com.quararo.objects.space.mediacontent.MediaPhotoInteractor$$Factory();
      case 47 : return (Factory<T>) new com.quararo.objects.space.mediacontent.MediaPhotoRepository$$Factory();
      case 48 : return (Factory<T>) new com.quararo.objects.space.newcomplex.BaseNewComplexCatalogRepositoryImpl$$Factory();
      case 49 : return (Factory<T>) new com.quararo.objects.space.newcomplex.BaseNewComplexRepositoryImpl$$Factory();
      case 50 : return (Factory<T>) new NewComplexCatalogInteractorImpl$$Factory();
      case 51 : return (Factory<T>) new com.quararo.objects.space.newcomplex.NewComplexCatalogRepositoryImpl$$Factory();
      case 52 : return (Factory<T>) new com.quararo.objects.space.newcomplex.NewComplexInBuilderInteractorImpl$$Factory();
      case 53 : return (Factory<T>) new com.quararo.objects.space.newcomplex.NewComplexInteractorImpl$$Factory();
      case 54 : return (Factory<T>) new com.quararo.objects.space.newcomplex.NewComplexRepositoryImpl$$Factory();
      case 55 : return (Factory<T>) new com.quararo.objects.space.newhouseinnewcomplex.NewHouseInNewComplexInteractorImpl$$Factory();
      case 56 : return (Factory<T>) new GenplanTrainingInteractorImpl$$Factory();
      case 57 : return (Factory<T>) new GenplanTrainingRepositoryImpl$$Factory();
      case 58 : return (Factory<T>) new VirtualLayoutTrainingInteractorImpl$$Factory();
      case 59 : return (Factory<T>) new VirtualLayoutTrainingRepositoryImpl$$Factory();
      // Reached for any index without a case, such as one added to the table but not to this
      // switch.
      default: return null;
    }
  }
}
