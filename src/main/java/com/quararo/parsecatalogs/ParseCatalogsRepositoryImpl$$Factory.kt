/*
 * Builds ParseCatalogsRepositoryImpl for Toothpick. Its constructor takes no arguments, so nothing
 * is read from the scope, and every call returns a new repository.
 */
package com.quararo.parsecatalogs

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `ParseCatalogsRepositoryImpl$$Factory` : Factory<ParseCatalogsRepositoryImpl> {
  override fun createInstance(scope: Scope): ParseCatalogsRepositoryImpl {
    val targetScope = getTargetScope(scope)
    return ParseCatalogsRepositoryImpl(

    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}
