/*
 * Builds a PhoneEditPresenter from a Toothpick scope. It looks up each of the seven constructor
 * dependencies in that scope by class, in the order the constructor takes them. It reports no
 * scope annotations, so the presenter is not tied to a particular scope, and each createInstance
 * call constructs a new presenter.
 */
package com.veltario.client.features.profile.phoneedit

import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.networkstatus.NetworkStatusService
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.quararo.authorization.AuthorizationInteractor
import com.quararo.profile.client.ProfileInteractorClient
import toothpick.Factory
import toothpick.Scope

class `PhoneEditPresenter$$Factory` : Factory<PhoneEditPresenter> {
    override fun hasScopeAnnotation(): Boolean = false
    override fun getTargetScope(scope: Scope?): Scope? = scope
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun createInstance(scope: Scope): PhoneEditPresenter {
        // getTargetScope returns the scope it is given, so this non-null assertion holds because
        // the parameter is non-null.
        val targetScope = getTargetScope(scope)!!
        return PhoneEditPresenter(
            targetScope.getInstance(SchedulersProvider::class.java),
            targetScope.getInstance(DialogRouter::class.java),
            targetScope.getInstance(PhoneNumberFormatter::class.java),
            targetScope.getInstance(AuthorizationInteractor::class.java),
            targetScope.getInstance(LoaderOverlayInteractor::class.java),
            targetScope.getInstance(NetworkStatusService::class.java),
            targetScope.getInstance(ProfileInteractorClient::class.java),
        )
    }

}
