/*
 * Builds the wall material parameter for cottage walls by joining the chosen walls' names with ",
 * " in list order. An empty list gives an empty value.
 */
package com.veltario.filter.mappers

import com.core.models.data.wall.Wall
import com.core.stuffs.resources.ResourceManager
import com.veltario.filter.R
import com.veltario.filter.parameters.FilterParameter

class WallCottagesGroupsToFilterParameterMapper(
    private val resourceManager: ResourceManager
) {
    fun transform(from: List<Wall>) = FilterParameter(
        resourceManager.getString(R.string.shared_wall_material),
        from.joinToString(", ") { it.name }
    )
}
