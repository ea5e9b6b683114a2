package com.veltario.client.navigation

import androidx.fragment.app.Fragment

import com.core.models.mnemonics.estate.EstateClass
import com.veltario.client.smartnavigation.FragmentScreen

/**
 * Opens an object by its class: a new complex, a flat in one, a cottage village, or else an estate.
 */
class ObjectScreen(
    private val objectId: Long,
    private val estateClass: EstateClass?
) : FragmentScreen() {

    override fun create(): Fragment = when (estateClass) {
        EstateClass.NEW_HOUSES -> NewComplexScreen(objectId, isSearchByFilter = false)
        EstateClass.NEW_FLATS -> DetailedFlatScreen(objectId, shouldDisplayNewComplex = true, isSearchByFilter = false)
        EstateClass.COTTAGE_VILLAGE -> CottageVillageScreen(objectId)
        else -> EstateScreen(objectId)
    }.create()
}
