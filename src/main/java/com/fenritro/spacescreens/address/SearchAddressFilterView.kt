package com.fenritro.spacescreens.address

import com.arellomobile.mvp.MvpView
import com.core.models.data.filter.City
import com.core.models.data.filter.Direction
import com.core.models.data.filter.District
import com.core.models.data.filter.Street
import com.core.models.space.mnemonics.objects.ObjectClass

/**
 * Every update method takes nullable values, so implementations must accept null as well as empty
 * lists and unset numbers.
 */
interface SearchAddressFilterView : MvpView {

    fun updateCity(value: City?, default: City?)

    fun updateDirections(value: List<Direction>?)

    fun updateDistricts(value: List<District>?)

    fun updateStreets(value: List<Street>?)

    fun updateNumber(objectClass: ObjectClass?, value: String?)

    fun updateChar(value: String?)

    fun updateCorpus(objectClass: ObjectClass?, value: Int?)

    fun updateBuilding(value: Int?)

    fun changeDirectionsContainerVisibility(visible: Boolean)

}
