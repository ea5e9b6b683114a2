/*
 * Supplies an HmsLocationInteractor to Toothpick. It pulls the schedulers provider, city
 * repository, HMS settings client and Android context from the given scope and passes them
 * positionally to the constructor. The scope used is the one passed in, and both annotation checks
 * return false.
 */
package com.veltario.client.buisness.hmslocation

import android.content.Context
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.quararo.catalogs.city.CityRepository
import com.huawei.hms.location.SettingsClient
import toothpick.Factory
import toothpick.Scope

class `HmsLocationInteractor$$Factory` : Factory<HmsLocationInteractor> {
    override fun getTargetScope(scope: Scope) = scope

    override fun createInstance(scope: Scope): HmsLocationInteractor {
        val targetScope = getTargetScope(scope)
        val schedulers = targetScope.getInstance(SchedulersProvider::class.java)
        val cityRepository = targetScope.getInstance(CityRepository::class.java)
        val locationSettings = targetScope.getInstance(SettingsClient::class.java)
        // A Context must be bound in this scope, because the interactor builds its fused location
        // client from it.
        val context = targetScope.getInstance(Context::class.java)
        return HmsLocationInteractor(schedulers, cityRepository, locationSettings, context)
    }

    override fun hasProvidesSingletonInScopeAnnotation() = false
    override fun hasScopeAnnotation() = false

}
