/*
 * Builds ApplicationCitySelectorPresenter for the Toothpick container by looking up each
 * constructor argument in the scope by type, in the same order as the presenter's parameters. The
 * city id is looked up by the qualifier name of the CityId annotation and cast to
 * PrimitiveWrapper<Long>. The instance is created in the scope that asks for it, and the scope and
 * singleton flags below are both false, so Toothpick does not tie the presenter to a scope.
 */
package com.veltario.client.features.cityselector.common

import com.core.stuffs.android.activity.aware.ActivityCommandExecutor
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.authorizationspace.spaceenabled.CitiesWithSpaceInteractor
import com.veltario.client.buisness.catalogs.city.UpdateApplicationCityInteractor
import com.veltario.client.buisness.domains.DomainsInteractor
import com.veltario.client.navigation.RootFragmentRouter
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.veltario.notification.mobileservices.location.MobileServiceInteractor
import com.quararo.catalogs.city.CityInteractor
import toothpick.Factory
import toothpick.Scope

class `ApplicationCitySelectorPresenter$$Factory` : Factory<ApplicationCitySelectorPresenter> {
    @Suppress("UNCHECKED_CAST")
    override fun createInstance(scope: Scope): ApplicationCitySelectorPresenter {
        val targetScope = getTargetScope(scope)
        return ApplicationCitySelectorPresenter(
            targetScope.getInstance(DialogRouter::class.java),
            targetScope.getInstance(PrimitiveWrapper::class.java, "com.veltario.coreandroid.di.CityId") as PrimitiveWrapper<Long>,
            targetScope.getInstance(CityInteractor::class.java),
            targetScope.getInstance(ResourceManager::class.java),
            targetScope.getInstance(LoaderOverlayInteractor::class.java),
            targetScope.getInstance(ActivityCommandExecutor::class.java),
            targetScope.getInstance(SchedulersProvider::class.java),
            targetScope.getInstance(UpdateApplicationCityInteractor::class.java),
            targetScope.getInstance(CitiesWithSpaceInteractor::class.java),
            targetScope.getInstance(RootFragmentRouter::class.java),
            targetScope.getInstance(MobileServiceInteractor::class.java),
            targetScope.getInstance(DomainsInteractor::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
    override fun hasScopeAnnotation(): Boolean = false
}
