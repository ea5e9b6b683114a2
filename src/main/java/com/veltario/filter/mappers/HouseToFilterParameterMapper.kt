package com.veltario.filter.mappers

import com.core.models.data.filter.Address
import com.core.stuffs.resources.ResourceManager
import com.veltario.filter.R
import com.veltario.filter.parameters.FilterParameter

class HouseToFilterParameterMapper(
    private val resourceManager: ResourceManager
) {
    /**
     * House number with its letter, then corpus and building when set, joined by ", "; an address
     * without them gives an empty value.
     */
    fun transform(address: Address): FilterParameter {
        val house = listOfNotNull(address.houseNumber, address.houseChar).joinToString("")
        val parts = listOfNotNull(
            house.takeIf(String::isNotEmpty),
            address.corpus?.let { resourceManager.getString(R.string.filter_corpus, it.toString()) },
            address.building?.let { resourceManager.getString(R.string.filter_building, it.toString()) }
        )
        return FilterParameter(resourceManager.getString(R.string.shared_house_simple), parts.joinToString(", "))
    }
}
