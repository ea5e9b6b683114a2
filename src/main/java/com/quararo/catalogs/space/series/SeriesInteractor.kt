package com.quararo.catalogs.space.series

/**
 * Holds only SeriesRepository.
 */
class SeriesInteractor(
    private val seriesRepository: SeriesRepository
) {

}
