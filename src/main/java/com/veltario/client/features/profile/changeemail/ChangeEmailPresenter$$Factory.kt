/*
 * Builds ChangeEmailPresenter for the toothpick container, pulling each of its five dependencies
 * from the scope it is asked to create in. It declares no scope annotation, so getTargetScope
 * returns the given scope unchanged, and a new presenter is made on each request instead of being
 * kept as a singleton.
 */
package com.veltario.client.features.profile.changeemail

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.networkstatus.NetworkStatusService
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.quararo.profile.client.ProfileInteractorClient
import toothpick.Factory
import toothpick.Scope

class `ChangeEmailPresenter$$Factory` : Factory<ChangeEmailPresenter> {
    override fun getTargetScope(scope: Scope) = scope

    override fun hasScopeAnnotation() = false

    override fun hasProvidesSingletonInScopeAnnotation() = false

    override fun createInstance(scope: Scope): ChangeEmailPresenter {
        val targetScope = getTargetScope(scope)
        return ChangeEmailPresenter(
            profileInteractor = targetScope.getInstance(ProfileInteractorClient::class.java),
            schedulers = targetScope.getInstance(SchedulersProvider::class.java),
            dialogRouter = targetScope.getInstance(DialogRouter::class.java),
            loaderOverlayInteractor = targetScope.getInstance(LoaderOverlayInteractor::class.java),
            networkStatusService = targetScope.getInstance(NetworkStatusService::class.java)
        )
    }
}
