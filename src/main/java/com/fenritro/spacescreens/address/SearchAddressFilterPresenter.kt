/*
 * Drives the address part of a space search filter. It keeps the address being edited in current,
 * which starts from the filter's address, and pushes it to the view. Text fields replace current
 * directly. The city, direction, district and street pickers open as selector dialogs, and their
 * results come back through the registered ResultListeners as ids wrapped in model objects.
 * Clearing the city falls back to the application's city. onDoneClick closes the dialog and
 * broadcasts current. The filter itself is only read here.
 */
package com.fenritro.spacescreens.address

import com.talmetec.AnalyticsInteractor
import com.core.models.data.filter.Address
import com.core.models.data.filter.Direction
import com.core.models.data.filter.District
import com.core.models.data.filter.Street
import com.core.models.data.filter.toFilterCity
import com.core.models.space.mnemonics.objects.ObjectClass
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.core.stuffs.resultlisteners.ResultListener
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.filter.space.SpaceSearchFilter
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.catalogs.city.CityInteractor
import com.fenritro.analytics.FilterSelectEvent
import com.fenritro.screens.address.city.CityParams
import com.fenritro.selector.SelectorScreen
import com.fenritro.spacescreens.address.direction.DirectionsParams
import com.fenritro.spacescreens.address.districts.DistrictsParams
import com.fenritro.spacescreens.address.streets.StreetsParams

