/*
 * Toothpick factory that builds a new AddressRegistrationInteractor on each createInstance call,
 * taking its repository from the same scope, and reports neither a scope nor a singleton
 * annotation.
 */
package com.veltario.dadata.address

import toothpick.Factory
import toothpick.Scope

class `AddressRegistrationInteractor$$Factory` : Factory<AddressRegistrationInteractor> {

    override fun createInstance(scope: Scope): AddressRegistrationInteractor =
        AddressRegistrationInteractor(getTargetScope(scope).getInstance(AddressRegistrationRepository::class.java))

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
