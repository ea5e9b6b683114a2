/*
 * A Toothpick factory that builds the presenter from the given scope, taking its six dependencies
 * in constructor order.
 */
package com.veltario.client.features.profile.personaldata

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.networkstatus.NetworkStatusService
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.quararo.profile.client.ProfileInteractorClient
import toothpick.Factory
import toothpick.Scope

class `ProfilePersonalDataPresenter$$Factory` : Factory<ProfilePersonalDataPresenter> {

    override fun createInstance(scope: Scope): ProfilePersonalDataPresenter {
        val targetScope = getTargetScope(scope)

        return ProfilePersonalDataPresenter(
                targetScope.getInstance(SchedulersProvider::class.java),
                targetScope.getInstance(ProfileInteractorClient::class.java),
                targetScope.getInstance(DialogRouter::class.java),
                targetScope.getInstance(LoaderOverlayInteractor::class.java),
                targetScope.getInstance(ResourceManager::class.java),
                targetScope.getInstance(NetworkStatusService::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope {
        // Dependencies resolve from whichever scope makes the request.
        return scope
    }

    override fun hasScopeAnnotation(): Boolean {
        // Both annotation checks return false, so the presenter is not tied to or kept in a scope;
        // every request gets a new instance.
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
