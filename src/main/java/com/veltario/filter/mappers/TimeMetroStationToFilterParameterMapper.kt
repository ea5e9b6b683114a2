/*
 * Turns the chosen limit on time to the metro into a filter parameter titled with the metro
 * distance. Any type other than NOT_CHOSEN shows its own string resource as the value.
 */
package com.veltario.filter.mappers

import com.core.models.mnemonics.estate.MetroTimeType
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.string.empty
import com.veltario.filter.R
import com.veltario.filter.parameters.FilterParameter

class TimeMetroStationToFilterParameterMapper(
    private val resourceManager: ResourceManager
) {
    /**
     * NOT_CHOSEN means no limit and gives an empty value.
     */
    fun transform(type: MetroTimeType) = FilterParameter(
        resourceManager.getString(R.string.shared_distance_from_metro),
        if (type == MetroTimeType.NOT_CHOSEN) String.empty() else resourceManager.getString(type.stringRes)
    )
}
