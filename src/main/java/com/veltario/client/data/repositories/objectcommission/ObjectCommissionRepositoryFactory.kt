/*
 * Builds an ObjectCommissionRepository for Toothpick by taking the Http client from the scope it
 * is given.
 */
package com.veltario.client.data.repositories.objectcommission

import network.Http
import toothpick.Factory
import toothpick.Scope

class `ObjectCommissionRepository$$Factory` : Factory<ObjectCommissionRepository> {
    override fun hasProvidesSingletonInScopeAnnotation() = false
    override fun getTargetScope(scope: Scope) = scope
    override fun hasScopeAnnotation() = false

    /**
     * No scope annotation is reported, so Http is looked up in the given scope and every call
     * returns a new repository.
     */
    override fun createInstance(scope: Scope) = ObjectCommissionRepository(
        getTargetScope(scope).getInstance(Http::class.java)
    )
}
