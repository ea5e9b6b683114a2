/*
 * Builds an IpAddressRepository for Toothpick from the Http and Gson found in the requesting
 * scope; createInstance makes a new repository each time it runs.
 */
package com.veltario.ipaddress

import com.google.gson.Gson
import network.Http
import toothpick.Factory
import toothpick.Scope

class `IpAddressRepository$$Factory` : Factory<IpAddressRepository> {

    override fun createInstance(scope: Scope): IpAddressRepository {
        val targetScope = getTargetScope(scope)
        return IpAddressRepository(
            targetScope.getInstance(Http::class.java),
            targetScope.getInstance(Gson::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
