package com.veltario.filter.mappers

import com.core.models.mnemonics.estate.NewComplexApartments
import com.core.stuffs.resources.ResourceManager
import com.veltario.filter.R
import com.veltario.filter.parameters.FilterParameter

class NewComplexApartmentsToFilterParameterMapper(
    private val resourceManager: ResourceManager
) {
    /**
     * The names of the chosen values, in list order, joined by ", "; none gives an empty value.
     */
    fun transform(from: List<NewComplexApartments>) = FilterParameter(
        resourceManager.getString(R.string.shared_type_flat),
        from.joinToString(", ") { resourceManager.getString(it.stringRes) }
    )
}
