/*
 * Builds ObjectViewsCountInteractor from the ObjectViewsCountRepository in the given scope. That
 * repository has its own factory in this package, which builds it on the FailFastHttp client.
 */
package com.quararo.objects.opa.viewscount

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `ObjectViewsCountInteractor$$Factory` : Factory<ObjectViewsCountInteractor> {
  override fun createInstance(scope: Scope): ObjectViewsCountInteractor {
    val targetScope = getTargetScope(scope)
    return ObjectViewsCountInteractor(
      objectViewsCountRepository = targetScope.getInstance(com.quararo.objects.opa.viewscount.ObjectViewsCountRepository::class.java)
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}
