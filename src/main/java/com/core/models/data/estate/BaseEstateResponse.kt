/*
 * Extension mappers that turn estate response parts into domain metro stations and photos. Photo
 * and layout links are built through VeltarioImage at size W640H480, and the directory is chosen
 * from the file name.
 */
package com.core.models.data.estate

import com.core.models.data.metro.EstateMetroStation
import com.veltario.glide.VeltarioImage

/**
 * id.toLong() throws NumberFormatException on a non-numeric id; the list overload removes such
 * entries before calling this.
 */
fun EstateMetroStationResponse.toDomain() =
    EstateMetroStation(
        id = id.toLong(),
        name = name.orEmpty(),
        timeToMetro = timeToMetro?.toIntOrNull()
    )

fun List<EstateMetroStationResponse>?.toDomain() =
    this?.filter {
        !it.name.isNullOrBlank() && it.id.toLongOrNull() != null
    }
        ?.map { it.toDomain() }


fun Photo.toEstatePhoto(): EstatePhoto {
    val fileName = this.fileName.orEmpty()
    // Names that already start with /photos get no extra directory; all others go under photos.
    val directory = if (fileName.startsWith("/photos")) "" else "photos"

    return EstatePhoto(
        id = this.photoId,
        link = VeltarioImage.create(
            fileName,
            path = directory
        ).forSize(VeltarioImage.Size.W640H480)
    )
}

fun Layout.toEstatePhoto(): EstatePhoto {
    // Uses a non-blank fileName first, then uri, then an empty string.
    val fileName = fileName?.takeIf { it.isNotBlank() }
        ?: uri
        ?: ""

    // Absolute links are used directly, upgraded to https
    if (fileName.startsWith("http")) {
        return EstatePhoto(
            id = layoutId,
            link = fileName.replace("http:", "https:")
        )
    }
    else {
        val directory = if (fileName.contains("media") || fileName.contains("cluster")) "" else "layouts"
        val image = VeltarioImage.create(fileName, path = directory).forSize(VeltarioImage.Size.W640H480)
        return EstatePhoto(
            id = layoutId,
            link = image
        )
    }
}
