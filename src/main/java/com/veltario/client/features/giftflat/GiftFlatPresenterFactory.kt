/*
 * Toothpick factory that builds GiftFlatPresenter by resolving each constructor dependency from
 * the injection scope it is given.
 */
package com.veltario.client.features.giftflat

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import toothpick.Factory
import toothpick.Scope

/**     Factory for [GiftFlatPresenter] */

class `GiftFlatPresenter$$Factory` :Factory<GiftFlatPresenter> {
    /**
     * Resolves in the caller's scope unchanged rather than a parent or named scope.
     */
    override fun getTargetScope(scope: Scope): Scope = scope

    /**
     * The factory declares no scope annotation, so nothing here binds the presenter to a
     * particular scope.
     */
    override fun hasScopeAnnotation(): Boolean = false

    /**
     * The factory does not mark the instance as a scope singleton.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun createInstance(scope: Scope): GiftFlatPresenter {
        val targetScope = getTargetScope(scope)
        // The arguments are positional, so their order must match the constructor's twelve
        // parameters exactly. A missing binding in the scope fails resolution here.
        return GiftFlatPresenter(targetScope.getInstance(SchedulersProvider::class.java),
            targetScope.getInstance(com.veltario.client.smartnavigation.android.fragment.FragmentRouter::class.java),
            targetScope.getInstance(com.veltario.client.buisness.giftflat.GiftFlatInteractor::class.java),
            targetScope.getInstance(com.quararo.catalogs.office.OfficeInteractor::class.java),
            targetScope.getInstance(com.quararo.applicationcity.ApplicationCityInteractor::class.java),
            targetScope.getInstance(com.veltario.uikit.snackbar.SnackBarInteractor::class.java),
            targetScope.getInstance(com.veltario.client.buisness.giftflat.GiftFlatNotificationInteractor::class.java),
            targetScope.getInstance(com.quararo.profile.client.ProfileInteractorClient::class.java),
            targetScope.getInstance(com.veltario.coreandroid.loader.LoaderOverlayInteractor::class.java),
            targetScope.getInstance(com.veltario.coreandroid.stub.StubFacade::class.java),
            targetScope.getInstance(com.veltario.client.smartnavigation.android.dialog.DialogRouter::class.java),
            targetScope.getInstance(com.core.stuffs.format.PhoneNumberFormatter::class.java)
        )
    }
}
