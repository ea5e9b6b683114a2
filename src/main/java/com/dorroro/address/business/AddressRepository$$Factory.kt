/*
 * Toothpick factory that builds AddressRepository with the Http client bound under a name.
 */
package com.dorroro.address.business

import com.core.models.data.common.SpaceHttp
import network.Http
import toothpick.Factory
import toothpick.Scope

class `AddressRepository$$Factory` : Factory<AddressRepository> {
    override fun getTargetScope(scope: Scope) = scope

    @Suppress("UNCHECKED_CAST")
    override fun createInstance(scope: Scope): AddressRepository = with(getTargetScope(scope)) {
        // The name is SpaceHttp's class name, so the named binding of Http is used, not an unnamed
        // one.
        AddressRepository(getInstance(Http::class.java, SpaceHttp::class.java.name))
    }

    override fun hasProvidesSingletonInScopeAnnotation() = false
    override fun hasScopeAnnotation() = false
}
