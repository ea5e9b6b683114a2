/*
 * Builds PasswordEditPresenter for the Toothpick injector. createInstance looks up each of the six
 * constructor dependencies by class in the scope it is given, in the constructor's parameter
 * order. getTargetScope returns that same scope unchanged. The factory reports no scope annotation
 * and no provides-singleton-in-scope annotation.
 */
package com.veltario.client.features.profile.passwordedit

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.networkstatus.NetworkStatusService
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.quararo.profile.client.ProfileInteractorClient

import toothpick.Factory
import toothpick.Scope

class `PasswordEditPresenter$$Factory` : Factory<PasswordEditPresenter> {
    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun createInstance(scope: Scope): PasswordEditPresenter {
        val targetScope = getTargetScope(scope)
        return PasswordEditPresenter(
            targetScope.getInstance(SchedulersProvider::class.java),
            targetScope.getInstance(ProfileInteractorClient::class.java),
            targetScope.getInstance(DialogRouter::class.java),
            targetScope.getInstance(LoaderOverlayInteractor::class.java),
            targetScope.getInstance(ResourceManager::class.java),
            targetScope.getInstance(NetworkStatusService::class.java),
        )
    }
}
