/*
 * Toothpick factory that builds an OrganizationsInteractor, taking its OrganizationsRepository
 * from the scope it is given; each createInstance call makes a new interactor.
 */
package com.veltario.dadata.organizations

import toothpick.Factory
import toothpick.Scope

class `OrganizationsInteractor$$Factory` : Factory<OrganizationsInteractor> {

    override fun createInstance(scope: Scope): OrganizationsInteractor {
        val targetScope = getTargetScope(scope)
        val param1 = targetScope.getInstance(OrganizationsRepository::class.java)
        return OrganizationsInteractor(param1)
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    /**
     * Both annotation checks return false, so this factory declares no scope binding and no
     * singleton.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false

}
