/*
 * Builds AddPersonalSpecialistInteractor for toothpick from the requesting scope. No scope
 * annotation is reported, so getTargetScope returns the given scope unchanged. createInstance
 * resolves a ProfileInteractorClient and a SpecialistInteractor there. With no singleton flag,
 * each call constructs a new instance.
 */
package com.veltario.client.features.profile

import com.quararo.profile.client.ProfileInteractorClient
import com.quararo.specialist.SpecialistInteractor
import toothpick.Factory
import toothpick.Scope

class `AddPersonalSpecialistInteractor$$Factory` : Factory<AddPersonalSpecialistInteractor> {
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun createInstance(scope: Scope): AddPersonalSpecialistInteractor {
        val targetScope = getTargetScope(scope)
        return AddPersonalSpecialistInteractor(
            targetScope.getInstance(ProfileInteractorClient::class.java),
            targetScope.getInstance(SpecialistInteractor::class.java)
        )
    }
}
