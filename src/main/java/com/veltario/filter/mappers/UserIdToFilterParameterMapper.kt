/*
 * Builds the realtor-code filter parameter from a nullable code. A code shows its decimal digits,
 * so 1042 gives "1042", and null gives an empty value.
 */
package com.veltario.filter.mappers

import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.string.empty
import com.veltario.filter.R
import com.veltario.filter.parameters.FilterParameter

class UserIdToFilterParameterMapper(
    private val resourceManager: ResourceManager
) {
    fun transform(code: Long?) = FilterParameter(
        resourceManager.getString(R.string.filter_by_realtor_code),
        code?.toString() ?: String.empty()
    )
}
