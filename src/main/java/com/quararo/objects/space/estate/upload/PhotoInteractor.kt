/*
 * Wraps a PhotoRepository that is passed in through the constructor and kept private.
 */
package com.quararo.objects.space.estate.upload

class PhotoInteractor(
    private val photoRepository: PhotoRepository
) {

}
