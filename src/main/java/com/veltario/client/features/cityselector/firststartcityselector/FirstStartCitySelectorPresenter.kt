/*
 * Drives the first-start city picker: it loads cities matching the search text, groups them under
 * country headers, marks the chosen one and saves the choice before moving on to the site web
 * view. Search text flows through the query relay, debounced once catalogs are checked, into
 * loadCities. loadCities keeps the raw result in domains and the list rows in optionData. A
 * combineLatest of optionData with selectedCityId re-marks the selection and pushes the rows to
 * the view. A city can also be proposed from the device location and confirmed in a dialog, and
 * both save paths end in navigateToNextScreen.
 */
package com.veltario.client.features.cityselector.firststartcityselector

import com.talmetec.AnalyticsInteractor
import com.core.models.data.city.City
import com.core.models.data.city.CityWithCountry
import com.core.stuffs.android.KeyboardInfoHolder
import com.core.stuffs.android.activity.aware.ActivityCommandExecutor
import com.core.stuffs.android.activity.aware.createOpenSettingsCommand
import com.core.stuffs.android.list.IdentifiedItem
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.R
import com.veltario.client.buisness.analytics.cityselector.CitySelectorAnalyticEvents
import com.veltario.client.buisness.analytics.logging.LoggingContext
import com.veltario.client.buisness.analytics.profile.ProfileAnalyticsEvents
import com.veltario.client.buisness.catalogs.city.UpdateApplicationCityInteractor
import com.veltario.client.buisness.domains.DomainsInteractor
import com.veltario.client.buisness.lastupdateInfo.LastUpdateInfoInteractor
import com.veltario.client.buisness.link.DeepLinkInteractor
import com.veltario.client.features.cityselector.common.CitySelectorView
import com.veltario.client.features.cityselector.common.delegates.BannerObjectView
import com.veltario.client.features.cityselector.common.delegates.CitySingleSimpleObjectView
import com.veltario.client.features.cityselector.common.delegates.CountrySimpleObjectView
import com.veltario.client.features.notifications.NotificationsFacade
import com.veltario.client.navigation.RootFragmentRouter
import com.veltario.client.navigation.SiteWebViewScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.coreandroid.dialogs.dialog.DialogFragment
import com.veltario.coreandroid.dialogs.dialog.showDialog
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.veltario.notification.mobileservices.location.MobileServiceInteractor
import com.veltario.uikit.placeholder.PlaceholderView
import com.veltario.updatecatalogs.UpdateCatalogsInteractor
import com.quararo.profile.client.ProfileInteractorClient
import com.dorroro.profile.core.data.personalspecialist.LinkedSpecialistException
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.rxkotlin.Observables
import timber.log.Timber
import java.util.concurrent.TimeUnit

