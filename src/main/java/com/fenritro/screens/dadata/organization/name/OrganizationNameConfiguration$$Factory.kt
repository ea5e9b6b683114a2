package com.fenritro.screens.dadata.organization.name

import com.veltario.dadata.organizations.OrganizationsInteractor
import toothpick.Factory
import toothpick.Scope

/**
 * Builds OrganizationNameConfiguration from the scope it is asked in; nothing is cached, each call makes a new one.
 */
class `OrganizationNameConfiguration$$Factory` : Factory<OrganizationNameConfiguration> {

    override fun createInstance(scope: Scope): OrganizationNameConfiguration = getTargetScope(scope).run {
        OrganizationNameConfiguration(
            organizationsInteractor = getInstance(OrganizationsInteractor::class.java),
            params = getInstance(OrganizationNameParams::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
