package com.quararo.catalogs.series

import com.core.models.data.objectseries.SeriesSelectorEntity
import com.core.models.di.SeriesSelectorBox
import com.core.models.data.objectseries.SeriesSelector
import io.objectbox.Box
import network.Http

class SeriesRepository(
    private val http: Http,
    @SeriesSelectorBox private val seriesSelectorBox: Box<SeriesSelectorEntity>
) {
    /** The cached series with this id, or null. */
    fun getFromCacheById(id: Long): SeriesSelector? =
        seriesSelectorBox.get(id)?.let { SeriesSelector(it.id, it.name ?: "") }
}
