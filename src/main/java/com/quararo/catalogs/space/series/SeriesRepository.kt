package com.quararo.catalogs.space.series

import com.core.models.data.common.SpaceHttp
import com.veltario.models.data.series.SeriesSelectorEntity
import com.veltario.models.di.SeriesSelectorBox

import io.objectbox.Box

import network.Http

class SeriesRepository(
    @SpaceHttp private val http: Http,
    @SeriesSelectorBox private val seriesBox: Box<SeriesSelectorEntity>,
) {

}
