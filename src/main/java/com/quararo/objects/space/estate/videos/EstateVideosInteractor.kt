/*
 * Wraps an EstateVideosRepository that is passed in through the constructor and kept private.
 */
package com.quararo.objects.space.estate.videos

class EstateVideosInteractor(
    private val estateVideosRepository: EstateVideosRepository
) {

}
