/*
 * Builds a CitiesWithSpaceInteractor for Toothpick around the repository resolved in the
 * requesting scope. Both flags are false, so each injection makes a new interactor.
 */
package com.veltario.authorizationspace.spaceenabled


import toothpick.Factory
import toothpick.Scope

class `CitiesWithSpaceInteractor$$Factory` : Factory<CitiesWithSpaceInteractor> {

    override fun createInstance(scope: Scope): CitiesWithSpaceInteractor {
        val targetScope = getTargetScope(scope)
        return CitiesWithSpaceInteractor(
            targetScope.getInstance(CitiesWithEnabledSpaceRepository::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
