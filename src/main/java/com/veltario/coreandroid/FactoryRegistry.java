/*
 * Resolves a class to a new instance of its factory in two steps: the binary class name is looked
 * up in a name-to-index map, and the index picks a switch case that constructs the factory. The
 * constructor fills the map, so lookups work as soon as the registry exists. A class not found
 * here is passed to getFactoryInChildrenRegistries from the base class.
 */
package com.veltario.coreandroid;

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
   * Keys are Class.getName() strings, values 0 to 12; the map is written only by the constructor.
   */
  private final Map<String, Integer> classNameToIndex = new HashMap<>();

  public FactoryRegistry() {
    // Must run before any getFactory call; without it every lookup here misses.
    this.registerGroup0();
  }

  @Override
  public <T> Factory<T> getFactory(Class<T> scopeName) {
    Factory<T> factory = this.getFromThisRegistry(scopeName);
    // A null from this registry is not final: the class is then tried through the child
    // registries.
    return factory != null ? factory : this.<T>getFactoryInChildrenRegistries(scopeName);
  }

  private <T> Factory<T> getFromThisRegistry(Class<T> scopeName) {
    // Uses the binary name, so a nested class would need its Outer$Inner form as key.
    Integer index = this.classNameToIndex.get(scopeName.getName());
    if (index == null) return null;
    // Indexes fall into groups of 200, and 0 to 199 form group 0. Example: TabsHolder maps to 12,
    // 12 / 200 is 0, so getFromGroup0(12) builds TabsHolder$$Factory; an index of 200 or more
    // returns null.
    if (index / 200 == 0) return this.getFromGroup0(index);
    return null;
  }

  private <T> Factory<T> getFromGroup0(int index) {
    // Every call constructs a new factory object, so two lookups of the same class return two
    // different factories.
    switch (index) {
      case 0: return (Factory<T>) new com.veltario.coreandroid.bottomtabvisibility.BottomTabVisibilityController$$Factory();
      case 1: return (Factory<T>) new com.veltario.coreandroid.dialogs.alertdialog.AlertDialogPresenter$$Factory();
      case 2: return (Factory<T>) new com.veltario.coreandroid.dialogs.dialog.DialogPresenter$$Factory();
      case 3: return (Factory<T>) new com.veltario.coreandroid.documentdetail.viewer.DocumentDetailPresenter$$Factory();
      case 4: return (Factory<T>) new com.veltario.coreandroid.file.FileHelper$$Factory();
      case 5: return (Factory<T>) new com.veltario.coreandroid.loader.LoaderOverlayInteractor$$Factory();
      case 6: return (Factory<T>) new com.veltario.coreandroid.loader.LoaderOverlayPresenter$$Factory();
      case 7: return (Factory<T>) new com.veltario.coreandroid.mediapicker.MediaPickerPresenter$$Factory();
      case 8: return (Factory<T>) new com.veltario.coreandroid.photoslider.PhotoSliderPresenter$$Factory();
      case 9: return (Factory<T>) new com.veltario.coreandroid.previewphoto.PreviewPhotoPresenter$$Factory();
      case 10: return (Factory<T>) new com.veltario.coreandroid.screenaction.ScreenActionInteractorImpl$$Factory();
      case 11: return (Factory<T>) new com.veltario.coreandroid.stub.StubFacadeImpl$$Factory();
      case 12: return (Factory<T>) new com.veltario.coreandroid.tabs.TabsHolder$$Factory();
      default: return null;
    }
  }

  /**
   * Indexes here must match the case labels in getFromGroup0 one for one; a wrong number yields
   * another class's factory, cast unchecked to Factory<T>.
   */
  private void registerGroup0() {
    this.classNameToIndex.put("com.veltario.coreandroid.bottomtabvisibility.BottomTabVisibilityController", 0);
    this.classNameToIndex.put("com.veltario.coreandroid.dialogs.alertdialog.AlertDialogPresenter", 1);
    this.classNameToIndex.put("com.veltario.coreandroid.dialogs.dialog.DialogPresenter", 2);
    this.classNameToIndex.put("com.veltario.coreandroid.documentdetail.viewer.DocumentDetailPresenter", 3);
    this.classNameToIndex.put("com.veltario.coreandroid.file.FileHelper", 4);
    this.classNameToIndex.put("com.veltario.coreandroid.loader.LoaderOverlayInteractor", 5);
    this.classNameToIndex.put("com.veltario.coreandroid.loader.LoaderOverlayPresenter", 6);
    this.classNameToIndex.put("com.veltario.coreandroid.mediapicker.MediaPickerPresenter", 7);
    this.classNameToIndex.put("com.veltario.coreandroid.photoslider.PhotoSliderPresenter", 8);
    this.classNameToIndex.put("com.veltario.coreandroid.previewphoto.PreviewPhotoPresenter", 9);
    this.classNameToIndex.put("com.veltario.coreandroid.screenaction.ScreenActionInteractorImpl", 10);
    this.classNameToIndex.put("com.veltario.coreandroid.stub.StubFacadeImpl", 11);
    this.classNameToIndex.put("com.veltario.coreandroid.tabs.TabsHolder", 12);
  }
}
