/*
 * Builds an EvaluationInteractor for Toothpick by resolving its repository, profile client and
 * city interactor from the scope it is given, in the order of the constructor parameters.
 */
package com.veltario.client.buisness.evaluation

import com.veltario.client.data.evaluation.EvaluationRepository
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.profile.client.ProfileInteractorClient
import toothpick.Factory
import toothpick.Scope

// Toothpick locates factories by the "$$Factory" class name suffix
class `EvaluationInteractor$$Factory` : Factory<EvaluationInteractor> {
    /**
     * Each call returns a new interactor, and the factory keeps no instance of its own.
     */
    override fun createInstance(scope: Scope): EvaluationInteractor {
        val targetScope = getTargetScope(scope)
        return EvaluationInteractor(
            targetScope.getInstance(EvaluationRepository::class.java),
            targetScope.getInstance(ProfileInteractorClient::class.java),
            targetScope.getInstance(ApplicationCityInteractor::class.java)
        )
    }

    /**
     * The scope passed in is used as is, so dependencies resolve from whichever scope requests the
     * interactor.
     */
    override fun getTargetScope(scope: Scope) = scope

    override fun hasProvidesSingletonInScopeAnnotation() = false

    override fun hasScopeAnnotation() = false

}
