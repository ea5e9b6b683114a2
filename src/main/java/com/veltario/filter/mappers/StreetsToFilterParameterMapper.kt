package com.veltario.filter.mappers

import com.core.models.data.filter.Street
import com.core.stuffs.resources.ResourceManager
import com.quararo.catalogs.street.StreetInteractor
import com.veltario.filter.R
import com.veltario.filter.parameters.FilterParameter

class StreetsToFilterParameterMapper(
    private val resourceManager: ResourceManager,
    private val streetInteractor: StreetInteractor
) {
    /**
     * The names of the chosen streets, looked up in the catalog and joined by ", "; none gives an
     * empty value, and a failed lookup shows nothing.
     */
    fun transform(from: List<Street>): FilterParameter {
        val names = if (from.isEmpty()) emptyList() else streetInteractor.getByIds(from.map { it.id })
            .onErrorReturnItem(emptyList())
            .blockingGet()
            .map { it.name }
        return FilterParameter(resourceManager.getString(R.string.shared_street_simple), names.joinToString(", "))
    }
}