class SearchAddressFilterPresenter(
	override val schedulers: SchedulersProvider,
	private val filter: SpaceSearchFilter,
	private val dialogRouter: DialogRouter,
	private val cityInteractor: CityInteractor,
	private val applicationCityInteractor: ApplicationCityInteractor
): RxMvpPresenter<SearchAddressFilterView>() {

    /**
     * Working copy of the address. Every edit replaces it with a new copy or a new Address.
     */
    private var current: Address = filter.address
    /**
     * Fallback city used when the city is cleared. It is also passed to the view alongside the
     * selected city.
     */
    private val defaultCity = applicationCityInteractor.get().toFilterCity()

	/**
	 * Only the first id of the result is used. The cast expects the selector to send a List<Long>.
	 */
	private val onCitySelected = ResultListener { result ->
		onCitySelected((result as List<Long>).first())
	}
	private val onDirectionsSelected = ResultListener {
		onDirectionsSelected(it as List<Long>)
	}
	private val onStreetsSelected = ResultListener {
		onStreetsSelected(it as List<Long>)
	}
	private val onDistrictsSelected = ResultListener {
		onDistrictsSelected(it as List<Long>)
	}

	/**
	 * Runs after the property initializers above. That way current, defaultCity and the listeners
	 * already exist when the view is filled and the listeners are registered.
	 */
	init {
        fullUpdate(current)
        updateFieldsVisibility(filter)
		registerResult(onCitySelected)
		registerResult(onDirectionsSelected)
		registerResult(onStreetsSelected)
		registerResult(onDistrictsSelected)
	}

	override fun onDestroy() {
		super.onDestroy()
		ResultBroadcasters.removeResultListener(120)
	}

	// region EVENTS
    fun onNumberChanged(s: String?) {
        // Blank input is stored as null, so "  " gives houseNumber = null. The letter below is
        // stored exactly as given.
        current = current.copy(houseNumber = if (s.isNullOrBlank()) null else s)
    }

    fun onLetterChanged(s: String?) {
        current = current.copy(houseChar = s)
    }

    fun onCorpusChanged(corpus: Int?) {
        current = current.copy(corpus = corpus)
    }

    fun onBuildingChanged(building: Int?) {
        current = current.copy(building = building)
    }

    fun onCityClick() {
        AnalyticsInteractor.sendEvent(FilterSelectEvent.OBJECTS_FILTER_CITIES_OPEN)
        // The result code taken from onCitySelected ties the selector's reply to that listener.
        // The current city id is preselected.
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

	fun onDirectionClick() {
        AnalyticsInteractor.sendEvent(FilterSelectEvent.OBJECTS_FILTER_DIRECTION_OPEN)
        dialogRouter.forward(
            SelectorScreen(
                DirectionsParams(
                    cityId = current.city.id,
                    selectedIds = current.directions?.map { it.id } ?: emptyList(),
                    resultCode = getResultCodeByListener(onDirectionsSelected)
                )
            )
        )
	}

	 fun onDistrictClick() {
         AnalyticsInteractor.sendEvent(FilterSelectEvent.OBJECTS_FILTER_DISTRICTS_OPEN)
         dialogRouter.forward(
             SelectorScreen(
                 DistrictsParams(
                     cityId = current.city.id,
                     selectedIds = current.districts.map { it.id },
                     resultCode = getResultCodeByListener(onDistrictsSelected)
                 )
             )
         )
	}

	 fun onStreetClick() {
         AnalyticsInteractor.sendEvent(FilterSelectEvent.OBJECTS_FILTER_STREETS_OPEN)
         // The selected districts are passed along so the street list can follow them. Choosing
         // new districts therefore empties the streets.
         dialogRouter.forward(
             SelectorScreen(
                 StreetsParams(
                     cityId = current.city.id,
                     districts = current.districts.map { it.id },
                     selectedIds = current.streets.map { it.id },
                     resultCode = getResultCodeByListener(onStreetsSelected)
                 )
             )
         )
	}

	fun onClearCityClick() {
        AnalyticsInteractor.sendEvent(FilterSelectEvent.OBJECTS_FILTER_CITY_CLEAR)
        // Builds a fresh Address from the default city alone, so every other field takes the
        // constructor's defaults rather than keeping its old value.
        current = Address(city = defaultCity)
        fullUpdate(current)
        updateFieldsVisibility(filter)
    }

	fun onClearDirectionClick() {
        AnalyticsInteractor.sendEvent(FilterSelectEvent.OBJECTS_FILTER_DIRECTION_CLEAR)
        // Clearing directions also clears districts, but streets are kept.
        current = current.copy (directions = emptyList(), districts = emptyList())
        fullUpdate(current)
        viewState.updateDistricts(emptyList())
	}

	fun onClearDistrictClick() {
        AnalyticsInteractor.sendEvent(FilterSelectEvent.OBJECTS_FILTER_DISTRICT_CLEAR)
        // Clearing districts also clears streets, the same as when districts are reselected.
        current = current.copy(districts = emptyList(), streets = emptyList())
        viewState.updateDistricts(emptyList())
        viewState.updateStreets(emptyList())
	}

	fun onClearStreetClick() {
        AnalyticsInteractor.sendEvent(FilterSelectEvent.OBJECTS_FILTER_STREET_CLEAR)
        current = current.copy(streets = emptyList())
        viewState.updateStreets(emptyList())
	}

	fun onDoneClick() {
        // Closes the dialog first, then broadcasts current under code 774 to whoever listens for
        // that code.
        dialogRouter.exit()
        ResultBroadcasters.sendResult(774, current)
    }

	//endregion

	// region HELPERS
	private fun fullUpdate(address: Address) {
        with(viewState) {
            updateCity(address.city, defaultCity)
            // A null directions list is shown as empty.
            updateDirections(address.directions ?: emptyList())
            updateDistricts(address.districts)
            updateStreets(address.streets)
            // Number and corpus receive the filter's object class along with their values.
            updateNumber(filter.`class`, address.houseNumber)
            updateChar(address.houseChar)
            updateCorpus(filter.`class`, address.corpus)
            updateBuilding(address.building)
        }
	}

    private fun updateFieldsVisibility(filter: SpaceSearchFilter) {
        // The directions container is shown for every object class except COTTAGES.
        viewState.changeDirectionsContainerVisibility(filter.`class` != ObjectClass.COTTAGES)
    }

	private fun onCitySelected(cityId: Long) {
		// Picking the city that is already set does nothing. Picking another one, for example 7
		// while 5 is set, replaces the whole address with one holding only city 7 and redraws the
		// view. If getById returns null, the address stays unchanged.
		if (cityId != current.city.id) {
			cityInteractor.getById(cityId)?.let {
				current = Address(city = it.toFilterCity())
                fullUpdate(current)
		        updateFieldsVisibility(filter)
			}
		}
	}

	private fun onDirectionsSelected(directions: List<Long>) {
        AnalyticsInteractor.sendEvent(FilterSelectEvent.OBJECTS_FILTER_DIRECTION_OUT)
		// Each id becomes a Direction carrying only that id. The view is updated before current.
		val selectedDirections = directions.map { Direction(it) }
		viewState.updateDirections(selectedDirections)
		current = current.copy(directions = selectedDirections)
	}

	private fun onStreetsSelected(streetIds: List<Long>) {
		val streets = streetIds.map { Street(it) }
		viewState.updateStreets(streets)
		current = current.copy(streets = streets)
	}

	private fun onDistrictsSelected(districtIds: List<Long>) {
		val districts = districtIds.map { District(it) }
		viewState.updateDistricts(districts)
		// A new district choice drops the chosen streets, because the street picker is given the
		// districts.
		viewState.updateStreets(emptyList())
		current = current.copy(districts = districts, streets = emptyList())
	}
	// endregion
}
