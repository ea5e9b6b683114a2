package com.veltario.filter.mappers

import com.core.models.mnemonics.estate.Amenity
import com.core.stuffs.resources.ResourceManager
import com.veltario.filter.R
import com.veltario.filter.parameters.FilterParameter

class AmenityToFilterParameterMapper(
    private val resourceManager: ResourceManager
) {
    /**
     * The names of the chosen values, in list order, joined by ", "; none gives an empty value.
     */
    fun transform(from: List<Amenity>) = FilterParameter(
        resourceManager.getString(R.string.filter_by_amenity),
        from.joinToString(", ") { resourceManager.getString(it.stringRes) }
    )
}
