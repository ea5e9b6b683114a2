/*
 * Names the four pick modes; onlyImageTypes lists the two gallery modes whose results must all be
 * images.
 */
package com.veltario.coreandroid.mediapicker

sealed class MediaPickerType {
    object SingleImageFromGallery : MediaPickerType()
    object MultipleImageFromGallery : MediaPickerType()
    object TakePhoto : MediaPickerType()
    /**
     * Document mode that carries the MIME filters for its picker.
     */
    class PickSpecificDocument(
        vararg val mimeTypes: String
    ) : MediaPickerType()

    companion object {
        val onlyImageTypes = listOf<MediaPickerType>(
            SingleImageFromGallery,
            MultipleImageFromGallery
        )
    }
}
