/*
 * Creates SimilarEstateIntreactor for the Toothpick injector, pulling both constructor
 * dependencies from the scope it is given.
 */
package com.veltario.client.buisness.estate

import com.veltario.client.data.repositories.estate.SimilarEstateRepository
import com.quararo.smartrecommendations.SmartRecommendationsInteractor
import toothpick.Factory
import toothpick.Scope

class `SimilarEstateIntreactor$$Factory` : Factory<SimilarEstateIntreactor> {

    /**
     * Each call constructs a new interactor; the repository and recommendations interactor come
     * from getTargetScope, which is the requesting scope itself.
     */
    override fun createInstance(scope: Scope): SimilarEstateIntreactor {
        return SimilarEstateIntreactor(
            getTargetScope(scope).getInstance<SimilarEstateRepository>(SimilarEstateRepository::class.java),
            getTargetScope(scope).getInstance<SmartRecommendationsInteractor>(SmartRecommendationsInteractor::class.java),
        )
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    /**
     * With no scope annotation and no singleton annotation, the created instance is not tied to a
     * particular scope.
     */
    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

}
