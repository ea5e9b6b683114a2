/*
 * Builds an IpAddressInteractor for Toothpick, taking its IpAddressRepository from the scope it is
 * asked in; both flags are false, so no scope or singleton rule applies.
 */
package com.veltario.ipaddress

import toothpick.Factory
import toothpick.Scope

class `IpAddressInteractor$$Factory` : Factory<IpAddressInteractor> {

    override fun createInstance(scope: Scope): IpAddressInteractor {
        val targetScope = getTargetScope(scope)
        return IpAddressInteractor(
            targetScope.getInstance(IpAddressRepository::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
