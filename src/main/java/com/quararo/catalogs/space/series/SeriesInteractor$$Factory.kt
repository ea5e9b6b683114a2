/*
 * Builds a SeriesInteractor for Toothpick by asking the calling scope for whatever is bound to
 * SeriesRepository and passing it to the constructor.
 */
package com.quararo.catalogs.space.series

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `SeriesInteractor$$Factory` : Factory<SeriesInteractor> {
  override fun createInstance(scope: Scope): SeriesInteractor {
    val targetScope = getTargetScope(scope)
    return SeriesInteractor(
      seriesRepository = targetScope.getInstance(com.quararo.catalogs.space.series.SeriesRepository::class.java)
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  /**
   * With both flags false, Toothpick treats the class as having no scope annotation and as no
   * scope's singleton.
   */
  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun hasScopeAnnotation(): Boolean = false
}
