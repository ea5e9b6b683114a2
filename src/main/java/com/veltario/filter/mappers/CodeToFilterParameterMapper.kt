/*
 * Maps object codes to one filter parameter whose value lists them in order, joined by ", ". An
 * empty list gives an empty value.
 */
package com.veltario.filter.mappers

import com.core.stuffs.resources.ResourceManager
import com.veltario.filter.R
import com.veltario.filter.parameters.FilterParameter

class CodeToFilterParameterMapper(
    private val resourceManager: ResourceManager
) {
    fun transform(codes: List<Long>) = FilterParameter(
        resourceManager.getString(R.string.shared_object_codes),
        codes.joinToString(", ")
    )
}
