package com.veltario.filter

import com.core.models.data.estate.FilterOptionsVisibility
import com.core.models.mnemonics.estate.EstateClass
import com.quararo.catalogs.estatefilter.FilterOptionsVisibilityRepository

/**
 * The address fields a city offers for the filter's class: street and house fields follow the
 * city's stored flags for flats, houses or offices; other classes keep the defaults.
 */
class FilterOptionsVisibilityInteractorImpl(
    private val repository: FilterOptionsVisibilityRepository
) : FilterOptionsVisibilityInteractor {

    override fun getById(locationId: Long): FilterOptionsVisibility? = repository.getById(locationId)

    override fun get(locationId: Long, filter: SearchFilter): FilterOptionsVisibleFields {
        val visibility = getById(locationId) ?: return FilterOptionsVisibleFields()
        val (street, house) = when (filter.`class`) {
            EstateClass.FLATS, EstateClass.NEW_HOUSES -> visibility.streetFlats to visibility.houseFlats
            EstateClass.COTTAGES -> visibility.streetCottages to visibility.houseCottages
            EstateClass.COMMERCIAL -> visibility.streetOffices to visibility.houseOffices
            else -> return FilterOptionsVisibleFields()
        }
        return FilterOptionsVisibleFields(
            showStreetContainer = street,
            showHouseNumbersContainer = house,
            showHouseTitle = house,
            showShortHouseNumbersContainer = house
        )
    }
}
