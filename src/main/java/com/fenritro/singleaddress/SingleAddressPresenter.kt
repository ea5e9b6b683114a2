/*
 * Keeps the address being edited in a relay that starts from the injected address. Each input
 * handler copies the latest value with one field changed and pushes the copy back. Only emissions
 * whose city or street id differs from the previous one reach fullUpdate, which redraws every
 * field. The city and street pickers open as selector dialogs, and their picked ids come back
 * through the two result listeners. Done broadcasts the current address and closes the dialog.
 */
package com.fenritro.singleaddress

import com.core.models.data.address.SingleAddress
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.core.stuffs.resultlisteners.ResultListener
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.catalogs.city.CityInteractor
import com.quararo.catalogs.street.StreetInteractor
import com.jakewharton.rxrelay2.BehaviorRelay
import com.fenritro.SingleAddressArguments
import com.fenritro.analytics.FilterSelectEvent
import com.fenritro.screens.address.city.CityParams
import com.fenritro.screens.address.street.StreetParams
import com.fenritro.selector.SelectorScreen

class SingleAddressPresenter(@SingleAddressArguments arguments: SingleAddressFragment.Arguments,
                             override val schedulers: SchedulersProvider,
                             private val singleAddress: SingleAddress,
                             private val dialogRouter: DialogRouter,
                             private val cityInteractor: CityInteractor,
                             private val streetInteractor: StreetInteractor,
                             private val applicationCityInteractor: ApplicationCityInteractor
) : RxMvpPresenter<SingleAddressView>() {

    /**
     * Created with a default value, so the value!! reads below have a value to read from
     * construction onward.
     */
    private var current = BehaviorRelay.createDefault(singleAddress)

    /**
     * Read once at construction; clearing the city resets to it, and every city redraw passes it
     * to the view.
     */
    private val defaultCity = applicationCityInteractor.get()

    /**
     * Accepts only a List result and uses its first id, so an empty list or any other type is
     * ignored.
     */
    private val onCitySelected : ResultListener = ResultListener {
        (it as? List<Long>)?.firstOrNull()?.let { id ->
            onCitySelected(id)
        }
    }

    private val onStreetSelected : ResultListener = ResultListener {
        (it as? List<Long>)?.firstOrNull()?.let { id ->
            onStreetSelected(id)
        }
    }

    init {
        viewState.structure(arguments)

        // Editing only the house number emits a new value, but the comparator sees the same city
        // and street ids and skips the redraw; picking another street passes through.
        bindSubscriptionAsync(
                current.distinctUntilChanged { old, new -> old.city.id == new.city.id && old.street?.id == new.street?.id },
                ::fullUpdate
        )

        registerResult(onCitySelected)
        registerResult(onStreetSelected)
    }

    /**
     * A null or blank number is stored as null.
     */
    fun onNumberChanged(number: String?) {
        current.value!!.copy(
                houseNumber = number?.takeIf { it.isNotBlank() }
        ).let {
            current.accept(it)
        }
    }

    /**
     * Unlike the number, the letter is stored as given, blank included.
     */
    fun onLetterChanged(letter: String?) {
        current.value!!.copy(
                houseChar = letter
        ).let {
            current.accept(it)
        }
    }

    fun onCorpusChanged(corpus: Int?) {
        current.value!!.copy(
                corpus = corpus
        ).let {
            current.accept(it)
        }
    }

    fun onBuildingChanged(building: Int?) {
        current.value!!.copy(
                building = building
        ).let {
            current.accept(it)
        }
    }

    /**
     * The current city id is sent as the preselected item.
     */
    fun onCityClick() {
        dialogRouter.forward(
                SelectorScreen(CityParams(
                        selectedIds = listOf(current.value!!.city.id),
                        resultCode = getResultCodeByListener(onCitySelected),
                        onQueryChangedEventName = FilterSelectEvent.OBJECTS_FILTER_CITY_SEARCH.eventName
                ))
        )
    }

    fun onStreetClick() {
        // The street list is scoped to the current city, and selectedIds is empty when no street
        // is set.
        dialogRouter.forward(
                SelectorScreen(StreetParams(
                        cityId = current.value!!.city.id,
                        selectedIds = current.value!!.street.let { listOfNotNull(it?.id) },
                        resultCode = getResultCodeByListener(onStreetSelected)
                ))
        )
    }

    /**
     * Builds a new address from the default city alone, so street and house fields are dropped
     * too.
     */
    fun onClearCityClick() {
        // Сбрасываем на дефолтный город
        current.value!!.let {
            current.accept(SingleAddress(defaultCity))
        }
    }

    fun onClearStreetClick() {
        current.value!!.copy(
                street = null
        ).let {
            current.accept(it)
        }
    }

    fun onDoneClick() {
        // Sends the current address under a fixed result code before leaving the dialog.
        ResultBroadcasters.sendResult(31121994, current.value!!)
        dialogRouter.exit()
    }

    fun fullUpdate(singleAddress: SingleAddress) {
        viewState.updateCity(singleAddress.city, defaultCity)
        viewState.updateStreet(singleAddress.street)
        viewState.updateNumber(singleAddress.houseNumber)
        viewState.updateChar(singleAddress.houseChar)
        viewState.updateCorpus(singleAddress.corpus)
        viewState.updateBuilding(singleAddress.building)
    }

    private fun onCitySelected(id: Long) {
        // Reselecting the current city returns early, so street and house fields survive.
        if (id == current.value!!.city.id) {
            return
        }

        // A different city starts a fresh address and drops every other field; a null lookup
        // leaves the value unchanged.
        cityInteractor.getById(id)?.let { selectedCity ->
            current.accept(SingleAddress(selectedCity))
        }
    }

    private fun onStreetSelected(id: Long) {
        // Unlike the city path, the lookup result goes straight into street, and house fields are
        // kept.
        streetInteractor.getById(id).let {
            current.accept(current.value!!.copy(
                    street = it
            ))
        }
    }
}
