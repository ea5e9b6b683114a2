/*
 * Drives an address-filter dialog. It holds the address being edited in current, seeded from the
 * search filter, mirrors it into the view and hands it back when the user finishes. Field edits
 * replace current with a modified copy. Picker clicks open selector screens whose results return
 * through registered result listeners, each tied to its screen by a result code. A city change
 * rebuilds the whole address and recomputes which field groups are shown, while tract and district
 * picks clear the level below them.
 */
package com.fenritro.address

import com.talmetec.AnalyticsInteractor
import com.core.models.data.filter.Address
import com.core.models.data.filter.District
import com.core.models.data.filter.Street
import com.core.models.data.filter.Tract
import com.core.models.data.filter.toFilterCity
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.core.stuffs.resultlisteners.ResultListener
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.filter.FilterOptionsVisibilityInteractor
import com.veltario.filter.SearchFilter
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.catalogs.city.CityInteractor
import com.fenritro.analytics.FilterSelectEvent
import com.fenritro.screens.address.city.CityParams
import com.fenritro.screens.address.district.DistrictsParams
import com.fenritro.screens.address.street.StreetsParams
import com.fenritro.screens.address.trakt.TractsParams
import com.fenritro.selector.SelectorScreen

class SearchAddressFilterPresenter(
    override val schedulers: SchedulersProvider,
    private val filter: SearchFilter,
    private val dialogRouter: DialogRouter,
    private val cityInteractor: CityInteractor,
    applicationCityInteractor: ApplicationCityInteractor,
    private val filterOptionsVisibilityInteractor: FilterOptionsVisibilityInteractor
) : RxMvpPresenter<SearchAddressFilterView>() {

    /**
     * Each listener casts the broadcast payload to a list of ids, and getResultCodeByListener
     * supplies the code that links a listener to the selector screen it answers.
     */
    private val onStreetsSelected = ResultListener { ids -> onStreetsSelected(ids as List<Long>) }
    private val onDistrictsSelected = ResultListener { ids -> onDistrictsSelected(ids as List<Long>) }
    private val onTractsSelected = ResultListener { ids -> onTractsSelected(ids as List<Long>) }
    /**
     * Only the first id is used, and first() throws on an empty list.
     */
    private val onCitySelected = ResultListener { ids -> onCitySelected((ids as List<Long>).first()) }

    private lateinit var current: Address

    /**
     * Computed once at construction and declared above init, so it is already set when fullUpdate
     * reads it during init.
     */
    private val defaultCity = applicationCityInteractor.get().toFilterCity()

    init {
        // current must be assigned before updateFieldsVisibility runs, because that method reads
        // the city id from current rather than from its argument.
        current = filter.address
        fullUpdate(current)
        updateFieldsVisibility(filter)

        registerResult(onCitySelected)
        registerResult(onStreetsSelected)
        registerResult(onDistrictsSelected)
        registerResult(onTractsSelected)
    }

    override fun onDestroy() {
        super.onDestroy()
        ResultBroadcasters.removeResultListener(120)
    }

    fun onNumberChanged(number: String?) {
        // Blank input is stored as null, so "  " clears the number while "12" is kept as is.
        current = current.copy(houseNumber = number?.takeIf { it.isNotBlank() })
    }

    fun onLetterChanged(letter: String?) {
        current = current.copy(houseChar = letter)
    }

    fun onCorpusChanged(corpus: Int?) {
        current = current.copy(corpus = corpus)
    }

    fun onBuildingChanged(building: Int?) {
        current = current.copy(building = building)
    }

    fun onLandNumberChanged(landNumber: String?) {
        current = current.copy(landNumber = landNumber?.takeIf { it.isNotBlank() })
    }

    fun onCityClick() {
        AnalyticsInteractor.sendEvent(FilterSelectEvent.OBJECTS_FILTER_CITIES_OPEN)
        // The current city id is passed as the only preselected entry.
        dialogRouter.forward(
            SelectorScreen(
                CityParams(
                    selectedIds = listOf(current.city.id),
                    resultCode = getResultCodeByListener(onCitySelected),
                    onQueryChangedEventName = FilterSelectEvent.OBJECTS_FILTER_CITY_SEARCH.eventName
                )
            )
        )
    }

    fun onTractClick() {
        AnalyticsInteractor.sendEvent(FilterSelectEvent.OBJECTS_FILTER_TRAKTS_OPEN)
        dialogRouter.forward(
            SelectorScreen(
                TractsParams(
                    cityId = current.city.id,
                    selectedIds = current.tracts.map { it.id },
                    resultCode = getResultCodeByListener(onTractsSelected)
                )
            )
        )
    }

    fun onDistrictClick() {
        AnalyticsInteractor.sendEvent(FilterSelectEvent.OBJECTS_FILTER_DISTRICTS_OPEN)
        // The chosen tract ids are passed along with the city and the district selection.
        dialogRouter.forward(
            SelectorScreen(
                DistrictsParams(
                    cityId = current.city.id,
                    tracts = current.tracts.map { it.id },
                    selectedIds = current.districts.map { it.id },
                    resultCode = getResultCodeByListener(onDistrictsSelected)
                )
            )
        )
    }

    fun onStreetClick() {
        AnalyticsInteractor.sendEvent(FilterSelectEvent.OBJECTS_FILTER_STREETS_OPEN)
        // The district ids are passed along with the city, so the street picker receives the
        // current parent selection.
        dialogRouter.forward(
            SelectorScreen(
                StreetsParams(
                    cityId = current.city.id,
                    selectedIds = current.streets.map { it.id },
                    districts = current.districts.map { it.id },
                    resultCode = getResultCodeByListener(onStreetsSelected)
                )
            )
        )
    }

    fun onClearCityClick() {
        AnalyticsInteractor.sendEvent(FilterSelectEvent.OBJECTS_FILTER_CITY_CLEAR)
        // Resets current to a fresh Address holding only the default city, which drops tracts,
        // districts, streets and every house field. It then redraws all fields and recomputes
        // visibility for that city.
        current = Address(city = defaultCity)
        fullUpdate(current)
        updateFieldsVisibility(filter)
    }

    fun onClearTractClick() {
        AnalyticsInteractor.sendEvent(FilterSelectEvent.OBJECTS_FILTER_TRAKT_CLEAR)
        // Only the tract list is cleared here, and the district and street lists are left as they
        // are.
        current = current.copy(tracts = emptyList())
        viewState.updateTracts(emptyList())
    }

    fun onClearDistrictClick() {
        AnalyticsInteractor.sendEvent(FilterSelectEvent.OBJECTS_FILTER_DISTRICT_CLEAR)
        current = current.copy(districts = emptyList())
        viewState.updateDistricts(emptyList())
    }

    fun onClearStreetClick() {
        AnalyticsInteractor.sendEvent(FilterSelectEvent.OBJECTS_FILTER_STREET_CLEAR)
        current = current.copy(streets = emptyList())
        viewState.updateStreets(emptyList())
    }

    fun onDoneClick() {
        // Closes the dialog first and then broadcasts current under result code 774.
        dialogRouter.exit()
        ResultBroadcasters.sendResult(
            774,
            current
        )
    }

    /**
     * Pushes every part of the address to the view, and the number and corpus setters also receive
     * the filter's estate class.
     */
    private fun fullUpdate(address: Address) {
        with(viewState) {
            updateCity(address.city, defaultCity)
            updateTracts(address.tracts)
            updateDistricts(address.districts)
            updateStreets(address.streets)
            updateNumber(filter.estateClass, address.houseNumber)
            updateChar(address.houseChar)
            updateCorpus(filter.estateClass, address.corpus)
            updateBuilding(address.building)
            updateLandNumber(address.landNumber)
        }
    }

    private fun updateFieldsVisibility(filter: SearchFilter) {
        // Visibility is looked up from the city in current together with the filter.
        val visibility = filterOptionsVisibilityInteractor.get(current.city.id, filter)
        with(viewState) {
            changeTractVisibility(visibility.showTract)
            changeLandNumberContainerVisibility(visibility.showLandNumberContainer)
            changeStreetContainerVisibility(visibility.showStreetContainer)
            changeHouseNumbersContainerVisibility(visibility.showHouseNumbersContainer)
            changeHouseTitleVisibility(visibility.showHouseTitle)
            changeShortHouseNumbersContainerVisibility(visibility.showShortHouseNumbersContainer)
        }
    }

    private fun onCitySelected(id: Long) {
        // Choosing the city that is already selected returns early and keeps tracts, districts,
        // streets and house fields. For example, if the current city is 5 and 5 is picked again,
        // nothing changes.
        if (id == current.city.id) return
        // An id for which getById returns null leaves everything unchanged. A known id replaces
        // the whole address with a fresh one for that city.
        cityInteractor.getById(id)?.let {
            current = Address(city = it.toFilterCity())
            fullUpdate(current)
            updateFieldsVisibility(filter)
        }
    }

    private fun onStreetsSelected(ids: List<Long>) {
        // A street pick replaces the previous street list outright.
        viewState.updateStreets(ids.map { Street(it) })
        current = current.copy(streets = ids.map { Street(it) })
    }

    private fun onDistrictsSelected(ids: List<Long>) {
        viewState.updateDistricts(ids.map { District(it) })
        viewState.updateStreets(emptyList())
        // A new district selection clears streets, both in the view and in current.
        current = current.copy(districts = ids.map { District(it) }, streets = emptyList())
    }

    private fun onTractsSelected(ids: List<Long>) {
        viewState.updateTracts(ids.map { Tract(it) })
        viewState.updateDistricts(emptyList())
        // A new tract selection clears districts, but streets are kept.
        current = current.copy(tracts = ids.map { Tract(it) }, districts = emptyList())
    }
}
