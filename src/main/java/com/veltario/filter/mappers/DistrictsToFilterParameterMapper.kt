package com.veltario.filter.mappers

import com.core.models.data.filter.District
import com.core.stuffs.resources.ResourceManager
import com.quararo.catalogs.district.DistrictInteractor
import com.veltario.filter.R
import com.veltario.filter.parameters.FilterParameter

class DistrictsToFilterParameterMapper(
    private val resourceManager: ResourceManager,
    private val districtInteractor: DistrictInteractor
) {
    /**
     * The names of the chosen districts, looked up in the catalog and joined by ", "; none gives an
     * empty value, and a failed lookup shows nothing.
     */
    fun transform(from: List<District>): FilterParameter {
        val names = if (from.isEmpty()) emptyList() else districtInteractor.getByIds(from.map { it.id })
            .onErrorReturnItem(emptyList())
            .blockingGet()
            .map { it.title }
        return FilterParameter(resourceManager.getString(R.string.shared_district), names.joinToString(", "))
    }
}
