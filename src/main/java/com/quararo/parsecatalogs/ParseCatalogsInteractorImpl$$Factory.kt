/*
 * Builds ParseCatalogsInteractorImpl for Toothpick by resolving the ParseCatalogsRepository
 * binding of the requesting scope. The concrete repository is therefore chosen by that binding,
 * not by this factory.
 */
package com.quararo.parsecatalogs

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `ParseCatalogsInteractorImpl$$Factory` : Factory<ParseCatalogsInteractorImpl> {
  override fun createInstance(scope: Scope): ParseCatalogsInteractorImpl {
    val targetScope = getTargetScope(scope)
    return ParseCatalogsInteractorImpl(
      parseCatalogsRepository = targetScope.getInstance(com.quararo.parsecatalogs.ParseCatalogsRepository::class.java)
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}
