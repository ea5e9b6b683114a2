/*
 * Toothpick factory that builds an EChatRepository from the given scope, taking a named Http
 * binding first, then FileHelper, then the unnamed Http binding.
 */
package com.veltario.echat

import com.veltario.coreandroid.file.FileHelper
import network.Http
import toothpick.Factory
import toothpick.Scope

class `EChatRepository$$Factory` : Factory<EChatRepository> {

    override fun createInstance(scope: Scope): EChatRepository {
        val targetScope = getTargetScope(scope)
        // The order matches the constructor; the two Http instances are told apart only by the
        // name, so they must not be swapped.
        return EChatRepository(
            targetScope.getInstance(Http::class.java, "com.veltario.notification.di.EChatHttp"),
            targetScope.getInstance(FileHelper::class.java),
            targetScope.getInstance(Http::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
