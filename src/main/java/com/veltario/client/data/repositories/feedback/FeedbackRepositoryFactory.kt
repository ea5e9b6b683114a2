/*
 * Builds FeedbackRepository for Toothpick by fetching each constructor dependency from the given
 * scope. The two ObjectBox boxes are looked up as raw Box bindings, each named by the canonical
 * name of its qualifier annotation, and then cast to their entity types. Both scope flags return
 * false, so the factory reports no scope annotation of either kind.
 */
package com.veltario.client.data.repositories.feedback

import com.core.models.data.newcomplex.feedback.FeedbackCriteriaEntity
import com.core.models.di.FeedbackCriteriaBox
import com.core.stuffs.format.TimeFormatter
import com.veltario.client.data.database.feedback.FeedbackPostDataEntity
import com.veltario.client.data.network.VeltarioService
import com.veltario.client.di.UserFeedbackBox
import com.quararo.profile.client.ProfileRepositoryClient
import io.objectbox.Box
import toothpick.Factory
import toothpick.Scope

class `FeedbackRepository$$Factory`: Factory<FeedbackRepository> {

    override fun createInstance(scope: Scope): FeedbackRepository {
        val targetScope: Scope = getTargetScope(scope)

        val veltarioService = targetScope.getInstance(VeltarioService::class.java)
        val timeFormatter = targetScope.getInstance(TimeFormatter::class.java)

        val profileRepository = targetScope.getInstance(ProfileRepositoryClient::class.java)

        // Generic types are erased at runtime, so the raw Box class plus the qualifier name forms
        // the binding key. The cast is unchecked, so a box with a different entity type would only
        // fail when it is used.
        val feedbackCriteriaBox = targetScope.getInstance(Box::class.java, FeedbackCriteriaBox::class.java.canonicalName) as Box<FeedbackCriteriaEntity>
        val userFeedbackBox = targetScope.getInstance(Box::class.java, UserFeedbackBox::class.java.canonicalName) as Box<FeedbackPostDataEntity>

        return FeedbackRepository(veltarioService, timeFormatter, profileRepository, feedbackCriteriaBox, userFeedbackBox)
    }

    /**
     * Dependencies are resolved from the scope that was passed in, not from some other scope.
     */
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
