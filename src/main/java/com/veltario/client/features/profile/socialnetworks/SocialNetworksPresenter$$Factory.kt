/*
 * Builds a SocialNetworksPresenter for the Toothpick dependency-injection library by taking each
 * of its nine collaborators from the given scope and passing them to the constructor by name. Only
 * the params lookup is named, keyed by SocialNetworkParamsQualifier, so the scope must bind
 * SocialNetworkParams under that name. The other eight are plain type lookups. No target scope or
 * singleton caching is requested, so the caller's scope is used as it is.
 */
package com.veltario.client.features.profile.socialnetworks

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.networkstatus.NetworkStatusService
import com.veltario.client.di.SocialNetworkParamsQualifier
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.veltario.uikit.snackbar.SnackBarInteractor
import com.quararo.authorization.sber.ZaltaFenInteractor
import com.quararo.authorization.social.SocialAuthenticator
import com.quararo.profile.client.ProfileInteractorClient

import toothpick.Factory
import toothpick.Scope

class `SocialNetworksPresenter$$Factory` : Factory<SocialNetworksPresenter> {

    /**
     * Returning false means instances are not tied to a scope of their own, which is why
     * getTargetScope just returns the scope it is given.
     */
    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun createInstance(scope: Scope): SocialNetworksPresenter {
        val targetScope = getTargetScope(scope)
        val schedulers = targetScope.getInstance(SchedulersProvider::class.java)
        // The binding name is the qualifier's fully qualified class name. This matches the
        // @SocialNetworkParamsQualifier on the constructor parameter, so an unnamed
        // SocialNetworkParams binding would not satisfy it.
        val params = targetScope.getInstance(SocialNetworkParams::class.java, SocialNetworkParamsQualifier::class.java.getName())
        val dialogRouter = targetScope.getInstance(DialogRouter::class.java)
        val profileInteractor = targetScope.getInstance(ProfileInteractorClient::class.java)
        val loaderOverlayInteractor = targetScope.getInstance(LoaderOverlayInteractor::class.java)
        val socialAuthenticator = targetScope.getInstance(SocialAuthenticator::class.java)
        val zaltaFenInteractor = targetScope.getInstance(ZaltaFenInteractor::class.java)
        val networkStatusService = targetScope.getInstance(NetworkStatusService::class.java)
        val snackBarInteractor = targetScope.getInstance(SnackBarInteractor::class.java)
       return SocialNetworksPresenter(
            schedulers = schedulers,
            params = params,
            dialogRouter = dialogRouter,
            profileInteractor = profileInteractor,
            loaderOverlayInteractor = loaderOverlayInteractor,
            socialAuthenticator = socialAuthenticator,
            zaltaFenInteractor = zaltaFenInteractor,
            networkStatusService = networkStatusService,
            snackBarInteractor = snackBarInteractor
       )
    }

    /**
     * False, so the presenter built here is not kept as a singleton in the scope, and each
     * createInstance call returns a new one.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

}
