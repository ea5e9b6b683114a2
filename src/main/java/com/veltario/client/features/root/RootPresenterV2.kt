/*
 * Drives the app's root screen. On creation it starts background jobs that log start-up analytics,
 * refresh encrypted tokens, unblock a blocked IP, check or cache the personal specialist, and run
 * global actions as they arrive. The view then calls initNavigation with the launch intent: a
 * first screen is picked from cached maintenance, onboarding and last-update flags, and the
 * maintenance config is reloaded, re-routing if the network answer differs. After that, a required
 * app update replaces whatever is shown. resumeUiMode must be saved on resume so that
 * checkSystemThemeChanged has a mode to compare against.
 */
package com.veltario.client.features.root

import android.content.Intent
import android.content.res.Configuration

import com.talmetec.AnalyticsInteractor
import com.core.models.data.analytics.GlobalActionsAnalyticsEvent
import com.core.models.data.global.GlobalActionInteractor
import com.core.models.data.global.GlobalActionsExecutorsProvider
import com.core.models.data.specialist.exception.SpecialistNotFoundException
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.veltario.authorizationspace.spaceenabled.CitiesWithSpaceInteractor
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.R
import com.veltario.client.buisness.analytics.common.CommonAnalyticEvent
import com.veltario.client.buisness.analytics.profile.ProfileAnalyticsEvents
import com.veltario.client.buisness.analytics.token.TokenAnalyticsEvent
import com.veltario.client.buisness.lastupdateInfo.LastUpdateInfoInteractor
import com.veltario.client.buisness.link.DeepLinkInteractor
import com.veltario.client.buisness.onboarding.OnboardingRepository
import com.veltario.client.data.theme.VeltarioThemeInteractor
import com.veltario.client.features.notifications.NotificationsFacade
import com.veltario.client.navigation.RootFragmentRouter
import com.veltario.client.navigation.LastUpdateScreen
import com.veltario.client.navigation.MaintenanceScreen
import com.veltario.client.navigation.NoGoogleServiceScreen
import com.veltario.client.navigation.OnboardingScreen
import com.veltario.client.navigation.SiteWebViewScreen
import com.veltario.client.services.firebase.NotificationHandler
import com.veltario.client.smartnavigation.FragmentScreen
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.veltario.coreandroid.loader.StubLoaderScreen
import com.veltario.coreandroid.statusbar.StatusBarController
import com.veltario.ipaddress.IpAddressInteractor
import com.veltario.localization.LanguageInteractor
import com.veltario.notification.firebase.getActionFromExtra
import com.veltario.notification.mobileservices.location.MobileServiceInteractor
import com.veltario.uikit.snackbar.SnackBarInteractor
import com.veltario.updatecatalogs.UpdateCatalogsInteractor
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.applicationupdate.ApplicationUpdateScreen
import com.quararo.applicationupdate.projects.Project
import com.quararo.applicationupdate.repositories.CheckVersionInteractor
import com.quararo.authorization.AuthorizationInteractor
import com.quararo.authorization.data.token.UpdateAccessTokenState
import com.quararo.authorization.token.AccessTokenInteractor
import com.quararo.profile.client.ProfileInteractorClient
import com.quararo.profile.client.analytic.AnalyticClientProfileInteractor
import com.quararo.specialist.SpecialistInteractor
import com.dorroro.profile.core.data.personalspecialist.LinkedSpecialistException
import com.dratatix.KeyValueStorage
import com.lantero.MaintenanceInteractor

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable

/**
 * Every constructor argument is resolved from a Toothpick scope and passed by name in
 * RootPresenterV2$$Factory.
 */
