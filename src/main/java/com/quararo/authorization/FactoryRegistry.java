/*
 * Resolves Toothpick factories for classes in this package tree. A class's binary name maps to an
 * index, and the index selects a constructor call in a switch. Lookups that find nothing here fall
 * through to the child registries.
 */
package com.quararo.authorization;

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
   * Filled once in the constructor. Each key's index must match its case number in getFromGroup0,
   * or the wrong factory is returned.
   */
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
    Integer index = this.classNameToIndex.get(scopeName.getName());
    if (index == null) return null;
    // Indices are split into groups of 200, and only group 0 exists. So index 5 gives 5 / 200 = 0
    // and reaches case 5, while an index of 200 or more returns null.
    if (index / 200 == 0) return this.getFromGroup0(index);
    return null;
  }

  private <T> Factory<T> getFromGroup0(int index) {
    // Each call constructs a new factory object, and an unknown index returns null.
    switch (index) {
      case 0: return (Factory<T>) new com.quararo.authorization.AuthorizationInteractor$$Factory();
      case 1: return (Factory<T>) new com.quararo.authorization.AuthorizationRepository$$Factory();
      case 2: return (Factory<T>) new com.quararo.authorization.sber.ZaltaFenInteractor$$Factory();
      case 3: return (Factory<T>) new com.quararo.authorization.social.SocialAuthenticatorImpl$$Factory();
      case 4: return (Factory<T>) new com.quararo.authorization.token.AccessTokenInteractor$$Factory();
      case 5: return (Factory<T>) new com.quararo.authorization.token.AccessTokenRepository$$Factory();
      default: return null;
    }
  }

  private void registerGroup0() {
    this.classNameToIndex.put("com.quararo.authorization.AuthorizationInteractor", 0);
    this.classNameToIndex.put("com.quararo.authorization.AuthorizationRepository", 1);
    this.classNameToIndex.put("com.quararo.authorization.sber.ZaltaFenInteractor", 2);
    this.classNameToIndex.put("com.quararo.authorization.social.SocialAuthenticatorImpl", 3);
    this.classNameToIndex.put("com.quararo.authorization.token.AccessTokenInteractor", 4);
    this.classNameToIndex.put("com.quararo.authorization.token.AccessTokenRepository", 5);
  }
}
