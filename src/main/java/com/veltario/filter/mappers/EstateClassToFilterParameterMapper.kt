/*
 * Maps one estate class to a filter parameter: the by-class label as its name, and the class's own
 * name from its string resource as its value.
 */
package com.veltario.filter.mappers

import com.core.models.mnemonics.estate.EstateClass
import com.core.stuffs.resources.ResourceManager
import com.veltario.filter.R
import com.veltario.filter.parameters.FilterParameter

class EstateClassToFilterParameterMapper(
    private val resourceManager: ResourceManager
) {
    fun transform(estateClass: EstateClass) = FilterParameter(
        resourceManager.getString(R.string.shared_by_class),
        resourceManager.getString(estateClass.stringRes)
    )
}