class FirstStartCitySelectorPresenter(
        private val rootFragmentRouter: RootFragmentRouter,
        private val dialogRouter: DialogRouter,
        private val domainsInteractor: DomainsInteractor,
        private val updateApplicationCityInteractor: UpdateApplicationCityInteractor,
        private val resourceManager: ResourceManager,
        private val loaderOverlayInteractor: LoaderOverlayInteractor,
        private val activityCommandExecutor: ActivityCommandExecutor,
        override val schedulers: SchedulersProvider,
        updateCatalogsInteractor: UpdateCatalogsInteractor,
        private val deepLinkInteractor: DeepLinkInteractor,
        private val lastUpdateInfoInteractor: LastUpdateInfoInteractor,
        private val profileInteractor: ProfileInteractorClient,
        private val notificationsFacade: NotificationsFacade,
        private val mobileServiceInteractor: MobileServiceInteractor
) : RxMvpPresenter<CitySelectorView>(), PlaceholderView.Listener {
    /**
     * Set on the first onQueryChanged call, so START_CITY_SEARCH is sent at most once per
     * presenter.
     */
    private var firstSearch = false
    /**
     * Set when a debounced query triggers a load. It is cleared after the combined stream has
     * delivered rows and scrolled the list to the top. A retry from the error stub does not set
     * it.
     */
    private var queryChanged = false
    /**
     * Starts as an empty string, so once catalogs are checked the debounced pipeline emits once
     * and triggers the first load with the empty query.
     */
    private var query: BehaviorRelay<String> = BehaviorRelay.createDefault("")
    /**
     * -1 means nothing is selected, and city ids from the loaded list are compared against it.
     */
    private var selectedCityId: BehaviorRelay<Long> = BehaviorRelay.createDefault(-1L)
    /**
     * Created without a value, so the combineLatest in init stays silent until a load has been
     * accepted.
     */
    private val optionData: BehaviorRelay<List<IdentifiedItem<Any>>> = BehaviorRelay.create()
    /**
     * Scratch state used only by mapItems and reset at the start of each call.
     */
    private var currentCountry = ""
    /**
     * Raw result of the latest load whose query still matched. onCitySelectedWithExit looks up the
     * tapped city here.
     */
    private var domains = listOf<CityWithCountry>()

    init {
        AnalyticsInteractor.sendEvent(CitySelectorAnalyticEvents.OPEN_CITY_SELECTOR_WITH_START)
        // combineLatest re-emits whenever either the rows or the selection change. A tap on a city
        // therefore redraws its checked state without a reload.
        bindSubscription<List<IdentifiedItem<Any>>>(
                Observables.combineLatest(
                        optionData,
                        selectedCityId
                ) { citiesList, selectedId -> mergeItemWithSelected(citiesList, selectedId) }
        ) {
            viewState.setData(it)
            if (queryChanged) {
                viewState.scrollToTop()
                queryChanged = false
            }
        }
        // The loader stays up until the first load settles or the catalog check fails.
        viewState.showLoader()
        // andThen subscribes to query only after the catalog check completes. debounce then
        // collapses quick typing: entering "mo" and then "mos" within 200 ms issues a single
        // request, for "mos".
        bindSubscriptionAsync(updateCatalogsInteractor.checkAndUpdateIfNeed()
                .andThen(query)
                .debounce(200, TimeUnit.MILLISECONDS)
                .doOnError(Timber::e),
                {
                    queryChanged = true
                    loadCities()
                },
                onError = {
                    viewState.hideLoader()
                    viewState.showError(it)
                }
        )
        // Clears search focus when the keyboard goes from open to closed
        bindSubscription(KeyboardInfoHolder.observe().buffer(2, 1)) { (old, new) ->
            if (old.isOpen && !new.isOpen) {
                viewState.clearSearchFocus()
            }
        }
    }

    // The placeholders of this screen (NetworkError, ServiceErrorWithoutPhone) have no call button.
    override fun onStubActionClick() = Unit

    /**
     * Reloads with the current query and keeps the list's scroll position, since queryChanged is
     * not set here.
     */
    override fun onStubErrorActionClick() {
        loadCities()
    }

    private fun loadCities() {
        // The query is captured when the request starts. A response for a query the user has since
        // changed is never written to domains and is dropped in both callbacks, so a slow older
        // response cannot overwrite a newer one.
        val requestedQuery = query.value
        bindSubscriptionAsync(
                domainsInteractor.getDomains(requestedQuery)
                        .doOnError(Timber::e)
                        .doOnSuccess { if (requestedQuery == query.value) domains = it }
                        .observeOn(schedulers.main())
                        .map(this::mapItems),
                {
                    if (requestedQuery != query.value) return@bindSubscriptionAsync
                    // Feeding optionData also makes the combined stream in init call setData and
                    // handle scroll-to-top. The direct setData below repeats the merge with the
                    // current selection.
                    optionData.accept(it)
                    viewState.hideLoader()
                    if (it.isEmpty()) {
                        viewState.showEmpty()
                    } else {
                        viewState.setData(mergeItemWithSelected(it, selectedCityId.value ?: -1L))
                    }
                }, { throwable ->
            if (requestedQuery != query.value) return@bindSubscriptionAsync
            viewState.hideLoader()
            viewState.showError(throwable)
        })

    }

    /**
     * Turns the flat city list into rows: an optional banner, then a country header each time
     * countryName differs from the previous city's, then one unchecked row per city. For example,
     * [A/Russia, B/Russia, C/Kazakhstan], with isSearched false on A, gives banner, Russia, A, B,
     * Kazakhstan, C. A country whose cities are not adjacent gets a header each time it recurs.
     * The banner and all headers use id 0.
     */
    private fun mapItems(list: List<CityWithCountry>): List<IdentifiedItem<Any>> {
        val result = ArrayList<IdentifiedItem<Any>>()
        currentCountry = ""
        // The banner appears only when the first entry is not a search hit. An empty list gets no
        // banner because firstOrNull returns null.
        if (list.firstOrNull()?.isSearched == false) {
            result.add(IdentifiedItem(0, BannerObjectView))
        }
        list.forEach {
            if (it.countryName != currentCountry) {
                currentCountry = it.countryName
                result.add(IdentifiedItem(0, CountrySimpleObjectView(currentCountry)))
            }

            result.add(
                    IdentifiedItem(
                            it.cityId,
                            CitySingleSimpleObjectView(it.cityName, false, it.isOpeningSoon)
                    )
            )
        }
        return result
    }

    /**
     * Rebuilds each city row with its checked flag set only where the row id equals selected, so
     * with -1 no row is checked. Country headers are copied, and any other row, such as the
     * banner, passes through unchanged.
     */
    private fun mergeItemWithSelected(list: List<IdentifiedItem<Any>>, selected: Long): List<IdentifiedItem<Any>> {
        val result = ArrayList<IdentifiedItem<Any>>(list.size)
        list.forEach {
            val id = it.id
            val item = it.item
            result.add(
                    when (item) {
                        is CitySingleSimpleObjectView -> {
                            IdentifiedItem(id, CitySingleSimpleObjectView(item.city, it.id == selected, item.isOpeningSoon))
                        }
                        is CountrySimpleObjectView -> {
                            IdentifiedItem(id, CountrySimpleObjectView(item.country))
                        }
                        else -> it
                    }
            )
        }
        return result
    }

    /**
     * cityId must be present in domains, the latest accepted load, because first throws
     * NoSuchElementException otherwise.
     */
    fun onCitySelectedWithExit(cityId: Long) {
        // The selection is pushed before saving, so the row shows as checked even if the save then
        // fails.
        selectedCityId.accept(cityId)
        val domain = domains.first { it.cityId == cityId }.domainName
        viewState.showLoader()
        AnalyticsInteractor.sendEvent(CitySelectorAnalyticEvents.SAVE_CITY_ON_START)
        bindSubscriptionAsync(
                updateApplicationCityInteractor.update(cityId, LoggingContext.UNAUTHORIZED),
                {
                    AnalyticsInteractor.sendEvent(CitySelectorAnalyticEvents.SAVE_CITY_ON_START_SUCCESS)
                    viewState.hideAlert()
                    navigateToNextScreen()
                },
                {
                    AnalyticsInteractor.reportError(CitySelectorAnalyticEvents.SAVE_CITY_ON_START_ERROR, it)
                    // The alert's retry calls this method again with the same id, which repeats
                    // the lookup and the analytics event.
                    viewState.showAlert(it) { onCitySelectedWithExit(cityId) }
                    viewState.hideLoader()
                }
        )
    }

    fun onQueryChanged(query: String) {
        if (!firstSearch) {
            firstSearch = true
            AnalyticsInteractor.sendEvent(CitySelectorAnalyticEvents.START_CITY_SEARCH)
        }
        this.query.accept(query)
    }

    /**
     * Fetches the device location and maps it to a city on the io scheduler. On success a dialog
     * names that city, and only its positive action saves it. On failure an alert offers to run
     * the whole lookup again.
     */
    fun onSuggestCityClickListener() {
        AnalyticsInteractor.sendEvent(CitySelectorAnalyticEvents.AUTO_SEARCH_CITY_ON_START)
        loaderOverlayInteractor.startLoading()
        bindSubscriptionAsync(
                mobileServiceInteractor.getCurrentLocation()
                        .subscribeOn(schedulers.io())
                        .observeOn(schedulers.io())
                        .flatMap { domainsInteractor.getByCoordinates(it.latLng) }
                        .doOnError(Timber::e),
                { city ->
                    viewState.hideAlert()
                    loaderOverlayInteractor.finishLoading()
                    dialogRouter.showDialog(
                            DialogFragment.Arguments(
                                    message = resourceManager.getString(R.string.shared_nearest_office, city.title),
                                    positiveTextResId = R.string.shared_select,
                                    negativeTextResId = R.string.shared_other,
                                    positiveAction = {
                                        viewState.showLoader()
                                        onYesItMyCityClick(city)
                                    }
                            )
                    )

                },
                {
                    viewState.showAlert(it) { onSuggestCityClickListener() }
                    loaderOverlayInteractor.finishLoading()
                }
        )
    }

    /**
     * Same save-then-navigate flow as onCitySelectedWithExit, but for a city found by location. It
     * neither updates selectedCityId nor reads domains.
     */
    internal fun onYesItMyCityClick(city: City) {
        viewState.showLoader()
        bindSubscriptionAsync(
                updateApplicationCityInteractor.update(city.id, LoggingContext.UNAUTHORIZED),
                {
                    AnalyticsInteractor.sendEvent(CitySelectorAnalyticEvents.SAVE_CITY_ON_START_SUCCESS)
                    viewState.hideAlert()
                    navigateToNextScreen()
                },
                {
                    AnalyticsInteractor.reportError(CitySelectorAnalyticEvents.SAVE_CITY_ON_START_ERROR, it)
                    viewState.hideLoader()
                    viewState.showAlert(it) { onYesItMyCityClick(city) }
                }
        )
    }

    private fun navigateToWebView() {
        rootFragmentRouter.newRoot(SiteWebViewScreen())
    }

    /**
     * Marks update info as shown, replaces the navigation root with the site web view, then asks
     * for the last deep link.
     */
    private fun navigateAfterFirstStart() {
        lastUpdateInfoInteractor.setStatusShow()
        navigateToWebView()
        navigateFromLink()
    }

    /**
     * Navigation happens on both outcomes, and a failure only changes what is reported. A
     * LinkedSpecialistException is not reported as an error, while any other throwable is. Only
     * success sends the push about the added specialist.
     */
    private fun navigateToNextScreen() {
        bindSubscriptionAsync(
                profileInteractor.addPersonalSpecialistByLinkIdInCache(),
                {
                    loaderOverlayInteractor.finishLoading()
                    navigateAfterFirstStart()
                    AnalyticsInteractor.sendEvent(ProfileAnalyticsEvents.PERSONAL_MANAGER_AUTO_NOLOGIN)
                    notificationsFacade.sendPushAboutPersonalSpecialistAdd(it)
                },
                { throwable ->
                    loaderOverlayInteractor.finishLoading()
                    // LinkedSpecialistException is the one failure excluded from
                    // PERSONAL_MANAGER_LOAD_ERROR, and navigation proceeds either way.
                    if (throwable !is LinkedSpecialistException) {
                        AnalyticsInteractor.reportError(ProfileAnalyticsEvents.PERSONAL_MANAGER_LOAD_ERROR, throwable)
                    }
                    navigateAfterFirstStart()
                },
                {
                    loaderOverlayInteractor.startLoading()
                }
        )
    }

    private fun navigateFromLink() {
        deepLinkInteractor.getLastLink()
    }

    /**
     * Shown when location permission is permanently denied. OK opens the system settings through
     * the activity, and the callback given to createOpenSettingsCommand asks the view to try
     * determining the location again.
     */
    fun onPermissionAlwaysDenied() {
        dialogRouter.showDialog(
                DialogFragment.Arguments(
                        titleResId = R.string.shared_need_permissions,
                        messageResId = R.string.system_need_location_permissions,
                        positiveTextResId = R.string.shared_ok,
                        negativeTextResId = R.string.shared_cancel,
                        positiveAction = {
                            activityCommandExecutor.execute(
                                    createOpenSettingsCommand {
                                        viewState.tryDetermineLocation()
                                    }
                            )
                        }
                )
        )
    }
}
