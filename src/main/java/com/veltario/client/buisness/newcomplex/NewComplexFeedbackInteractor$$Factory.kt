/*
 * Builds a NewComplexFeedbackInteractor for Toothpick by resolving the feedback repository, the
 * new complex interactor and the profile client from the given scope, in the constructor's order,
 * with no scope or singleton binding.
 */
package com.veltario.client.buisness.newcomplex

import com.veltario.client.data.repositories.feedback.FeedbackRepository
import com.quararo.objects.newcomplex.NewComplexInteractor
import com.quararo.profile.client.ProfileInteractorClient
import toothpick.Factory
import toothpick.Scope

// Toothpick resolves factories by the "$$Factory" class name suffix.
class `NewComplexFeedbackInteractor$$Factory` : Factory<NewComplexFeedbackInteractor> {
    override fun createInstance(scope: Scope?): NewComplexFeedbackInteractor {
        // A null scope passes through getTargetScope unchanged and throws a NullPointerException
        // at this assertion.
        val targetScope = getTargetScope(scope)!!
        return NewComplexFeedbackInteractor(
            targetScope.getInstance(FeedbackRepository::class.java),
            targetScope.getInstance(NewComplexInteractor::class.java),
            targetScope.getInstance(ProfileInteractorClient::class.java)
        )
    }

    override fun getTargetScope(scope: Scope?): Scope? = scope

    override fun hasScopeAnnotation() = false

    override fun hasProvidesSingletonInScopeAnnotation() = false
}
