/*
 * Toothpick factory that builds a ServiceCostRepository from the scope's Http instance and reports
 * neither a scope nor a singleton annotation.
 */
package com.veltario.client.buisness.servicecost

import network.Http
import toothpick.Factory
import toothpick.Scope

class `ServiceCostRepository$$Factory` : Factory<ServiceCostRepository> {

    override fun createInstance(scope: Scope) = getTargetScope(scope).getInstance(Http::class.java)
        .let(::ServiceCostRepository)

    override fun getTargetScope(scope: Scope) = scope

    override fun hasProvidesSingletonInScopeAnnotation() = false

    override fun hasScopeAnnotation() = false
}
