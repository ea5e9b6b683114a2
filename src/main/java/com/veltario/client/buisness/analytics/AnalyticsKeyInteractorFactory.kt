/*
 * Constructs an AnalyticsKeyInteractor for Toothpick from the ProfileInteractorClient and
 * ApplicationCityInteractor found in the given scope, and reports no scope annotations.
 */
package com.veltario.client.buisness.analytics

import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.profile.client.ProfileInteractorClient
import toothpick.Factory
import toothpick.Scope

// Toothpick resolves factories by the "$$Factory" class name
class `AnalyticsKeyInteractor$$Factory`: Factory<AnalyticsKeyInteractor> {

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun createInstance(scope: Scope): AnalyticsKeyInteractor {
        // Both dependencies come from the same scope because getTargetScope hands back its
        // argument, and they are passed in the constructor's order: profile first, then city.
        return AnalyticsKeyInteractor(getTargetScope(scope).getInstance(ProfileInteractorClient::class.java), getTargetScope(scope).getInstance(ApplicationCityInteractor::class.java))
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }



}
