/*
 * Builds a GmsLocationInteractor for Toothpick from the fused location client, settings client,
 * city repository and schedulers provider bound in the requesting scope.
 */
package com.veltario.notification.mobileservices.location.gms

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.quararo.catalogs.city.CityRepository
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.SettingsClient
import toothpick.Factory
import toothpick.Scope

class `GmsLocationInteractor$$Factory` : Factory<GmsLocationInteractor> {
    override fun getTargetScope(scope: Scope) = scope

    override fun createInstance(scope: Scope): GmsLocationInteractor {
        val targetScope = getTargetScope(scope)
        // Arguments are resolved in constructor order, and each must be bound in the scope or one
        // of its parents. Otherwise getInstance fails before the interactor exists.
        return GmsLocationInteractor(
            targetScope.getInstance(FusedLocationProviderClient::class.java),
            targetScope.getInstance(SettingsClient::class.java),
            targetScope.getInstance(CityRepository::class.java),
            targetScope.getInstance(SchedulersProvider::class.java)
        )
    }

    override fun hasProvidesSingletonInScopeAnnotation() = false
    override fun hasScopeAnnotation() = false
}
