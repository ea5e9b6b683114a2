/*
 * Builds RegionalOfficeConfiguration for Toothpick by pulling its params and office interactor
 * from the scope it is given.
 */
package com.fenritro.spacescreens.regionaloffice

import com.quararo.parsecatalogs.offices.OfficeSpaceInteractor

import toothpick.Factory
import toothpick.Scope

// Toothpick locates factories by the "$$Factory" class name suffix
class `RegionalOfficeConfiguration$$Factory` : Factory<RegionalOfficeConfiguration> {
    override fun createInstance(scope: Scope): RegionalOfficeConfiguration {
        val targetScope = getTargetScope(scope)
        val params = targetScope.getInstance(RegionalOfficeParams::class.java)
        val officeInteractor = targetScope.getInstance(OfficeSpaceInteractor::class.java)

        return RegionalOfficeConfiguration(params, officeInteractor)
    }

    /**
     * Dependencies resolve in the caller's own scope, since no scope annotation is declared.
     */
    override fun getTargetScope(scope: Scope): Scope = scope

    /**
     * No singleton caching, so each createInstance call returns a new configuration.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
