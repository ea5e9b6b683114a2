/*
 * Declares the display callbacks the address-filter presenter calls. Value setters fill each field
 * from the edited address, and visibility toggles show or hide the field groups.
 */
package com.fenritro.address

import com.arellomobile.mvp.MvpView
import com.core.models.data.filter.City
import com.core.models.data.filter.District
import com.core.models.data.filter.Street
import com.core.models.data.filter.Tract
import com.core.models.mnemonics.estate.EstateClass

interface SearchAddressFilterView : MvpView {

    /**
     * Receives the default city together with the selected one.
     */
    fun updateCity(city: City, defaultCity: City)

    fun updateTracts(tracts: List<Tract>)

    fun updateDistricts(districts: List<District>)

    fun updateStreets(streets: List<Street>)

    /**
     * The number and corpus setters receive the estate class along with their value.
     */
    fun updateNumber(estateClass: EstateClass, houseNumber: String?)

    fun updateChar(houseChar: String?)

    fun updateCorpus(estateClass: EstateClass, corpus: Int?)

    fun updateBuilding(building: Int?)

    fun updateLandNumber(landNumber: String?)

    /**
     * Each flag comes from the visibility rules the presenter computes for the current city and
     * filter.
     */
    fun changeTractVisibility(show: Boolean)

    fun changeLandNumberContainerVisibility(show: Boolean)

    fun changeStreetContainerVisibility(show: Boolean)

    fun changeHouseNumbersContainerVisibility(show: Boolean)

    fun changeHouseTitleVisibility(show: Boolean)

    fun changeShortHouseNumbersContainerVisibility(show: Boolean)
}
