/*
 * Creates an EChatHttpProvider for Toothpick from two bindings of the requesting scope.
 */
package com.veltario.notification.http

import okhttp3.OkHttpClient
import toothpick.Factory
import toothpick.Scope

class `EChatHttpProvider$$Factory` : Factory<EChatHttpProvider> {
    override fun createInstance(scope: Scope): EChatHttpProvider {
        val targetScope = getTargetScope(scope)
        // The host is the String bound under the name com.veltario.echat.di.EChatApiHost, so an
        // unnamed String binding would not match. The argument order must follow the constructor.
        return EChatHttpProvider(
            targetScope.getInstance(String::class.java, "com.veltario.echat.di.EChatApiHost"),
            targetScope.getInstance(OkHttpClient::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
