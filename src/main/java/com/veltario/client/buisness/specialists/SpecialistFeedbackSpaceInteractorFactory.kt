/*
 * Supplies SpecialistFeedbackSpaceInteractor to Toothpick, resolving the repository, the phone
 * formatter and the related-cities interactor from the requesting scope in constructor order.
 */
package com.veltario.client.buisness.specialists

import com.core.stuffs.format.PhoneNumberFormatter
import com.veltario.client.data.specialists.SpecialistFeedbackSpaceRepository
import com.quararo.parsecatalogs.relatedcities.RelatedCitiesInteractor

import toothpick.Factory
import toothpick.Scope

class `SpecialistFeedbackSpaceInteractor$$Factory` :
    Factory<SpecialistFeedbackSpaceInteractor> {
    override fun createInstance(scope: Scope): SpecialistFeedbackSpaceInteractor {
        val targetScope: Scope = this.getTargetScope(scope)
        val param1 = targetScope.getInstance(
            SpecialistFeedbackSpaceRepository::class.java,
        )
        val param2 = targetScope.getInstance(
            PhoneNumberFormatter::class.java,
        )
        val param3 = targetScope.getInstance(
            RelatedCitiesInteractor::class.java,
        )

        return SpecialistFeedbackSpaceInteractor(param1, param2,param3)
    }

    /**
     * Because the given scope is returned, the instance is created, and its dependencies looked
     * up, in whatever scope requests it.
     */
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    /**
     * With both flags false, Toothpick neither caches the instance as a singleton nor ties it to a
     * named scope.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}
