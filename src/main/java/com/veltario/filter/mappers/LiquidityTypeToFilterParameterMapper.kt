package com.veltario.filter.mappers

import com.core.models.mnemonics.estate.LiquidityType
import com.core.stuffs.resources.ResourceManager
import com.veltario.filter.R
import com.veltario.filter.parameters.FilterParameter

class LiquidityTypeToFilterParameterMapper(
    private val resourceManager: ResourceManager
) {
    /**
     * The names of the chosen values, in list order, joined by ", "; none gives an empty value.
     */
    fun transform(from: List<LiquidityType>) = FilterParameter(
        resourceManager.getString(R.string.objects_estate_liquidity),
        from.joinToString(", ") { resourceManager.getString(it.stringRes) }
    )
}
