/*
 * Toothpick factory that creates a RecommendationsInteractor, pulling its
 * RecommendationsRepository from the scope it is given; it has no scope annotation and is not
 * marked singleton.
 */
package com.veltario.client.buisness.recommendations

import com.veltario.client.data.recommendations.RecommendationsRepository

import toothpick.Factory
import toothpick.Scope

class `RecommendationsInteractor$$Factory` : Factory<RecommendationsInteractor> {
    override fun hasScopeAnnotation() = false

    override fun createInstance(scope: Scope) =
        RecommendationsInteractor(getTargetScope(scope).getInstance(RecommendationsRepository::class.java))

    override fun getTargetScope(scope: Scope) = scope

    override fun hasProvidesSingletonInScopeAnnotation() = false
}
