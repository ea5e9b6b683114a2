package com.veltario.filter.mappers

import com.core.models.mnemonics.estate.Repairs
import com.core.stuffs.resources.ResourceManager
import com.veltario.filter.R
import com.veltario.filter.parameters.FilterParameter

class RepairToFilterParameterMapper(
    private val resourceManager: ResourceManager
) {
    /**
     * The names of the chosen values, in list order, joined by ", "; none gives an empty value.
     */
    fun transform(from: List<Repairs>) = FilterParameter(
        resourceManager.getString(R.string.shared_repair),
        from.joinToString(", ") { resourceManager.getString(it.stringRes) }
    )
}
