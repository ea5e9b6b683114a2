/*
 * Pairs the localized cadastral number label with the given number, and uses an empty value when
 * the number is null.
 */
package com.veltario.filter.mappers

import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.string.empty
import com.veltario.filter.R
import com.veltario.filter.parameters.FilterParameter

class CadastralNumberToFilterParameterMapper(
    private val resourceManager: ResourceManager
) {

    fun transform(cadastralNumber: String?) = FilterParameter(
        resourceManager.getString(R.string.shared_cadastral_number),
        cadastralNumber ?: String.empty()
    )
}
