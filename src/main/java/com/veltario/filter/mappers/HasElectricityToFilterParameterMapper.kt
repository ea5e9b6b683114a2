package com.veltario.filter.mappers

import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.string.empty
import com.veltario.filter.R
import com.veltario.filter.parameters.FilterParameter

class HasElectricityToFilterParameterMapper(
    private val resourceManager: ResourceManager
) {
    /**
     * A set flag shows "yes"; an unset one gives an empty value, so the parameter is dropped.
     */
    fun transform(isChecked: Boolean) = FilterParameter(
        resourceManager.getString(R.string.shared_electricity),
        if (isChecked) resourceManager.getString(R.string.shared_yes) else String.empty()
    )
}
