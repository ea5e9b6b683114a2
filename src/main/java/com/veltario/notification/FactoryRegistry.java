/*
 * Gives Toothpick the factories of the notification, push, e-chat HTTP and location classes, found
 * by binary class name. registerGroup0 runs in the constructor, so the name-to-index map is full
 * before any lookup. getFactory tries that map and the switch of group 0 first, then the child
 * registries.
 */
package com.veltario.notification;

import java.util.HashMap;
import java.util.Map;

import toothpick.Factory;
import toothpick.registries.factory.AbstractFactoryRegistry;

/**
 * Maps each class of this package that has a `Name$$Factory` to that factory, by binary class name.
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
    // A null from this registry is not an error: the child registries get the same class, and
    // their result, possibly null, is returned.
    return factory != null ? factory : this.<T>getFactoryInChildrenRegistries(scopeName);
  }

  private <T> Factory<T> getFromThisRegistry(Class<T> scopeName) {
    Integer index = this.classNameToIndex.get(scopeName.getName());
    if (index == null) return null;
    // Indices below 200 go to group 0, and all eight registered ones do. For example,
    // FcmRepository is 2, and 2 / 200 is 0.
    if (index / 200 == 0) return this.getFromGroup0(index);
    return null;
  }

  private <T> Factory<T> getFromGroup0(int index) {
    switch (index) {
      case 0: return (Factory<T>) new com.veltario.notification.echat.EchatNotificationInteractor$$Factory();
      case 1: return (Factory<T>) new com.veltario.notification.fcm.FcmInteractor$$Factory();
      case 2: return (Factory<T>) new com.veltario.notification.fcm.FcmRepository$$Factory();
      case 3: return (Factory<T>) new com.veltario.notification.firebase.BadgeHelper$$Factory();
      case 4: return (Factory<T>) new com.veltario.notification.firebase.FirebaseMessagingService$$Factory();
      case 5: return (Factory<T>) new com.veltario.notification.firebase.SilentNotificationHelper$$Factory();
      case 6: return (Factory<T>) new com.veltario.notification.http.EChatHttpProvider$$Factory();
      case 7: return (Factory<T>) new com.veltario.notification.mobileservices.location.MobileServiceInteractor$$Factory();
      default: return null;
    }
  }

  /**
   * Adding a class needs both a put here and a matching case in getFromGroup0. A put without a
   * case falls through to the default null.
   */
  private void registerGroup0() {
    this.classNameToIndex.put("com.veltario.notification.echat.EchatNotificationInteractor", 0);
    this.classNameToIndex.put("com.veltario.notification.fcm.FcmInteractor", 1);
    this.classNameToIndex.put("com.veltario.notification.fcm.FcmRepository", 2);
    this.classNameToIndex.put("com.veltario.notification.firebase.BadgeHelper", 3);
    this.classNameToIndex.put("com.veltario.notification.firebase.FirebaseMessagingService", 4);
    this.classNameToIndex.put("com.veltario.notification.firebase.SilentNotificationHelper", 5);
    this.classNameToIndex.put("com.veltario.notification.http.EChatHttpProvider", 6);
    this.classNameToIndex.put("com.veltario.notification.mobileservices.location.MobileServiceInteractor", 7);
  }
}
