package com.veltario.filter.mappers

import com.veltario.models.data.newcomplex.catalog.NewComplexCatalog
import com.core.stuffs.resources.ResourceManager
import com.veltario.filter.R
import com.veltario.filter.parameters.FilterParameter

class NewComplexesToFilterParameterMapper(
    private val resourceManager: ResourceManager,
    private val newComplexes: List<NewComplexCatalog>?
) {
    /**
     * The names of the chosen complexes among the known ones, joined by ", "; ids not known are
     * left out.
     */
    fun transform(ids: List<Long>) = FilterParameter(
        resourceManager.getString(R.string.shared_new_complex),
        newComplexes.orEmpty().filter { it.id in ids }.joinToString(", ") { it.name }
    )
}
