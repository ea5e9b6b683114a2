/*
 * Runs a city-picking dialog that lists cities grouped by country, filters them by search text,
 * and saves the city the user picks. Text from onQueryChanged goes into the query relay. After 200
 * ms with no new text, showCities reloads the rows from cityInteractor through mapItems and passes
 * them to the view. A pick from the list, or from the location-based suggestion, goes through
 * saveSelectedCity. That method marks the city at once and then persists it; on success it
 * broadcasts the result and closes the dialog, and on failure it restores the earlier mark and
 * offers a retry. newSelectedCityId is the state that mapItems reads to tick the current city.
 */
package com.veltario.client.features.cityselector.common

import com.talmetec.AnalyticsInteractor
import com.core.models.data.city.CityWithCountry
import com.core.stuffs.android.KeyboardInfoHolder
import com.core.stuffs.android.activity.aware.ActivityCommandExecutor
import com.core.stuffs.android.activity.aware.createOpenSettingsCommand
import com.core.stuffs.android.list.IdentifiedItem
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.veltario.authorizationspace.spaceenabled.CitiesWithSpaceInteractor
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.R
import com.veltario.client.buisness.analytics.cityselector.CitySelectorAnalyticEvents
import com.veltario.client.buisness.analytics.logging.LoggingContext
import com.veltario.client.buisness.catalogs.city.UpdateApplicationCityInteractor
import com.veltario.client.buisness.domains.DomainsInteractor
import com.veltario.client.features.cityselector.common.delegates.BannerObjectView
import com.veltario.client.features.cityselector.common.delegates.CitySingleSimpleObjectView
import com.veltario.client.features.cityselector.common.delegates.CountrySimpleObjectView
import com.veltario.client.navigation.RootFragmentRouter
import com.veltario.client.navigation.SiteWebViewScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.stuffs.java.string.empty
import com.veltario.coreandroid.di.CityId
import com.veltario.coreandroid.dialogs.dialog.DialogFragment
import com.veltario.coreandroid.dialogs.dialog.showDialog
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.veltario.notification.mobileservices.location.MobileServiceInteractor
import com.quararo.catalogs.city.CityInteractor
import com.jakewharton.rxrelay2.BehaviorRelay
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import timber.log.Timber

