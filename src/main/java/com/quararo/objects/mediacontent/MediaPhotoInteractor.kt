/*
 * Holds a photo repository as its single dependency and defines no behaviour.
 */
package com.quararo.objects.mediacontent

class MediaPhotoInteractor(
    private val mediaPhotoRepository: MediaPhotoRepository
)
