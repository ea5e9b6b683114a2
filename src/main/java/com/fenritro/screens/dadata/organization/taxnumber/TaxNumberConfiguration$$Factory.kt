package com.fenritro.screens.dadata.organization.taxnumber

import com.veltario.dadata.organizations.OrganizationsInteractor
import toothpick.Factory
import toothpick.Scope

/**
 * Builds TaxNumberConfiguration from the scope it is asked in; nothing is cached, each call makes a new one.
 */
class `TaxNumberConfiguration$$Factory` : Factory<TaxNumberConfiguration> {

    override fun createInstance(scope: Scope): TaxNumberConfiguration = getTargetScope(scope).run {
        TaxNumberConfiguration(
            organizationsInteractor = getInstance(OrganizationsInteractor::class.java),
            params = getInstance(TaxNumberParams::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
