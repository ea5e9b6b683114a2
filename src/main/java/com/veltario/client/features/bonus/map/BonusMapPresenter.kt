/*
 * Drives a map screen of bonus companies for a fixed list of company ids. On creation it loads map
 * markers for those ids, centres the map on the application city and starts a stream that turns
 * the ids picked by a marker tap into preview cards. A marker tap pushes ids into a relay. The
 * stream combines that relay with the observed companies, filters them and adds currency and the
 * cached profile setting before handing the cards to the view. If loading the companies fails, the
 * screen shows a stub, and its retry reloads the markers.
 */
package com.veltario.client.features.bonus.map

import com.arellomobile.mvp.InjectViewState
import com.core.models.data.mockup.DEFAULT_CITY_LOCATION
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.buisness.analytics.bonus.BonusAnalyticsEvent
import com.veltario.client.buisness.analytics.bonus.BonusAnalyticsParams
import com.veltario.client.buisness.bonus.BonusInteractor
import com.veltario.client.di.BonusCompaniesIds
import com.veltario.client.features.bonus.BonusHelper
import com.veltario.client.features.bonus.list.BonusCompanyDelegate
import com.veltario.client.navigation.BonusDetailsScreen
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.client.views.map.MapMarker
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.uikit.StubView
import com.talmetec.AnalyticsInteractor
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.catalogs.city.CityInteractor
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.profile.client.ProfileInteractorClient
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jakewharton.rxrelay2.BehaviorRelay
import com.yandex.mapkit.geometry.Point
import io.reactivex.rxkotlin.Observables

@InjectViewState
class BonusMapPresenter(
    private val fragmentRouter: FragmentRouter,
    private val resourceManager: ResourceManager,
    override val schedulers: SchedulersProvider,
    private val bonusInteractor: BonusInteractor,
    private val cityInteractor: CityInteractor,
    private val currencyInteractor: CurrencyInteractor,
    private val profileInteractor: ProfileInteractorClient,
    private val bonusHelper: BonusHelper,
    private val stubFacade: StubFacade,
    private val applicationCityInteractor: ApplicationCityInteractor,
    @BonusCompaniesIds private val companiesIds: List<Long>
) : RxMvpPresenter<BonusMapView>(), BonusCompanyDelegate.Listener, StubView.StubViewListener {

    /**
     * Holds the ids picked on the map. As a BehaviorRelay it starts empty, so combineLatest in
     * observeCompanies emits nothing until the first marker tap.
     */
    private val companiesIdsRelay = BehaviorRelay.create<List<Long>>()

    /**
     * Kotlin runs initializers in declaration order, so the relay above is already set when
     * observeCompanies subscribes to it. Moving this block above the field would leave it null.
     */
    init {
        getCompanies()
        getCity()
        observeCompanies()
    }

    /**
     * Pushing the tapped ids into the relay reruns the filter in observeCompanies, which then
     * shows those companies.
     */
    fun onMarkerClick(ids: List<Long>, centerPoint: Point) {
        companiesIdsRelay.accept(ids)
    }

    fun onBackClick() {
        fragmentRouter.exit()
    }

    /**
     * Controls hide only when the sheet is fully expanded. Every other sheet state keeps them
     * visible.
     */
    fun onBottomSheetStateChange(state: Int) {
        viewState.changeControlsVisibility(state != BottomSheetBehavior.STATE_EXPANDED)
    }

    fun onUnselected() {
        viewState.showCompanies(emptyList(), true)
    }

    override fun onCompanyClick(id: Long) {
        // The company is loaded only to fill the analytics params with its name and city id. The
        // event is sent once that load completes.
        bindSubscriptionAsync(bonusInteractor.getCompanyById(id)) {
            AnalyticsInteractor.sendEvent(
                BonusAnalyticsEvent.MAP_SLIDER_OPEN_DISCOUNT,
                BonusAnalyticsParams(
                    id,
                    it.name,
                    it.cityId
                ).createParamsMap()
            )
        }

        // Navigation does not wait for the load above, so the details screen opens even if it
        // fails. It receives the application city id, not the company's.
        fragmentRouter.forward(
            BonusDetailsScreen(
                companyId = id,
                cityId = applicationCityInteractor.getCityId()
            )
        )
    }

    /**
     * Emits whenever the observed companies or the picked ids change. For example, observed ids 1,
     * 2, 3 with relay [2, 5] yield only company 2, because id 5 is not in the observed set. Each
     * result then fetches the currency before mapping.
     */
    private fun observeCompanies() = bindSubscriptionAsync(
        Observables.combineLatest(
            bonusInteractor.observeByIds(companiesIds),
            companiesIdsRelay
        ) { companies, ids ->
            companies.filter { ids.contains(it.id) }
        }.flatMapSingle { companies ->
            currencyInteractor.get().map { currency ->
                val clientGlobalBonusSetting = profileInteractor.getFromCache()
                // The profile setting is read from cache on every emission, so a changed setting
                // shows up on the next company or id change.
                companies.map { company ->
                    company.toPreviewUi(clientGlobalBonusSetting, currency, resourceManager)
                }
            }
        }
    ) {
        viewState.showCompanies(it, true)
    }

    /**
     * Sends the inverse of the current flag: a company that was a favourite is set to false.
     */
    override fun onFavoriteClick(id: Long, companyHasBeenFavorite: Boolean) {
        bindSubscriptionAsync(
            bonusInteractor.setFavoriteCompany(id, !companyHasBeenFavorite)
        ) {
            // Runs only on success. It passes the previous flag and onFavoriteClick itself to the
            // helper.
            bonusHelper.showUpdateBonusFavoriteSnackBar(
                id,
                companyHasBeenFavorite,
                ::onFavoriteClick
            )
        }
    }

    override fun onStubActionClick() {
        stubFacade.onActionClick()
    }

    override fun onStubErrorActionClick() {
        // Retry reloads only the markers. The city and the company stream are not restarted.
        getCompanies()
    }

    /**
     * Flattens the markers of every company into one list, where a company may add several
     * markers. An empty id result gives an empty list.
     */
    private fun getCompanies() = bindSubscriptionAsync(
        bonusInteractor.getByIds(companiesIds),
        { companies ->
            val allMarkers = mutableListOf<MapMarker>()
            companies.forEach { company -> allMarkers.addAll(company.getMapMarkers()) }
            viewState.showMarkers(allMarkers)
        },
        {
            // A failure replaces the screen with the stub and hides the controls behind it.
            viewState.showStub(it)
            viewState.changeControlsVisibility(false)
        }
    )

    /**
     * initMap is called exactly once either way. It uses the default location when the city has no
     * coordinates or its load fails.
     */
    private fun getCity() = bindSubscriptionAsync(
        cityInteractor.singleGetById(applicationCityInteractor.getCityId()),
        { viewState.initMap(it.coordinates ?: DEFAULT_CITY_LOCATION) },
        { viewState.initMap(DEFAULT_CITY_LOCATION) }
    )
}
