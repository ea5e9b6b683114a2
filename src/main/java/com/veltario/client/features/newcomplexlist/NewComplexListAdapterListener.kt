package com.veltario.client.features.newcomplexlist

/**
 * Receives actions from the new complex cards, each keyed by the complex id together with the
 * flat, house, phone or expand details.
 */
interface NewComplexListAdapterListener {

    // 1 -1М, студия - 0
    fun onFlatsClick(newComplexId: Long, roomsCount: Int, houseId: Long)

    fun onNewComplexClick(newComplexId: Long)

    fun onCallClickNewComplex(phone: String, cityId: Long, newComplexId: Long)

    fun onExpandListener(newComplexId: Long, isExpanded: Boolean)

}
