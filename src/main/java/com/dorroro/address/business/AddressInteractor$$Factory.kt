/*
 * Toothpick factory that builds AddressInteractor around the AddressRepository bound in the
 * requesting scope.
 */
package com.dorroro.address.business


import toothpick.Factory
import toothpick.Scope

class `AddressInteractor$$Factory` : Factory<AddressInteractor> {
    override fun getTargetScope(scope: Scope) = scope

    @Suppress("UNCHECKED_CAST")
    override fun createInstance(scope: Scope): AddressInteractor = with(getTargetScope(scope)) {
        AddressInteractor(getInstance(AddressRepository::class.java))
    }

    override fun hasProvidesSingletonInScopeAnnotation() = false
    override fun hasScopeAnnotation() = false
}
