/*
 * Maps an optional shared property type to a parameter under the flats label, whose value is the
 * type's own string resource.
 */
package com.veltario.filter.mappers

import com.core.models.mnemonics.estate.SharedPropertyType
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.string.empty
import com.veltario.filter.R
import com.veltario.filter.parameters.FilterParameter

class SharedPropertyTypeToFilterParameterMapper(
    private val resourceManager: ResourceManager
) {

    fun transform(type: SharedPropertyType?) = FilterParameter(
        resourceManager.getString(R.string.mnemonic_flats),
        if (type == null) String.empty() else {
            // A null type gives an empty value, and a null string lookup also falls back to empty.
            resourceManager.getString(type.stringRes) ?: String.empty()
        }
    )
}
