/*
 * Wraps a MediaPhotoRepository that is passed in through the constructor and kept private.
 */
package com.quararo.objects.space.mediacontent

class MediaPhotoInteractor(
    private val mediaPhotoRepository: MediaPhotoRepository
) {

}
