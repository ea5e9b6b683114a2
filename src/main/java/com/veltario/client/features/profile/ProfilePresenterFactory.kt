/*
 * Creates ProfilePresenter for Toothpick by resolving each of its seventeen constructor
 * dependencies from the given scope, in the order of the constructor's parameters. It also reports
 * that the presenter is neither bound to a scope nor kept as a singleton there.
 */
package com.veltario.client.features.profile

import android.content.Context
import com.core.stuffs.android.activity.aware.ActivityCommandExecutor
import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.networkstatus.NetworkStatusService
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.buisness.advert.CreateAdvertInteractor
import com.veltario.client.buisness.authorization.SignOutInteractor
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.veltario.notification.mobileservices.location.MobileServiceInteractor
import com.veltario.uikit.snackbar.SnackBarInteractor
import com.quararo.authorization.AuthorizationInteractor
import com.quararo.catalogs.city.CityInteractor
import com.quararo.profile.client.ProfileInteractorClient
import com.quararo.specialist.SpecialistInteractor
import toothpick.Factory
import toothpick.Scope

class `ProfilePresenter$$Factory` : Factory<ProfilePresenter> {

    override fun createInstance(scope: Scope): ProfilePresenter {
        // Every dependency, including the Android Context, is looked up by class in the same
        // scope. The arguments are positional, so any reordering of the ProfilePresenter
        // constructor needs these lookups reordered to match.
        return ProfilePresenter(
            getTargetScope(scope).getInstance(CreateAdvertInteractor::class.java),
            getTargetScope(scope).getInstance(SchedulersProvider::class.java),
            getTargetScope(scope).getInstance(ProfileInteractorClient::class.java),
            getTargetScope(scope).getInstance(AuthorizationInteractor::class.java),
            getTargetScope(scope).getInstance(DialogRouter::class.java),
            getTargetScope(scope).getInstance(FragmentRouter::class.java),
            getTargetScope(scope).getInstance(LoaderOverlayInteractor::class.java),
            getTargetScope(scope).getInstance(ResourceManager::class.java),
            getTargetScope(scope).getInstance(NetworkStatusService::class.java),
            getTargetScope(scope).getInstance(ActivityCommandExecutor::class.java),
            getTargetScope(scope).getInstance(SignOutInteractor::class.java),
            getTargetScope(scope).getInstance(SpecialistInteractor::class.java),
            getTargetScope(scope).getInstance(PhoneNumberFormatter::class.java),
            getTargetScope(scope).getInstance(CityInteractor::class.java),
            getTargetScope(scope).getInstance(MobileServiceInteractor::class.java),
            getTargetScope(scope).getInstance(SnackBarInteractor::class.java),
            getTargetScope(scope).getInstance(Context::class.java)
        )
    }

    /**
     * Returns the scope it was given, so every lookup above uses the scope passed to
     * createInstance.
     */
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    /**
     * With no scope annotation, Toothpick does not tie the presenter to any particular scope.
     */
    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    /**
     * False means no presenter is cached as a singleton in the scope, so Toothpick requests a new
     * one each time instead of reusing one.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
