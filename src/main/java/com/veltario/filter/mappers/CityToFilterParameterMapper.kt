/*
 * Maps the chosen city to a filter parameter: the localized city label as its name, and the city's
 * title as its value.
 */
package com.veltario.filter.mappers

import com.core.models.data.filter.City
import com.core.stuffs.resources.ResourceManager
import com.veltario.filter.R
import com.veltario.filter.parameters.FilterParameter

class CityToFilterParameterMapper(
    private val resourceManager: ResourceManager
) {
    fun transform(city: City) = FilterParameter(
        resourceManager.getString(R.string.shared_city_simple),
        city.title
    )
}
