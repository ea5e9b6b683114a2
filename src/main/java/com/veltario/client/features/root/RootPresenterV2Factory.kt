/*
 * Builds RootPresenterV2 for the Toothpick injector. createInstance takes the scope it is given,
 * looks up every dependency the presenter needs by class, and passes them by name to the
 * constructor. The three scope-related overrides report no scope annotation and no
 * singleton-in-scope annotation, and return the incoming scope unchanged. As a result, lookups
 * start in the caller's scope, and each createInstance call constructs a new presenter instead of
 * reusing one.
 */
package com.veltario.client.features.root

import com.core.models.data.global.GlobalActionInteractor
import com.core.models.data.global.GlobalActionsExecutorsProvider
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.authorizationspace.spaceenabled.CitiesWithSpaceInteractor
import com.veltario.client.buisness.lastupdateInfo.LastUpdateInfoInteractor
import com.veltario.client.buisness.link.DeepLinkInteractor
import com.veltario.client.buisness.onboarding.OnboardingRepository
import com.veltario.client.data.theme.VeltarioThemeInteractor
import com.veltario.client.features.notifications.NotificationsFacade
import com.veltario.client.navigation.RootFragmentRouter
import com.veltario.client.services.firebase.NotificationHandler
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.veltario.ipaddress.IpAddressInteractor
import com.veltario.localization.LanguageInteractor
import com.veltario.notification.mobileservices.location.MobileServiceInteractor
import com.veltario.uikit.snackbar.SnackBarInteractor
import com.veltario.updatecatalogs.UpdateCatalogsInteractor
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.applicationupdate.repositories.CheckVersionInteractor
import com.quararo.authorization.AuthorizationInteractor
import com.quararo.authorization.token.AccessTokenInteractor
import com.quararo.profile.client.ProfileInteractorClient
import com.quararo.profile.client.analytic.AnalyticClientProfileInteractor
import com.quararo.specialist.SpecialistInteractor
import com.dratatix.KeyValueStorage
import com.lantero.MaintenanceInteractor

import toothpick.Factory
import toothpick.Scope

class `RootPresenterV2$$Factory`() : Factory<RootPresenterV2> {
    override fun createInstance(scope: Scope): RootPresenterV2 {
        // getTargetScope below returns its argument, so targetScope is the same scope the caller
        // passed in.
        val targetScope: Scope = getTargetScope(scope)
        // Each dependency is fetched by its class object, so a type that is bound only under a
        // name or qualifier would not be found by these lookups.
        val schedulers = targetScope.getInstance(SchedulersProvider::class.java)
        val fragmentRouter = targetScope.getInstance(RootFragmentRouter::class.java)
        val applicationCityInteractor = targetScope.getInstance(ApplicationCityInteractor::class.java)
        val citiesWithSpaceInteractor = targetScope.getInstance(CitiesWithSpaceInteractor::class.java)
        val onBoardingRepository = targetScope.getInstance(OnboardingRepository::class.java)
        val deepLinkInteractor = targetScope.getInstance(DeepLinkInteractor::class.java)
        val maintenanceInteractor = targetScope.getInstance(MaintenanceInteractor::class.java)
        val updateCatalogsInteractor = targetScope.getInstance(UpdateCatalogsInteractor::class.java)
        val checkVersionInteractor = targetScope.getInstance(CheckVersionInteractor::class.java)
        val ipAddressInteractor = targetScope.getInstance(IpAddressInteractor::class.java)
        val veltarioThemeInteractor = targetScope.getInstance(VeltarioThemeInteractor::class.java)
        val snackBarInteractor = targetScope.getInstance(SnackBarInteractor::class.java)
        val resourceManager = targetScope.getInstance(ResourceManager::class.java)
        val lastUpdateInfoInteractor = targetScope.getInstance(LastUpdateInfoInteractor::class.java)
        val loaderOverlayInteractor = targetScope.getInstance(LoaderOverlayInteractor::class.java)
        val profileInteractor = targetScope.getInstance(ProfileInteractorClient::class.java)
        val notificationsFacade = targetScope.getInstance(NotificationsFacade::class.java)
        val languageInteractor = targetScope.getInstance(LanguageInteractor::class.java)
        val mobileServiceInteractor = targetScope.getInstance(MobileServiceInteractor::class.java)
        val analyticClientProfileInteractor = targetScope.getInstance(AnalyticClientProfileInteractor::class.java)
        val keyValueStorage = targetScope.getInstance(KeyValueStorage::class.java)
        val globalActionInteractor = targetScope.getInstance(GlobalActionInteractor::class.java)
        val globalActionsExecutorProvider = targetScope.getInstance(GlobalActionsExecutorsProvider::class.java)
        val accessTokenInteractor = targetScope.getInstance(AccessTokenInteractor::class.java)
        val specialistInteractor = targetScope.getInstance(SpecialistInteractor::class.java)
        val authorizationInteractor = targetScope.getInstance(AuthorizationInteractor::class.java)
        // The NotificationHandler is held in a local with a different name. The named argument
        // below still binds it to the notificationHandler parameter.
        val veltarioNotification = targetScope.getInstance(NotificationHandler::class.java)
        // Because every argument is named, reordering the presenter's constructor parameters needs
        // no change here. Adding or renaming one requires a matching lookup and argument here.
        return RootPresenterV2(
            schedulers = schedulers,
            fragmentRouter = fragmentRouter,
            applicationCityInteractor = applicationCityInteractor,
            citiesWithSpaceInteractor = citiesWithSpaceInteractor,
            onBoardingRepository = onBoardingRepository,
            deepLinkInteractor = deepLinkInteractor,
            maintenanceInteractor = maintenanceInteractor,
            updateCatalogsInteractor = updateCatalogsInteractor,
            checkVersionInteractor = checkVersionInteractor,
            ipAddressInteractor = ipAddressInteractor,
            veltarioThemeInteractor = veltarioThemeInteractor,
            snackBarInteractor = snackBarInteractor,
            resourceManager = resourceManager,
            lastUpdateInfoInteractor = lastUpdateInfoInteractor,
            loaderOverlayInteractor = loaderOverlayInteractor,
            profileInteractor = profileInteractor,
            notificationsFacade = notificationsFacade,
            languageInteractor = languageInteractor,
            mobileServiceInteractor = mobileServiceInteractor,
            analyticClientProfileInteractor = analyticClientProfileInteractor,
            keyValueStorage = keyValueStorage,
            globalActionInteractor = globalActionInteractor,
            globalActionsExecutorProvider = globalActionsExecutorProvider,
            accessTokenInteractor = accessTokenInteractor,
            specialistInteractor = specialistInteractor,
            authorizationInteractor = authorizationInteractor,
            notificationHandler = veltarioNotification
        )
    }

    /**
     * Returning false tells Toothpick the presenter carries no scope annotation, so instances are
     * not tied to a particular scope.
     */
    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    /**
     * The scope is returned untouched, which fits the missing scope annotation: there is no
     * annotated scope to search for.
     */
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    /**
     * Returning false tells Toothpick the presenter is not a singleton in its scope, so it does
     * not cache instances there.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
