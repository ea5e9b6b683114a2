package com.veltario.filter.mappers

import com.core.models.space.mnemonics.objects.Line
import com.core.stuffs.resources.ResourceManager
import com.veltario.filter.R
import com.veltario.filter.parameters.FilterParameter

class LineToFilterParameterMapper(
    private val resourceManager: ResourceManager
) {
    /**
     * The names of the chosen values, in list order, joined by ", "; none gives an empty value.
     */
    fun transform(from: List<Line>) = FilterParameter(
        resourceManager.getString(R.string.filter_by_line_title),
        from.joinToString(", ") { resourceManager.getString(it.res) }
    )
}
