package com.veltario.filter.mappers

import com.core.models.mnemonics.estate.Plumbing
import com.core.stuffs.resources.ResourceManager
import com.veltario.filter.R
import com.veltario.filter.parameters.FilterParameter

class PlumbingToFilterParameterMapper(
    private val resourceManager: ResourceManager
) {
    /**
     * The names of the chosen values, in list order, joined by ", "; none gives an empty value.
     */
    fun transform(from: List<Plumbing>) = FilterParameter(
        resourceManager.getString(R.string.objects_estate_characteristic_plumbing),
        from.joinToString(", ") { resourceManager.getString(it.stringRes) }
    )
}
