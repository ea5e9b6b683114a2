/*
 * Toothpick factory whose createInstance takes Http from the given scope and builds a new
 * ServiceFeedbackRepository around it. It keeps the passed scope as the target and reports neither
 * a scope nor a singleton annotation.
 */
package com.veltario.client.features.servicefeedback

import network.Http
import toothpick.Factory
import toothpick.Scope

class `ServiceFeedbackRepository$$Factory` : Factory<ServiceFeedbackRepository> {

    override fun createInstance(scope: Scope): ServiceFeedbackRepository {
        val http = getTargetScope(scope).getInstance(Http::class.java)

        return ServiceFeedbackRepository(http)
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