class ApplicationCitySelectorPresenter(
    private val dialogRouter: DialogRouter,
    @CityId cityIdWrapper: PrimitiveWrapper<Long>,
    private val cityInteractor: CityInteractor,
    private val resourceManager: ResourceManager,
    private val loaderOverlayInteractor: LoaderOverlayInteractor,
    private val activityCommandExecutor: ActivityCommandExecutor,
    override val schedulers: SchedulersProvider,
    private val updateApplicationCityInteractor: UpdateApplicationCityInteractor,
    private val citiesWithSpaceInteractor: CitiesWithSpaceInteractor,
    private val rootFragmentRouter: RootFragmentRouter,
    private val mobileServiceInteractor: MobileServiceInteractor,
    private val domainsInteractor: DomainsInteractor,
) : RxMvpPresenter<CitySelectorView>() {

    companion object {
        /**
         * Key under which the saved city id is sent through ResultBroadcasters after a successful
         * update.
         */
        private const val ACTION_SAVE_FROM_API = 549
        /**
         * Milliseconds of quiet the query relay waits before a search runs, so fast typing leads
         * to one lookup instead of one per keystroke.
         */
        private const val DELAY_QUERY = 200L
    }

    /**
     * City that was active when the presenter was built; saveSelectedCity copies it back into
     * newSelectedCityId when saving fails.
     */
    private val selectedCityId = cityIdWrapper.value

    /**
     * City that mapItems shows as checked; it changes before the save completes and goes back to
     * selectedCityId on error.
     */
    private var newSelectedCityId = selectedCityId

    /**
     * createDefault gives the relay a value from the start, so showCities can read query.value
     * before anything has been typed.
     */
    private var query = BehaviorRelay.createDefault("")

    /**
     * Makes MORE_CITY_SEARCH go out only once per presenter, on the first query change.
     */
    private var firstSearch = false

    init {
        AnalyticsInteractor.sendEvent(CitySelectorAnalyticEvents.OPEN_CITY_SELECTOR_FROM_MORE)
        // The relay's default value also passes the debounce, so about 200 ms after creation a
        // second load runs with scroll-to-top, following the immediate load below. Text that fails
        // queryIsValid shows the empty state without any lookup.
        query.debounce(DELAY_QUERY, TimeUnit.MILLISECONDS)
            .bindSubscriptionAsync({
                if (queryIsValid(it)) {
                    showCities(true)
                } else {
                    viewState.showEmpty()
                }
            })

        showCities()
        // Drop the search focus once the keyboard goes from open to closed
        KeyboardInfoHolder.observe().buffer(2, 1).bindSubscription {
            if (it[0].isOpen && !it[1].isOpen) {
                viewState.clearSearchFocus()
            }
        }
    }

    /**
     * Inserts a country header each time countryName differs from the previous city, so headers
     * group correctly only when the input is ordered by country. For example, [A/Oslo, A/Bergen,
     * B/Riga] gives header A, Oslo, Bergen, header B, Riga. The banner and headers all use id 0L,
     * while cities use their cityId.
     */
    fun mapItems(list: List<CityWithCountry>): List<IdentifiedItem<Any>> {
        val items: MutableList<IdentifiedItem<Any>> = ArrayList()
        var countryName: String = String.empty()
        // An empty list gives a null here, so no banner is added and the result stays empty, which
        // lets showCities show the empty state.
        if (list.firstOrNull()?.isSearched == false) items.add(IdentifiedItem(0L, BannerObjectView))
        for (city in list) {
            if (city.countryName != countryName) {
                countryName = city.countryName
                items.add(IdentifiedItem(0L, CountrySimpleObjectView(countryName)))
            }
            items.add(
                IdentifiedItem(
                    city.cityId,
                    CitySingleSimpleObjectView(
                        city.cityName,
                        city.cityId == newSelectedCityId,
                        city.isOpeningSoon
                    )
                )
            )
        }
        return items
    }

    fun onCitySelected(cityId: Long) {
        AnalyticsInteractor.sendEvent(CitySelectorAnalyticEvents.SAVE_CITY_ON_MORE)
        newSelectedCityId = cityId
        saveSelectedCity(cityId)
    }

    fun onQueryChanged(query: String) {
        if (!firstSearch) {
            firstSearch = true
            AnalyticsInteractor.sendEvent(CitySelectorAnalyticEvents.MORE_CITY_SEARCH)
        }
        // Only feeds the relay; the lookup itself happens in the debounced subscription set up in
        // init.
        this.query.accept(query)
    }

    fun onBackPress() {
        dialogRouter.exit()
    }

    // Queries starting with '.' or '/' are not searched
    private fun queryIsValid(query: String): Boolean = !query.matches("^(\\.|/).*".toRegex())

    /**
     * Gets the device location, resolves it to the nearest city through domainsInteractor, and
     * asks the user to confirm it in a dialog; confirming goes through saveSelectedCity. The
     * loader started here is finished in both branches, and the retry on the error alert calls
     * this method again.
     */
    fun onSuggestCityClickListener() {
        AnalyticsInteractor.sendEvent(CitySelectorAnalyticEvents.AUTO_SEARCH_CITY_ON_MORE)
        loaderOverlayInteractor.startLoading()
        // flatMap starts the coordinate lookup only after a location arrives, so a failure in
        // either step reaches the error branch, and doOnError logs it first.
        mobileServiceInteractor.getCurrentLocation()
            .flatMap { domainsInteractor.getByCoordinates(it.latLng) }
            .doOnError(Timber::e)
            .bindSubscriptionAsync(
                { city ->
                    viewState.hideAlert()
                    loaderOverlayInteractor.finishLoading()
                    dialogRouter.showDialog(
            DialogFragment.Arguments(
                            message = resourceManager.getString(
                                R.string.shared_nearest_office,
                                city.title
                            ),
                            positiveTextResId = R.string.shared_select,
                            negativeTextResId = R.string.shared_other,
                            positiveAction = { saveSelectedCity(city.id) },
                        )
                    )
                },
                {
                    loaderOverlayInteractor.finishLoading()
                    viewState.showAlert(
                        error = it,
                        listener = { onSuggestCityClickListener() }
                    )
                }
            )
    }

    /**
     * Reads the relay's current value directly, not the debounced one, so every call searches with
     * the latest text. When there are no rows, the empty state is shown instead of an empty list.
     */
    private fun showCities(isNeedScrollToTop: Boolean = false) =
        cityInteractor.findWithCountryByNames(query.value as String)
            .map(::mapItems)
            .bindSubscriptionAsync({
                if (it.isEmpty())
                    viewState.showEmpty()
                else
                    viewState.setData(it)
                // Only the debounced search asks for this, so a reload after a save keeps the
                // scroll position.
                if (isNeedScrollToTop) viewState.scrollToTop()
            })

    /**
     * Offers to open the system settings, passing a callback that asks the view to try finding the
     * location again.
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
                        createOpenSettingsCommand { viewState.tryDetermineLocation() }
                    )
                },
            )
        )
    }

    /**
     * Updates the mark and redraws first, so the tick moves before the update answers. On failure
     * the old city is restored and redrawn, and the alert's retry repeats the save with the same
     * cityId.
     */
    private fun saveSelectedCity(cityId: Long) {
        newSelectedCityId = cityId
        loaderOverlayInteractor.startLoading()
        showCities()
        updateApplicationCityInteractor.update(cityId, LoggingContext.MORE).bindSubscriptionAsync(
            {
                AnalyticsInteractor.sendEvent(CitySelectorAnalyticEvents.SAVE_CITY_ON_MORE_SUCCESS)
                loaderOverlayInteractor.finishLoading()
                // Sent before navigateAfterCitySelect closes the dialog.
                ResultBroadcasters.sendResult(ACTION_SAVE_FROM_API, cityId)
                navigateAfterCitySelect()
            },
            {
                AnalyticsInteractor.reportError(
                    CitySelectorAnalyticEvents.SAVE_CITY_ON_MORE_ERROR,
                    it
                )
                loaderOverlayInteractor.finishLoading()
                newSelectedCityId = selectedCityId
                showCities()
                viewState.showAlert(
                    error = it,
                    listener = { saveSelectedCity(cityId) },
                )
            }
        )
    }

    /**
     * Always closes the dialog; when isSpaceCity reports true, it also replaces the root screen
     * with SiteWebViewScreen.
     */
    private fun navigateAfterCitySelect() {
        dialogRouter.exit()
        if (citiesWithSpaceInteractor.isSpaceCity()) {
            rootFragmentRouter.newRoot(SiteWebViewScreen())
        }
    }
}
