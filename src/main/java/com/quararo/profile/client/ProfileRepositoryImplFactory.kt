/*
 * Builds ProfileRepositoryImpl for Toothpick by taking each of its five constructor dependencies
 * from the scope it is given.
 */
package com.quararo.profile.client

import android.content.ContentResolver
import com.dorroro.profile.core.TokenRepository
import com.google.gson.Gson
import com.dratatix.KeyValueStorage
import network.Http
import toothpick.Factory
import toothpick.Scope

internal class `ProfileRepositoryImpl$$Factory` : Factory<ProfileRepositoryImpl> {
    /**
     * Each call constructs a new repository, and with it a new relay.
     */
    override fun createInstance(scope: Scope): ProfileRepositoryImpl {
        val targetScope = getTargetScope(scope)
        return ProfileRepositoryImpl(
            http = targetScope.getInstance(Http::class.java),
            keyValueStorage = targetScope.getInstance(KeyValueStorage::class.java),
            gson = targetScope.getInstance(Gson::class.java),
            contentResolver = targetScope.getInstance(ContentResolver::class.java),
            tokenRepository = targetScope.getInstance(TokenRepository::class.java)
        )
    }
    /**
     * Dependencies are resolved in the caller's scope as is.
     */
    override fun getTargetScope(scope: Scope): Scope = scope
    /**
     * Both flags are false, so Toothpick does not bind the created instance to any scope.
     */
    override fun hasScopeAnnotation(): Boolean = false
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
