/*
 * Builds a LocationInteractor for Toothpick by taking its four dependencies from the given scope,
 * in constructor order, so a missing binding fails at creation.
 */
package com.veltario.client.buisness.location

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.quararo.catalogs.city.CityRepository
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.SettingsClient
import toothpick.Factory
import toothpick.Scope

// Toothpick resolves factories by the "$$Factory" class name suffix.
class `LocationInteractor$$Factory` : Factory<LocationInteractor> {
    override fun createInstance(scope: Scope?): LocationInteractor {
        // getTargetScope returns its argument unchanged, so a null scope throws a
        // NullPointerException here.
        val targetScope = getTargetScope(scope)!!
        return LocationInteractor(
            targetScope.getInstance(FusedLocationProviderClient::class.java),
            targetScope.getInstance(SettingsClient::class.java),
            targetScope.getInstance(CityRepository::class.java),
            targetScope.getInstance(SchedulersProvider::class.java)
        )
    }

    override fun getTargetScope(scope: Scope?): Scope? = scope

    /**
     * Returning false here and below means the factory binds no scope and no singleton.
     */
    override fun hasScopeAnnotation() = false

    override fun hasProvidesSingletonInScopeAnnotation() = false
}
