/*
 * Builds BonusHomePresenter for the Toothpick dependency injection library by looking up each
 * constructor argument in the scope it is given. Neither a singleton nor a scope annotation is
 * reported, so Toothpick does not cache the presenter, and each createInstance call creates a new
 * one.
 */
package com.veltario.client.features.bonus.home

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.networkstatus.NetworkStatusReceiver
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.buisness.bonus.BonusInteractor
import com.veltario.client.buisness.callforauthorization.CallForAuthorizationInteractor
import com.veltario.client.features.applicationbanners.ApplicationBannerFacade
import com.veltario.client.features.bonus.BonusHelper
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.stub.StubFacade
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.profile.client.ProfileInteractorClient
import toothpick.Factory
import toothpick.Scope

class `BonusHomePresenter$$Factory` : Factory<BonusHomePresenter> {
    /**
     * The arguments must follow the constructor's parameter order. ApplicationBannerFacade is
     * looked up twice, once for each facade parameter, and each lookup gets whatever instance the
     * scope binds.
     */
    override fun createInstance(scope: Scope): BonusHomePresenter = BonusHomePresenter(scope.getInstance(SchedulersProvider::class.java),
        scope.getInstance(FragmentRouter::class.java),
        scope.getInstance(DialogRouter::class.java),
        scope.getInstance(BonusInteractor::class.java),
        scope.getInstance(ApplicationBannerFacade::class.java),
        scope.getInstance(CurrencyInteractor::class.java),
        scope.getInstance(ProfileInteractorClient::class.java),
        scope.getInstance(ResourceManager::class.java),
        scope.getInstance(BonusHelper::class.java),
        scope.getInstance(StubFacade::class.java),
        scope.getInstance(ApplicationBannerFacade::class.java),
        scope.getInstance(ApplicationCityInteractor::class.java),
        scope.getInstance(NetworkStatusReceiver::class.java),
        scope.getInstance(CallForAuthorizationInteractor::class.java))

    /**
     * The presenter is created in the scope that asked for it, not in a parent scope.
     */
    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    /**
     * Both flags are false, so no scope holds on to the created instance.
     */
    override fun hasScopeAnnotation(): Boolean = false
}
