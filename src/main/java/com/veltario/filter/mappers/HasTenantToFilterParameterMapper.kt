package com.veltario.filter.mappers

import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.string.empty
import com.veltario.filter.R
import com.veltario.filter.parameters.FilterParameter

class HasTenantToFilterParameterMapper(
    private val resourceManager: ResourceManager
) {
    /**
     * A set flag shows "yes"; an unset one gives an empty value, so the parameter is dropped.
     */
    fun transform(isChecked: Boolean) = FilterParameter(
        resourceManager.getString(R.string.objects_estate_characteristic_has_renter),
        if (isChecked) resourceManager.getString(R.string.shared_yes) else String.empty()
    )
}
