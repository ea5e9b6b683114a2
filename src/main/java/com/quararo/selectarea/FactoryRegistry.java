/*
 * Maps a class name to its Toothpick factory for a single class, SearchSelectAreaFilterPresenter.
 * The constructor stores its name at index 0, and getFactory builds a new factory for that index
 * and sends any other class to the child registries.
 */
package com.quararo.selectarea;

import java.util.HashMap;
import java.util.Map;

import toothpick.Factory;
import toothpick.registries.factory.AbstractFactoryRegistry;

/**
 * Maps each class of the select-area part (com.veltario.selectarea) that has a `Name$$Factory` to
 * that factory, by binary class name.
 */
@SuppressWarnings("ALL")
public final class FactoryRegistry extends AbstractFactoryRegistry {
  private final Map<String, Integer> classNameToIndex = new HashMap<>();

  public FactoryRegistry() {
    this.registerGroup0();
  }

  @Override
  public <T> Factory<T> getFactory(Class<T> scopeName) {
    Factory<T> factory = this.getFromThisRegistry(scopeName);
    return factory != null ? factory : this.<T>getFactoryInChildrenRegistries(scopeName);
  }

  private <T> Factory<T> getFromThisRegistry(Class<T> scopeName) {
    // The key is Class.getName(), so the stored string must carry the full package
    // com.veltario.selectarea.
    Integer index = this.classNameToIndex.get(scopeName.getName());
    if (index == null) return null;
    // 0 / 200 = 0 selects group 0.
    if (index / 200 == 0) return this.getFromGroup0(index);
    return null;
  }

  private <T> Factory<T> getFromGroup0(int index) {
    switch (index) {
      case 0: return (Factory<T>) new com.veltario.selectarea.SearchSelectAreaFilterPresenter$$Factory();
      default: return null;
    }
  }

  private void registerGroup0() {
    this.classNameToIndex.put("com.veltario.selectarea.SearchSelectAreaFilterPresenter", 0);
  }
}
