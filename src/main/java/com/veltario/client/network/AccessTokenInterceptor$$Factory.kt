/*
 * Toothpick factory that builds an AccessTokenInterceptor from the KeyValueCipherStorage bound in
 * the scope it is asked from.
 */
package com.veltario.client.network

import com.dratatix.KeyValueCipherStorage
import toothpick.Factory
import toothpick.Scope

class `AccessTokenInterceptor$$Factory` : Factory<AccessTokenInterceptor> {

    override fun createInstance(scope: Scope): AccessTokenInterceptor {
        val targetScope = getTargetScope(scope)
        // Each call constructs a new interceptor; with no scope annotation the target scope is the
        // caller's own scope.
        return AccessTokenInterceptor(targetScope.getInstance(KeyValueCipherStorage::class.java))
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
