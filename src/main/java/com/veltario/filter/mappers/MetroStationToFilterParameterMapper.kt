package com.veltario.filter.mappers

import com.core.stuffs.resources.ResourceManager
import com.quararo.catalogs.metro.MetroStationInteractor
import com.veltario.filter.R
import com.veltario.filter.parameters.FilterParameter

class MetroStationToFilterParameterMapper(
    private val resourceManager: ResourceManager,
    private val metroStationInteractor: MetroStationInteractor
) {
    /**
     * The names of the chosen stations joined by ", "; none gives an empty value.
     */
    fun transform(ids: List<Long>) = FilterParameter(
        resourceManager.getString(R.string.shared_metro),
        if (ids.isEmpty()) "" else metroStationInteractor.getByIds(ids).joinToString(", ") { it.name }
    )
}
