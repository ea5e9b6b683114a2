/*
 * Builds EstimateFlatPresenter for Toothpick by fetching each of its twelve constructor
 * dependencies from the scope it is given. getTargetScope returns that scope unchanged, and no
 * scope or singleton annotation is reported. As a result, the presenter resolves its dependencies
 * in the fragment's own scope. There it picks up the ScreenTag binding and the EstimateDataHolder
 * singleton installed by EstimateFlatFragment's injector. Each createInstance call builds a new
 * presenter, so keeping it alive across view recreation is left to the MVP library.
 */
package com.veltario.client.features.menu.estimateflat

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.buisness.estimateflat.EstimatePropertyInteractor
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.catalogs.wall.WallsInteractor
import com.quararo.objects.estate.EstateInteractor
import com.quararo.profile.client.ProfileInteractorClient
import com.dorroro.address.business.SearchYandexAddressInteractor
import toothpick.Factory
import toothpick.Scope

class `EstimateFlatPresenter$$Factory` : Factory<EstimateFlatPresenter> {

    override fun createInstance(scope: Scope): EstimateFlatPresenter {
        val targetScope = getTargetScope(scope)

        // Arguments are named, so their order here does not need to match the constructor.
        return EstimateFlatPresenter(
            schedulers = targetScope.getInstance(SchedulersProvider::class.java),
            fragmentRouter = targetScope.getInstance(FragmentRouter::class.java),
            dialogFragment = targetScope.getInstance(DialogRouter::class.java),
            applicationCityInteractor = targetScope.getInstance(ApplicationCityInteractor::class.java),
            resourceManager = targetScope.getInstance(ResourceManager::class.java),
            loaderOverlayInteractor = targetScope.getInstance(LoaderOverlayInteractor::class.java),
            estimatePropertyInteractor = targetScope.getInstance(EstimatePropertyInteractor::class.java),
            searchYandexAddressInteractor = targetScope.getInstance(SearchYandexAddressInteractor::class.java),
            estateInteractor = targetScope.getInstance(EstateInteractor::class.java),
            estimateDataHolder = targetScope.getInstance(EstimateDataHolder::class.java),
            profileInteractorClient = targetScope.getInstance(ProfileInteractorClient::class.java),
            wallsInteractor = targetScope.getInstance(WallsInteractor::class.java),
        )
    }

    /**
     * False means Toothpick does not cache the instance, and each request yields a new presenter.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasScopeAnnotation(): Boolean = false
}
