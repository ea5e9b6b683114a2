package com.veltario.filter.mappers

import com.core.models.data.builder.Builder
import com.core.stuffs.resources.ResourceManager
import com.veltario.filter.R
import com.veltario.filter.parameters.FilterParameter

class BuildersToFilterParameterMapper(
    private val resourceManager: ResourceManager,
    private val builders: List<Builder>?
) {
    /**
     * The names of the chosen builders among the known ones, joined by ", "; ids not known are
     * left out.
     */
    fun transform(ids: List<Long>) = FilterParameter(
        resourceManager.getString(R.string.shared_builder),
        builders.orEmpty().filter { it.id in ids }.joinToString(", ") { it.name.orEmpty() }
    )
}
