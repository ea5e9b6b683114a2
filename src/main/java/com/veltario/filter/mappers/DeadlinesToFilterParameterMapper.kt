/*
 * Turns a list of deadlines into one filter parameter under the deadline label.
 */
package com.veltario.filter.mappers

import com.core.models.data.deadline.Deadline
import com.core.stuffs.resources.ResourceManager
import com.veltario.filter.R
import com.veltario.filter.parameters.FilterParameter

class DeadlinesToFilterParameterMapper(
    private val resourceManager: ResourceManager
) {
    fun transform(from: List<Deadline>): FilterParameter {
        return FilterParameter(
            resourceManager.getString(R.string.shared_deadline_simple),
            from.map {
                // Each entry formats its quarters, comma-joined, with its year. The entries are
                // then comma-joined too, so an empty list gives an empty value.
                resourceManager.getString(
                    R.string.shared_deadline,
                    it.quarters.joinToString(", "),
                    it.year
                )
            }.joinToString(", ")
        )
    }
}
