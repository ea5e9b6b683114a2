/*
 * A Toothpick factory that builds AddressRegistrationRepository with the Http instance resolved
 * from the given scope. It reports no singleton or scope annotation, so Toothpick does not cache
 * the result.
 */
package com.veltario.dadata.address

import network.Http

import toothpick.Factory
import toothpick.Scope

class `AddressRegistrationRepository$$Factory` : Factory<AddressRegistrationRepository> {
    /**
     * Returns the scope unchanged, because there is no scope annotation that would point to a
     * different one.
     */
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun createInstance(scope: Scope): AddressRegistrationRepository {
        return AddressRegistrationRepository(
            getTargetScope(scope)
                .getInstance(
                    Http::class.java
                )
        )
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}
