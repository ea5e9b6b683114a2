package com.veltario.filter.mappers

import com.core.models.data.filter.Range
import com.core.stuffs.resources.ResourceManager
import com.veltario.filter.R
import com.veltario.filter.parameters.FilterParameter

class SquareToFilterParameterMapper(
    private val resourceManager: ResourceManager
) {
    /**
     * Each set bound is shown ("from ...", "to ..."), joined by a space, in square metres; no bound gives an
     * empty value.
     */
    fun transform(range: Range<Long?>): FilterParameter {
        val parts = listOfNotNull(
            range.from?.let { resourceManager.getString(R.string.filter_from_value, resourceManager.getString(R.string.filter_square_meter, it.toString())) },
            range.to?.let { resourceManager.getString(R.string.filter_to_value, resourceManager.getString(R.string.filter_square_meter, it.toString())) }
        )
        return FilterParameter(resourceManager.getString(R.string.shared_area), parts.joinToString(" "))
    }
}
