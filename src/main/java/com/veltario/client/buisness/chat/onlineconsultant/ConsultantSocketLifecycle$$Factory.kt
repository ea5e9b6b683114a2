/*
 * Toothpick factory that wraps a ConsultantChatInteractor from the given scope in a new
 * ConsultantSocketLifecycle on each call, with no scope or singleton binding.
 */
package com.veltario.client.buisness.chat.onlineconsultant

import toothpick.Factory
import toothpick.Scope

class `ConsultantSocketLifecycle$$Factory` : Factory<ConsultantSocketLifecycle> {

    override fun createInstance(scope: Scope): ConsultantSocketLifecycle {
        return ConsultantSocketLifecycle(
            getTargetScope(scope).getInstance(ConsultantChatInteractor::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasScopeAnnotation() = false

    override fun hasProvidesSingletonInScopeAnnotation() = false
}
