package com.quararo.catalogs.series

import com.core.models.data.objectseries.SeriesSelectorEntity
import com.core.models.di.SeriesSelectorBox
import io.objectbox.Box
import network.Http

class SeriesRepository(
    private val http: Http,
    @SeriesSelectorBox private val seriesSelectorBox: Box<SeriesSelectorEntity>
) {
}
