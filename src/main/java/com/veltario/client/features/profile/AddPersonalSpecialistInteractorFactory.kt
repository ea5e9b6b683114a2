/*
 * Builds AddPersonalSpecialistInteractor for Toothpick. It reports no scope annotations, so no
 * particular scope is declared.
 */
package com.veltario.client.features.profile

import com.quararo.profile.client.ProfileInteractorClient
import com.quararo.specialist.SpecialistInteractor
import toothpick.Factory
import toothpick.Scope

class `AddPersonalSpecialistInteractor$$Factory` :
    Factory<AddPersonalSpecialistInteractor> {
    override fun hasScopeAnnotation(): Boolean = false
    override fun hasProvidesSingletonInScopeAnnotation() = false
    override fun getTargetScope(scope: Scope): Scope = scope

    /**
     * Both dependencies are resolved from the requesting scope, because getTargetScope returns it
     * unchanged.
     */
    override fun createInstance(scope: Scope): AddPersonalSpecialistInteractor {
        val targetScope = getTargetScope(scope)
        return AddPersonalSpecialistInteractor(
            profileInteractor = targetScope.getInstance(ProfileInteractorClient::class.java),
            specialistInteractor = targetScope.getInstance(SpecialistInteractor::class.java)
        )
    }
}
