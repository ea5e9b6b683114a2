package com.veltario.client.features.menu

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.buisness.bonus.BonusInteractor
import com.veltario.client.buisness.giftflat.GiftFlatInteractor
import com.veltario.client.features.applicationbanners.ApplicationBannerFacade
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.veltario.notification.echat.EchatNotificationInteractor
import com.veltario.uikit.snackbar.SnackBarInteractor
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.catalogs.deniedaction.DeniedActionInteractor
import com.quararo.profile.client.analytic.AnalyticClientProfileInteractor
import toothpick.Factory
import toothpick.Scope

/**
 * Toothpick factory that builds MenuPresenter by resolving every constructor argument from the
 * given scope.
 */
class `MenuPresenter$$Factory` : Factory<MenuPresenter> {

    /**
     * Returns the scope it is given, so all dependencies come from the caller's scope.
     */
    override fun getTargetScope(scope: Scope): Scope = scope

    /**
     * With no scope annotation and no singleton flag, every request builds a new presenter instead
     * of reusing a cached one.
     */
    override fun hasScopeAnnotation(): Boolean = false
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun createInstance(scope: Scope): MenuPresenter {
        // The arguments are named, so reordering the constructor parameters cannot silently swap
        // two dependencies.
        return MenuPresenter(
            schedulers = getTargetScope(scope).getInstance(SchedulersProvider::class.java),
            fragmentRouter = getTargetScope(scope).getInstance(FragmentRouter::class.java),
            dialogRouter = getTargetScope(scope).getInstance(DialogRouter::class.java),
            bonusInteractor = getTargetScope(scope).getInstance(BonusInteractor::class.java),
            applicationCityInteractor = getTargetScope(scope).getInstance(
                ApplicationCityInteractor::class.java
            ),
            echatNotificationInteractor = getTargetScope(scope).getInstance(
                EchatNotificationInteractor::class.java
            ),
            deniedActionInteractor = getTargetScope(scope).getInstance(
                DeniedActionInteractor::class.java
            ),
            applicationBannerFacade = getTargetScope(scope).getInstance(
                ApplicationBannerFacade::class.java
            ),
            giftFlatInteractor = getTargetScope(scope).getInstance(GiftFlatInteractor::class.java),
            resourceManager = getTargetScope(scope).getInstance(ResourceManager::class.java),
            overlayInteractor = getTargetScope(scope).getInstance(
                LoaderOverlayInteractor::class.java
            ),
            analyticClientProfileInteractor = getTargetScope(scope).getInstance(
                AnalyticClientProfileInteractor::class.java
            ),
            snackBarInteractor = getTargetScope(scope).getInstance(SnackBarInteractor::class.java)
        )
    }
}
