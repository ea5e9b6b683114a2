package com.veltario.filter.mappers

import com.core.stuffs.resources.ResourceManager
import com.quararo.catalogs.series.SeriesInteractor
import com.veltario.filter.R
import com.veltario.filter.parameters.FilterParameter

class SeriesToFilterParameterMapper(
    private val resourceManager: ResourceManager,
    private val seriesInteractor: SeriesInteractor?
) {
    /**
     * The names of the chosen house series found in the cache, joined by ", ".
     */
    fun transform(ids: List<Long>) = FilterParameter(
        resourceManager.getString(R.string.shared_series),
        ids.mapNotNull { seriesInteractor?.getFromCacheById(it)?.name }.joinToString(", ")
    )
}
