/*
 * Builds ApplicationCityInteractorImpl for Toothpick by resolving its ApplicationCityRepository
 * from the given scope and passing it to the constructor.
 */
package com.quararo.applicationcity

import toothpick.Factory
import toothpick.Scope

class `ApplicationCityInteractorImpl$$Factory` : Factory<ApplicationCityInteractorImpl> {

    override fun getTargetScope(scope: Scope) = scope

    override fun createInstance(scope: Scope): ApplicationCityInteractorImpl {
        val targetScope = getTargetScope(scope)
        val applicationCityRepository = targetScope.getInstance(ApplicationCityRepository::class.java)

        return ApplicationCityInteractorImpl(applicationCityRepository)
    }

    /**
     * Both annotation flags are false, so each request yields a new interactor.
     */
    override fun hasScopeAnnotation() = false

    override fun hasProvidesSingletonInScopeAnnotation() = false
}
