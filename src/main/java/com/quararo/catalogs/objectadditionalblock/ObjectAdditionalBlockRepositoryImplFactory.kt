/*
 * Toothpick factory for ObjectAdditionalBlockRepositoryImpl. It resolves the qualified ObjectBox
 * box from the given scope and passes it to the constructor, building a new repository on each
 * call.
 */
package com.quararo.catalogs.objectadditionalblock

import com.core.models.data.estate.objectadditionalblock.ObjectAdditionalBlockEntity

import io.objectbox.Box

import toothpick.Factory
import toothpick.Scope

class `ObjectAdditionalBlockRepositoryImpl$$Factory` : Factory<ObjectAdditionalBlockRepositoryImpl> {

  override fun hasScopeAnnotation(): Boolean {
    return false
  }

  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }

  override fun createInstance(scope: Scope): ObjectAdditionalBlockRepositoryImpl {
    // The box is looked up under the full name of the ObjectAdditionalBlockBox qualifier, which
    // matches the annotation on the constructor parameter. The cast restores the entity type that
    // Box::class.java cannot carry.
    val objectAdditionalBlockBox = getTargetScope(scope).getInstance(Box::class.java, "com.core.models.di.ObjectAdditionalBlockBox") as Box<ObjectAdditionalBlockEntity>
    return ObjectAdditionalBlockRepositoryImpl(
        objectAdditionalBlockBox = objectAdditionalBlockBox
    )
  }

}
