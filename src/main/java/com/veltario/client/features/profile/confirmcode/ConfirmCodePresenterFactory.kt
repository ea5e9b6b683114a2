/*
 * Builds ConfirmCodePresenter for the Toothpick injector. createInstance looks up each of the
 * thirteen constructor arguments by class and passes them in constructor order. Because
 * getTargetScope returns the scope unchanged, every lookup goes against the scope handed to
 * createInstance. The two annotation checks both report false, so the factory declares neither a
 * scope nor a singleton for the presenter.
 */
package com.veltario.client.features.profile.confirmcode

import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.format.TimeFormatter
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.networkstatus.NetworkStatusService
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.veltario.notification.mobileservices.location.MobileServiceInteractor
import com.quararo.authorization.AuthorizationInteractor
import com.quararo.objects.opa.OpaInteractor
import com.quararo.profile.client.ProfileInteractorClient
import toothpick.Factory
import toothpick.Scope

class `ConfirmCodePresenter$$Factory` : Factory<ConfirmCodePresenter> {
    override fun createInstance(scope: Scope): ConfirmCodePresenter {
        // ConfirmCodeParams, like every type looked up below, must be resolvable from the given
        // scope for creation to succeed.
        val codeParams = getTargetScope(scope).getInstance(ConfirmCodeParams::class.java)
        val schedulers = getTargetScope(scope).getInstance(SchedulersProvider::class.java)
        val dialogRouter = getTargetScope(scope).getInstance(DialogRouter::class.java)
        val authorizationInteractor = getTargetScope(scope).getInstance(AuthorizationInteractor::class.java)
        val loaderOverlayInteractor = getTargetScope(scope).getInstance(LoaderOverlayInteractor::class.java)
        val networkStatusService = getTargetScope(scope).getInstance(NetworkStatusService::class.java)
        val confirmCodeHolder = getTargetScope(scope).getInstance(ConfirmCodeHolder::class.java)
        val resourceManager = getTargetScope(scope).getInstance(ResourceManager::class.java)
        val timeFormatter = getTargetScope(scope).getInstance(TimeFormatter::class.java)
        val profileInteractor = getTargetScope(scope).getInstance(ProfileInteractorClient::class.java)
        val mobileServiceInteractor = getTargetScope(scope).getInstance(MobileServiceInteractor::class.java)
        val opaInteractor = getTargetScope(scope).getInstance(OpaInteractor::class.java)
        val phoneNumberFormatter = getTargetScope(scope).getInstance(PhoneNumberFormatter::class.java)
        // Arguments are passed positionally in the constructor's parameter order. Each has a
        // distinct type, so a swapped pair would not compile.
        return ConfirmCodePresenter(codeParams, schedulers, dialogRouter, authorizationInteractor, loaderOverlayInteractor, networkStatusService, confirmCodeHolder, resourceManager, timeFormatter, profileInteractor, mobileServiceInteractor, opaInteractor, phoneNumberFormatter)
    }

    /**
     * Lookups use the scope passed to createInstance as it is.
     */
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    /**
     * A false result here and in hasScopeAnnotation means the presenter is not declared as a
     * scoped singleton.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}
