/*
 * Turns the near-me search setting into a labelled filter parameter. Any state other than Enabled
 * gives an empty value, so only an active search shows up.
 */
package com.veltario.filter.mappers

import com.core.models.data.objectsnearwithme.ObjectsNearWithMe
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.string.empty
import com.veltario.filter.R
import com.veltario.filter.parameters.FilterParameter

/**
 * The radius goes through toInt before it is put into the metres template, so the text never
 * carries a fractional part.
 */
class ObjectsNearWithMeToFilterParameterMapper(
    private val resourceManager: ResourceManager
) {
    /**
     * Only an enabled search near the user shows, with its radius in metres.
     */
    fun transform(objectsNearWithMe: ObjectsNearWithMe) = FilterParameter(
        resourceManager.getString(R.string.shared_near_with_me),
        (objectsNearWithMe as? ObjectsNearWithMe.Enabled)
            ?.let { resourceManager.getString(R.string.shared_near_object_meters, it.radius.toInt().toString()) }
            ?: String.empty()
    )
}
