/*
 * Toothpick factory that builds a ServiceCostInteractor around the ServiceCostRepository resolved
 * from the given scope. It is unscoped, so every lookup constructs a fresh interactor.
 */
package com.veltario.client.buisness.servicecost

import toothpick.Factory
import toothpick.Scope

class `ServiceCostInteractor$$Factory`: Factory<ServiceCostInteractor> {
    override fun createInstance(scope: Scope): ServiceCostInteractor {
        return ServiceCostInteractor(getTargetScope(scope).getInstance(ServiceCostRepository::class.java))
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasScopeAnnotation() =false

    override fun hasProvidesSingletonInScopeAnnotation() =false
}
