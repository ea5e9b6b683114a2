package com.veltario.filter.mappers

import com.core.models.data.filter.Tract
import com.core.stuffs.resources.ResourceManager
import com.quararo.catalogs.tract.TractInteractor
import com.veltario.filter.R
import com.veltario.filter.parameters.FilterParameter

class TractsToFilterParameterMapper(
    private val resourceManager: ResourceManager,
    private val tractInteractor: TractInteractor
) {
    /**
     * The names of the chosen tracts, looked up in the catalog and joined by ", "; none gives an
     * empty value, and a failed lookup shows nothing.
     */
    fun transform(from: List<Tract>): FilterParameter {
        val names = if (from.isEmpty()) emptyList() else tractInteractor.getByIds(from.map { it.id })
            .onErrorReturnItem(emptyList())
            .blockingGet()
            .map { it.title }
        return FilterParameter(resourceManager.getString(R.string.shared_tracts_simple), names.joinToString(", "))
    }
}
