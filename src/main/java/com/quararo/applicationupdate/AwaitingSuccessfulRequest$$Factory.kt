/*
 * Builds AwaitingSuccessfulRequest for Toothpick with a NetworkStatusReceiver resolved from the
 * given scope.
 */
package com.quararo.applicationupdate

import com.core.stuffs.networkstatus.NetworkStatusReceiver

import toothpick.Factory
import toothpick.Scope

class `AwaitingSuccessfulRequest$$Factory` : Factory<AwaitingSuccessfulRequest> {

    override fun createInstance(scope: Scope): AwaitingSuccessfulRequest {
        val targetScope = getTargetScope(scope)
        return AwaitingSuccessfulRequest(
            targetScope.getInstance(NetworkStatusReceiver::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    /**
     * There is no scope and no singleton annotation, so the factory is not tied to a scope and
     * each request creates a new object.
     */
    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
