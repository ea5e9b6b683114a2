/*
 * Wraps one file as the only field of a photo-upload request.
 */
package com.veltario.client.data.network.estate.uploadphoto

class UploadEstatePhotoRequest(
    val file: UploadEstatePhotoFile
)
