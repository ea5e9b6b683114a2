/*
 * Maps an optional polygon to the area-selected filter parameter.
 */
package com.veltario.filter.mappers

import com.core.models.data.coordinates.LatLng
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.string.empty
import com.veltario.filter.R
import com.veltario.filter.parameters.FilterParameter

class PolygoneToFilterParameterMapper(
    private val resourceManager: ResourceManager
) {
    fun transform(list: List<LatLng>?): FilterParameter = FilterParameter(
        resourceManager.getString(R.string.filter_area_selected),
        if (list == null) String.empty() else {
            // Only nullness is checked, so any non-null list, even an empty one, shows the
            // localized yes. The points are never read.
            resourceManager.getString(R.string.shared_yes) ?: String.empty()
        }
    )
}
