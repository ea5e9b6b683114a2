/*
 * Lists the updates the address filter screen accepts: the chosen and default city, the lists of
 * directions, districts and streets, the house number parts and whether the directions container
 * is shown. SearchAddressFilterView$$State queues these calls and replays them to views.
 */
package com.fenritro.spacescreens.address

import com.arellomobile.mvp.MvpView
import com.core.models.data.filter.City
import com.core.models.data.filter.Direction
import com.core.models.data.filter.District
import com.core.models.data.filter.Street
import com.core.models.space.mnemonics.objects.ObjectClass

/**
 * The address filter's fields; numbers, the house letter and the building may be unset.
 */
interface SearchAddressFilterView : MvpView {

    fun updateCity(value: City, default: City)

    fun updateDirections(value: List<Direction>)

    fun updateDistricts(value: List<District>)

    fun updateStreets(value: List<Street>)

    fun updateNumber(objectClass: ObjectClass, value: String?)

    fun updateChar(value: String?)

    fun updateCorpus(objectClass: ObjectClass, value: Int?)

    fun updateBuilding(value: Int?)

    fun changeDirectionsContainerVisibility(visible: Boolean)

}
