/*
 * Toothpick factory that builds an OpaInteractorImpl by fetching its OpaRepository from the scope
 * it is given, with no scope or singleton annotation.
 */
package com.veltario.client.buisness.opa

import com.veltario.client.data.repositories.opa.OpaRepository

import toothpick.Factory
import toothpick.Scope

class `OpaInteractorImpl$$Factory` : Factory<OpaInteractorImpl> {
    override fun hasScopeAnnotation() = false

    /**
     * The repository is resolved from the scope passed in.
     */
    override fun createInstance(scope: Scope) =
        OpaInteractorImpl(getTargetScope(scope).getInstance(OpaRepository::class.java))

    override fun getTargetScope(scope: Scope) = scope

    override fun hasProvidesSingletonInScopeAnnotation() = false
}
