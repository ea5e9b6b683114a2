package com.quararo.catalogs.series

/**
 * Receives its SeriesRepository through the constructor; SeriesInteractor$$Factory supplies it.
 */
class SeriesInteractor(
    private val seriesRepository: SeriesRepository,
) {
    companion object {

    }
}
