/*
 * Holds the path and link returned for an uploaded estate photo.
 */
package com.veltario.client.data.network.estate.uploadphoto

data class UploadEstatePhotoData(
    val path: String?,
    val link: String?
)
