/*
 * Summarises the chosen room counts as a labelled filter parameter, using the digits 1 to 4.
 */
package com.veltario.filter.mappers

import com.core.models.data.filter.RoomsCount
import com.core.stuffs.resources.ResourceManager
import com.veltario.filter.R
import com.veltario.filter.parameters.FilterParameter

/**
 * The order comes from the fixed sequence of checks, not from the order in which flags were set.
 * With two and four set, the value is "2, 4".
 */
class RoomsCountToFilterParameterMapper(
    private val resourceManager: ResourceManager
) {
    /**
     * The chosen room counts in ascending order, e.g. "1, 3"; none gives an empty value.
     */
    fun transform(roomsCount: RoomsCount) = FilterParameter(
        resourceManager.getString(R.string.shared_rooms_count),
        listOfNotNull(
            "1".takeIf { roomsCount.one },
            "2".takeIf { roomsCount.two },
            "3".takeIf { roomsCount.three },
            "4".takeIf { roomsCount.four }
        ).joinToString(", ")
    )
}
