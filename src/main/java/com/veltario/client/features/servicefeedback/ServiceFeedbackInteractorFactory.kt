/*
 * Toothpick factory whose createInstance resolves ServiceFeedbackRepository from the given scope
 * and wraps it in a new ServiceFeedbackInteractor. getTargetScope keeps that scope unchanged, and
 * no scope or singleton annotation is reported.
 */
package com.veltario.client.features.servicefeedback

import toothpick.Factory
import toothpick.Scope

class `ServiceFeedbackInteractor$$Factory` : Factory<ServiceFeedbackInteractor> {

    override fun createInstance(scope: Scope): ServiceFeedbackInteractor {
        val repository = getTargetScope(scope)
            .getInstance<ServiceFeedbackRepository>(ServiceFeedbackRepository::class.java)

        return ServiceFeedbackInteractor(repository)
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