class RootPresenterV2(
    override val schedulers: SchedulersProvider,
    private val fragmentRouter: RootFragmentRouter,
    private val applicationCityInteractor: ApplicationCityInteractor,
    private val citiesWithSpaceInteractor: CitiesWithSpaceInteractor,
    private val onBoardingRepository: OnboardingRepository,
    private val deepLinkInteractor: DeepLinkInteractor,
    private val maintenanceInteractor: MaintenanceInteractor,
    private val updateCatalogsInteractor: UpdateCatalogsInteractor,
    private val checkVersionInteractor: CheckVersionInteractor,
    private val ipAddressInteractor: IpAddressInteractor,
    private val veltarioThemeInteractor: VeltarioThemeInteractor,
    private val snackBarInteractor: SnackBarInteractor,
    private val resourceManager: ResourceManager,
    private val lastUpdateInfoInteractor: LastUpdateInfoInteractor,
    private val loaderOverlayInteractor: LoaderOverlayInteractor,
    private val profileInteractor: ProfileInteractorClient,
    private val notificationsFacade: NotificationsFacade,
    private val languageInteractor: LanguageInteractor,
    private val mobileServiceInteractor: MobileServiceInteractor,
    private val analyticClientProfileInteractor: AnalyticClientProfileInteractor,
    private val keyValueStorage: KeyValueStorage,
    private val globalActionInteractor: GlobalActionInteractor,
    private val globalActionsExecutorProvider: GlobalActionsExecutorsProvider,
    private val accessTokenInteractor: AccessTokenInteractor,
    private val specialistInteractor: SpecialistInteractor,
    private val authorizationInteractor: AuthorizationInteractor,
    private val notificationHandler: NotificationHandler
) : RxMvpPresenter<RootViewV2>() {


    // Raw uiMode saved at the last resume, of which only the night bits are compared. It starts at
    // 0, whose night bits equal UI_MODE_NIGHT_UNDEFINED, so a check before any save sees a change
    // whenever the new mode says night yes or night no.
    private var resumeUiMode: Int = 0

    // All of this runs once per presenter instance and does not route. Screen choice waits for
    // initNavigation.
    init {
        AnalyticsInteractor.sendEvent(CommonAnalyticEvent.START_APP)
        observeAccessToken()
        checkProfileGetting()
        bindSubscription(
            StatusBarController.observe(),
            onNext = {
                viewState.updateStatusBar(it)
            }
        )
        updateEncryptedTokens()
        // When a specialist link is waiting to be stored, it is saved to the cache and a push
        // about it is sent. A LinkedSpecialistException is not reported as an error, but any other
        // failure is.
        if (profileInteractor.needSetPersonalSpecialistInCache()) {
            bindSubscriptionAsync(
                profileInteractor.addPersonalSpecialistByLinkIdInCache(),
                onSuccess = { specialist ->
                    notificationsFacade.sendPushAboutPersonalSpecialistAdd(specialist)
                    AnalyticsInteractor.sendEvent(ProfileAnalyticsEvents.PERSONAL_MANAGER_AUTO_NOLOGIN)
                },
                onError = { e ->
                    if (e !is LinkedSpecialistException) {
                        AnalyticsInteractor.reportError(ProfileAnalyticsEvents.PERSONAL_MANAGER_LOAD_ERROR, e)
                    }
                }
            )
        } else {
            // Если пользователь уже привязал специалиста раньше,
            // то проверяем его на доступность
            checkPersonalManagerIsActual()
        }

        // Asks whether this device's IP is blocked and, if so, requests an unblock. A non-blocked
        // result completes at once without any request.
        val completable = ipAddressInteractor.checkIpIsBlocked()
            .flatMapCompletable {
                if (it.isBlocked) {
                    unblockIp(it.ip)
                } else {
                    Completable.complete()
                }
            }
        bindSubscriptionAsync(
            completable
        )
        sendAnalyticInfo()
        // Executor errors are turned into completion by onErrorComplete, so a failing action is
        // still marked processed and does not end the stream. Only a failure of the provider
        // stream itself, or a throw in the flatMap body, reaches onError.
        bindSubscriptionAsync(
            globalActionsExecutorProvider
                .observe()
                .flatMap {
                    AnalyticsInteractor.sendEvent(GlobalActionsAnalyticsEvent.GLOBAL_ACTION_NEXT)
                    val (action, executor) = it
                    // flatMap subscribes to each executor without waiting for the previous one.
                    // onActionProcessed is therefore called in completion order, not arrival
                    // order.
                    executor.execute(action)
                        .onErrorComplete()
                        .andThen(Observable.just(action))
                },
            onNext = { action ->
                AnalyticsInteractor.sendEvent(GlobalActionsAnalyticsEvent.GLOBAL_ACTION_SUCCESS)
                globalActionInteractor.onActionProcessed(action)
            },
            onError = {
                AnalyticsInteractor.reportError(GlobalActionsAnalyticsEvent.GLOBAL_ACTION_ERROR, it)
            }
        )
    }

    // The version check starts after the first screen is picked, so a required update replaces it.
    fun initNavigation(intent: Intent) {
        initializeNavigation(intent)
        checkRequiredAppUpdate()
    }

    // A required update replaces the screen shown with the update notice, which has no close. A
    // current version, or one only advised, changes nothing here (the search list advises it).
    private fun checkRequiredAppUpdate() {
        // The filter drops every version result without isUpdateRequired, so withViewDescription
        // is always true here. Each required-update emission replaces the current screen again.
        bindSubscriptionAsync(
            checkVersionInteractor.observeVersion()
                .filter { it.isUpdateRequired },
            onNext = {
                fragmentRouter.replace(
                    ApplicationUpdateScreen(
                        isMaintained = it.isMaintained,
                        withViewDescription = it.isUpdateRequired,
                        versionDescription = it.description
                    )
                )
            }
        )
    }

    fun onHandleIntent(intent: Intent) {
        // The notification action is read from the intent extras and handed, with the intent, to
        // the notification handler. navigateToWebView also calls this after setting the web view
        // root.
        val action = intent.getActionFromExtra()
        notificationHandler.spaceHandle(action, intent)
    }

    fun saveIntent(intent: Intent) {
        // intent.data is passed as is and may be null. handleLinkNavigate stores it only for
        // ACTION_VIEW intents, but this method stores it for any intent.
        deepLinkInteractor.putLastLink(intent.data)
    }

    fun clearCache() {
        deepLinkInteractor.clearLink()
    }

    fun configureLanguage() {
        val languageCode = languageInteractor.getLanguage()
        languageInteractor.updateAppLocale(languageCode)
    }

    fun checkThemeChange() {
        // The flag is cleared right after the snackbar is shown, so repeated calls show the
        // message once per theme change.
        if (veltarioThemeInteractor.shouldShowThemeChangedMessage) {
            snackBarInteractor.short(resourceManager.getString(R.string.color_scheme_applied))
            veltarioThemeInteractor.shouldShowThemeChangedMessage = false
        }
    }

    fun checkSystemThemeChanged(newUiMode: Int) {
        // Only the night bits count. For example, resume mode 0x21 (night yes, normal type) and
        // new mode 0x11 (night no) mask to 0x20 and 0x10, so the activity is recreated. A change
        // in the type bits alone does not trigger a recreation.
        val resumeTheme = resumeUiMode and Configuration.UI_MODE_NIGHT_MASK
        val newTheme = newUiMode and Configuration.UI_MODE_NIGHT_MASK
        if (resumeTheme != newTheme) {
            viewState.recreateActivity()
        }
    }

    fun saveResumeUiMode(uiMode: Int) {
        // Must be called on each resume, so that the next comparison uses the mode seen then.
        resumeUiMode = uiMode
    }

    private fun checkPersonalManagerIsActual() {
        // Runs only when the cached profile has a personalManagerId. Only a
        // SpecialistNotFoundException leads to removal; other errors are passed on as errors.
        profileInteractor.getFromCache()
            .personalManagerId
            ?.toLong()
            ?.let { specialistId ->
                bindSubscriptionAsync(
                    specialistInteractor.getByIdFromNetwork(specialistId)
                        .ignoreElement()
                        .onErrorResumeNext {
                            if (it is SpecialistNotFoundException) {
                                removePersonalSpecialist()
                            } else {
                                Completable.error(it)
                            }
                        },
                    onComplete = {

                    }
                )
            }
    }

    private fun removePersonalSpecialist(): Completable {
        // Authorized users lose the specialist through the network call, guests only in the local
        // cache. The analytics callbacks fire on the outcome of the returned Completable, and only
        // once it is subscribed.
        val deletePersonalSpecialistSource = if (profileInteractor.isAuthorized()) {
            profileInteractor.deletePersonalSpecialistFromNetwork()
        } else {
            profileInteractor.deletePersonalSpecialistFromCache()
        }
        return deletePersonalSpecialistSource
            .doOnComplete {
                AnalyticsInteractor.sendEvent(ProfileAnalyticsEvents.START_APP_REMOVE_MANAGER_SUCCESS)
            }
            .doOnError {
                AnalyticsInteractor.sendEvent(ProfileAnalyticsEvents.START_APP_REMOVE_MANAGER_ERROR)
            }
    }

    private fun initializeNavigation(intent: Intent) {
        // This must come before the branch below: an ACTION_VIEW intent marks onboarding as shown,
        // which getStatusShowedFromCache then reads.
        handleLinkNavigate(intent)
        // The cached maintenance flag picks the screen at once, and the network config loaded
        // below may overturn that choice.
        val showErrorMaintenance = maintenanceInteractor.isErrorVisible()

        // Priority order is maintenance, then onboarding not yet shown, then the last-update
        // screen, and otherwise the web view with the intent handled.
        if (showErrorMaintenance) {
            checkCatalogsAndNavigateTo(MaintenanceScreen)
        } else if (!onBoardingRepository.getStatusShowedFromCache()) {
            navigateToOnBoarding()
        } else if (lastUpdateInfoInteractor.getShowStatusAppUpdate()){
            fragmentRouter.replace(LastUpdateScreen)
        } else {
            navigateToWebView(intent)
        }

        // Compares the cached flag with the one read after the reload. Maintenance newly on
        // replaces the screen. Maintenance newly off reruns this method, which reads the flag
        // afresh and loads the config again.
        bindSubscriptionAsync(
            maintenanceInteractor.loadConfig(),
            onComplete = {
                val showErrorMaintenanceFromNetwork = maintenanceInteractor.isErrorVisible()
                when {
                    !showErrorMaintenance && showErrorMaintenanceFromNetwork -> {
                        fragmentRouter.replace(MaintenanceScreen)
                    }

                    showErrorMaintenance && !showErrorMaintenanceFromNetwork -> {
                        initializeNavigation(intent)
                    }

                    else -> {
                        // Covers both flags equal, on or off. navigateToWebViewIfNeed itself does
                        // nothing while maintenance is visible.
                        navigateToWebViewIfNeed(intent)
                    }
                }
            }
        )
    }

    private fun navigateToOnBoarding() {
        val isGoogleServiceAvailable = mobileServiceInteractor.isGoogleServiceAvailable()
        // The listener under key 654 removes itself after it fires. onDestroy removes it as well,
        // in case it never fired.
        if (isGoogleServiceAvailable) {
            fragmentRouter.replace(OnboardingScreen)
        } else {
            // Onboarding is shown once the no-Google-services screen reports back
            ResultBroadcasters.setResultListener(654) {
                fragmentRouter.replace(OnboardingScreen)
                ResultBroadcasters.removeResultListener(654)
            }
            fragmentRouter.replace(
                NoGoogleServiceScreen()
            )
        }

        // The catalog check runs alongside onboarding, and the screen switch above does not wait
        // for it.
        bindSubscriptionAsync(
            updateCatalogsInteractor.checkAndUpdateIfNeed(),
            onError = {
                throw it
            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the key-654 listener, so a result arriving after destruction does not drive this
        // presenter's router.
        ResultBroadcasters.removeResultListener(654)
    }

    private fun checkCatalogsAndNavigateTo(screen: FragmentScreen, intent: Intent? = null): Disposable {
        // The stub loader is shown when the catalog check is subscribed. On completion the given
        // screen becomes the new root, and the intent is handled if one was passed. The only
        // caller passes none.
        return bindSubscriptionAsync(
            updateCatalogsInteractor.checkAndUpdateIfNeed(),
            onComplete = {
                fragmentRouter.newRoot(screen)
                intent?.let(::onHandleIntent)
            },
            onError = {
                throw it
            },
            onSubscribe = {
                fragmentRouter.replace(StubLoaderScreen)
            }
        )

    }

    private fun handleLinkNavigate(intent: Intent) {
        // Only ACTION_VIEW intents count as deep links. Storing one also marks onboarding as
        // shown, so a link opened on first launch skips onboarding.
        if (intent.action == Intent.ACTION_VIEW) {
            deepLinkInteractor.putLastLink(intent.data)
            onBoardingRepository.saveStatusShowed()
        }
    }

    private fun updateEncryptedTokens(): Disposable {
        // Each update state maps to one analytics event. An ERROR state arrives as a success value
        // and is reported with the error it carries.
        return bindSubscriptionAsync(
            authorizationInteractor.updateEncryptedTokens(),
            onSuccess = { state ->
                when (state) {
                    is UpdateAccessTokenState.SKIPPED -> {
                        AnalyticsInteractor.sendEvent(TokenAnalyticsEvent.ACCESS_TOKEN_UPDATE_SKIPPED)
                    }
                    is UpdateAccessTokenState.UPDATED -> {
                        AnalyticsInteractor.sendEvent(TokenAnalyticsEvent.ACCESS_TOKEN_UPDATE_SUCCESS)
                    }
                    is UpdateAccessTokenState.ERROR -> {
                        AnalyticsInteractor.reportError(
                            event = TokenAnalyticsEvent.ACCESS_TOKEN_UPDATE_ERROR,
                            error = state.error
                        )
                    }
                }
            }
        )
    }

    private fun unblockIp(ip: String): Completable {
        // Completes or fails exactly as the unblock request does; the callbacks only log. Both
        // outcomes are tagged with the IP, and a failure also carries the error's localized
        // message.
        return ipAddressInteractor.unblock()
            .doOnError {
                AnalyticsInteractor.sendEvent(
                    event = CommonAnalyticEvent.START_IP_NOT_UNBLOCKED,
                    args = mapOf(
                        "description" to it.localizedMessage,
                        "ip_address" to ip
                    )
                )
            }
            .doOnComplete {
                AnalyticsInteractor.sendEvent(
                    event = CommonAnalyticEvent.START_IP_UNBLOCKED,
                    args = mapOf(
                        "ip_address" to ip
                    )
                )
            }
    }

    private fun sendAnalyticInfo() {
        // The profile is read inside fromCallable, so the cache read happens at subscription and a
        // throw becomes an error of this chain instead of escaping init.
        val sendToAmplitude = Single
            .fromCallable { profileInteractor.getFromCache() }
            .flatMapCompletable { profile ->
                if (profile.isAuthorized) {
                    analyticClientProfileInteractor.reportProfile {
                        setUserId(profile.id)
                        setIsAuthorized(profile.isAuthorized)
                        // True only when the id is present and above zero. For example, null or 0
                        // give false, and 15 gives true.
                        val showHasManager = profile.personalManagerId?.let { it > 0 } ?: false
                        setHavePersonalManager(showHasManager)
                        setCity(applicationCityInteractor.get().title)
                        setUserTheme(veltarioThemeInteractor.themeMode.key)
                    }
                        .andThen(Completable.fromCallable {
                            AnalyticsInteractor.setUserId(profile.id, keyValueStorage)
                            AnalyticsInteractor.setUserPhone(profile.phone, true, keyValueStorage)
                        })
                } else {
                    // Guests are reported with only the auth flag, a null user id and the theme
                    // key.
                    analyticClientProfileInteractor.reportProfile {
                        setIsAuthorized(false)
                        setUserId(null)
                        setUserTheme(veltarioThemeInteractor.themeMode.key)
                    }
                }
            }
        bindSubscriptionAsync(
            sendToAmplitude
        )

    }

    private fun observeAccessToken() {
        // Each token emitted is logged with its own event arguments for as long as this
        // subscription stays bound.
        bindSubscriptionAsync(
            accessTokenInteractor.observe(),
            onNext = { token ->
                AnalyticsInteractor.sendEvent(
                    event = TokenAnalyticsEvent.ACCESS_TOKEN_CURRENT,
                    args = token.eventArg
                )
            }
        )
    }

    private fun checkProfileGetting() {
        // Logs whether the cached profile could be read and, if so, whether it is authorized. A
        // read failure is reported with its error.
        bindSubscriptionAsync(
            Single.fromCallable { profileInteractor.getFromCache() },
            onSuccess = { profile ->
                val eventParams = mapOf("isAuthorized" to profile.isAuthorized)
                AnalyticsInteractor.sendEvent(ProfileAnalyticsEvents.PROFILE_GET_FROM_CACHE_SUCCESS, eventParams)
            },
            onError = {
                AnalyticsInteractor.reportError(ProfileAnalyticsEvents.PROFILE_GET_FROM_CACHE_ERROR, it)
            }
        )
    }

    private fun navigateToWebView(intent: Intent?) {
        // Sets the web view through newRoot, then handles the intent's notification action. A null
        // intent skips the second step.
        fragmentRouter.newRoot(SiteWebViewScreen())
        intent?.let(::onHandleIntent)
    }

    private fun navigateToWebViewIfNeed(intent: Intent) {
        val showErrorMaintenance = maintenanceInteractor.isErrorVisible()
        val isOnboardingShowed = onBoardingRepository.getStatusShowedFromCache()
        val existsCity = applicationCityInteractor.existsCity()
        val showAppUpdateStatus = lastUpdateInfoInteractor.getShowStatusAppUpdate()
        val isSpaceCity = citiesWithSpaceInteractor.isSpaceCity()
        // Any one of these stops the check: maintenance shown, onboarding not done, no city
        // chosen, a last-update screen pending, or the city already marked as a space city. For
        // example, with onboarding done, a city set and no space flag, the flag is refreshed for
        // that city, and the web view is set again only if the flag turns true.
        if (showErrorMaintenance || !isOnboardingShowed || !existsCity || showAppUpdateStatus || isSpaceCity) {
            // Do nothing
        } else {
            val source = citiesWithSpaceInteractor.updateIsSpaceCity(
                applicationCityInteractor.getCityId(),
                Project.VELTARIO
            )
                .toSingle {
                    citiesWithSpaceInteractor.isSpaceCity()
                }
            bindSubscriptionAsync(
                source,
                onSuccess = {
                    if (it) {
                        navigateToWebView(intent)
                    }
                }
            )
        }
    }

    fun checkCurrentLanguage(fromConfigurationChanged: Boolean) {}
}
