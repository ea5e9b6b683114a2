package com.veltario.filter.mappers

import com.core.models.data.filter.Range
import com.core.stuffs.resources.ResourceManager
import com.veltario.filter.R
import com.veltario.filter.parameters.FilterParameter

class BuildYearToFilterParameterMapper(
    private val resourceManager: ResourceManager
) {
    /**
     * Each set bound is shown ("from ...", "to ..."), joined by a space; no bound gives an
     * empty value.
     */
    fun transform(range: Range<Long?>): FilterParameter {
        val parts = listOfNotNull(
            range.from?.let { resourceManager.getString(R.string.filter_year_from_value, it.toString()) },
            range.to?.let { resourceManager.getString(R.string.filter_year_to_value, it.toString()) }
        )
        return FilterParameter(resourceManager.getString(R.string.shared_build_year), parts.joinToString(" "))
    }
}
