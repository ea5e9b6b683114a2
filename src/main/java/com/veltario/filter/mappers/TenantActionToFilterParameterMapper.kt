/*
 * Turns the chosen deal action into a filter parameter titled with the deal type. Its value is the
 * action's own string resource.
 */
package com.veltario.filter.mappers

import com.core.models.mnemonics.estate.TenantAction
import com.core.stuffs.resources.ResourceManager
import com.veltario.filter.R
import com.veltario.filter.parameters.FilterParameter

class TenantActionToFilterParameterMapper(
    private val resourceManager: ResourceManager
) {
    fun transform(action: TenantAction) = FilterParameter(
        resourceManager.getString(R.string.shared_deal_type),
        resourceManager.getString(action.stringRes)
    )
}
