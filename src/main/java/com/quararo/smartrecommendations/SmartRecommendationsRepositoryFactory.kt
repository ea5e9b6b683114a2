/*
 * Toothpick factory that resolves Http, EstateRepository and the qualified box from the given
 * scope and constructs a new SmartRecommendationsRepository on each createInstance call, with no
 * scope or singleton annotation.
 */
package com.quararo.smartrecommendations

import com.core.models.data.smartrecommendations.SmartRecommendationsEntity
import com.quararo.objects.estate.EstateRepository

import io.objectbox.Box

import network.Http

import toothpick.Factory
import toothpick.Scope

class `SmartRecommendationsRepository$$Factory` : Factory<SmartRecommendationsRepository> {

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasScopeAnnotation(): Boolean = false

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun createInstance(scope: Scope): SmartRecommendationsRepository {
    val parentScope = getTargetScope(scope)
    val targetScope0 = parentScope
    val scopedProvider0 = targetScope0.getInstance(Http::class.java)
    val scopedProvider1 = targetScope0.getInstance(EstateRepository::class.java)
    // The box is looked up by its raw class plus the SmartRecommendationsBox qualifier name, so a
    // binding under that exact name must exist; the generic type is lost at runtime, hence the
    // unchecked cast to Box<SmartRecommendationsEntity>.
    @Suppress("UNCHECKED_CAST")
    val scopedProvider2 = targetScope0.getInstance(Box::class.java,
        "com.core.models.di.SmartRecommendationsBox") as Box<SmartRecommendationsEntity>
    return createInstanceInternal(scopedProvider0,
        scopedProvider1, scopedProvider2)
  }

  private fun createInstanceInternal(http: Http, estateRepository: EstateRepository,
      box: Box<SmartRecommendationsEntity>): SmartRecommendationsRepository =
      SmartRecommendationsRepository(http = http, estateRepository = estateRepository, box =
      box)
}
