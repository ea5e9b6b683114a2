/*
 * Builds the wall material parameter from the chosen wall groups by passing their count into a
 * formatted string. For example, three groups pass "3" into shared_selected_item.
 */
package com.veltario.filter.mappers

import com.core.models.data.wall.WallGroup
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.string.empty
import com.veltario.filter.R
import com.veltario.filter.parameters.FilterParameter

class WallGroupsToFilterParameterMapper(
    private val resourceManager: ResourceManager
) {
    /**
     * Shows how many wall groups are chosen; none gives an empty value.
     */
    fun transform(from: List<WallGroup>) = FilterParameter(
        resourceManager.getString(R.string.shared_wall_material),
        if (from.isEmpty()) String.empty() else resourceManager.getString(R.string.shared_selected_item, from.size.toString())
    )
}
