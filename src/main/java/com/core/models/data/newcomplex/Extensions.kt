/*
 * Extension functions that turn a NewComplex into display text and preview objects, taking
 * localized strings from the ResourceManager passed in. getDescription builds on getDeadline, and
 * the other functions each read the complex's fields on their own. A list extension turns scheme
 * responses into house coordinates with a center point. Missing data gives null or an empty
 * string, not an error.
 */
package com.core.models.data.newcomplex

import com.core.models.R
import com.core.models.data.estate.ObjectImage
import com.core.models.data.estate.ObjectImageType
import com.core.models.data.newcomplex.scheme.NewHouseCoordinates
import com.core.models.data.newhouses.SchemaGpResponse
import com.core.stuffs.data.Point
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.string.empty
import java.text.NumberFormat
import kotlin.math.max
import kotlin.math.min

/**
 * Joins the deadline and builder texts with the default ", " separator and skips any that is
 * missing; with both present it gives "deadline, builder", with neither an empty string.
 */
fun NewComplex.getDescription(resourceManager: ResourceManager): String {
    return buildList {
        getDeadline(resourceManager)?.let(::add)
        builder?.let {
            add(resourceManager.getString(R.string.objects_new_complex_builder, it))
        }
    }.joinToString()
}

fun NewComplex.getDeadline(resourceManager: ResourceManager): String? {
    // A ready house always gives the ready text, even when deadline fields are set.
    if (houseIsReady == true) {
        return resourceManager.getString(R.string.shared_house_is_ready)
    }

    // Both year and quarter are needed; if either is null, there is no deadline text.
    val year = deadlineYear?.toInt() ?: return null
    val quarter = deadlineQuarter?.toInt() ?: return null

    return resourceManager.getString(R.string.shared_deadline, quarter, year)
}

/**
 * Null parts are dropped: city A, no district, street B and name C give "A, B, C".
 */
fun NewComplex.getAddress(): String =
    arrayOf(city, district, street, name)
        .filterNotNull()
        .joinToString()

fun NewComplex.getAddressWithoutName(): String =
    arrayOf(city, district, street)
        .filterNotNull()
        .joinToString()

fun NewComplex.getFormattedMinPrice(resourceManager: ResourceManager): String {
    // Adds the one- to four-room flat counts, with null counted as 0; studios are not included.
    val roomsCount = (oneRoomFlatsCount ?: 0) +
            (twoRoomsFlatsCount ?: 0) +
            (threeRoomsFlatsCount ?: 0) +
            (fourRoomsFlatsCount ?: 0)

    return if (priceMin != null) {
        // Only a total of exactly 1 picks the single-item format. Counts 1, null, 0 and null add
        // up to 1, while a total of 0 or 2 or more uses the range format.
        val formatRes = if (roomsCount == 1) {
            R.string.shared_two_item
        } else {
            R.string.objects_min_price_range
        }
        // Groups digits with the default locale's NumberFormat; a null currency symbol is passed
        // as an empty string.
        val formattedPrice = NumberFormat.getInstance().format(priceMin)
        resourceManager.getString(formatRes, formattedPrice, currencySymbol ?: String.empty())
    } else {
        String.empty()
    }
}

/**
 * Gives a preview only when count, minimum price and minimum area are all present and above zero,
 * otherwise null; the one- to four-room functions below follow the same rule.
 */
fun NewComplex.getStudioFlatsView(currencySymbol: String) =
    if (
        studioFlatsCount != null &&
        studioPriceMin != null &&
        studioSquareMin != null &&
        studioFlatsCount.toInt() > 0 &&
        studioPriceMin.toFloat() > 0.0f &&
        studioSquareMin.toFloat() > 0.0f
    ) {
        // Studios set isStudio but still pass room 1, as the one-room preview does.
        FlatsByRoomsPreviewUi(
            count = studioFlatsCount.toInt(),
            minPrice = studioPriceMin.toFloat(),
            minSquare = studioSquareMin.toFloat(),
            currencySymbol = currencySymbol,
            isStudio = true,
            room = 1
        )
    } else {
        null
    }

fun NewComplex.getOneRoomFlatsView(currencySymbol: String) =
    if (
        oneRoomFlatsCount != null &&
        oneRoomPriceMin != null &&
        oneRoomSquareMin != null &&
        oneRoomFlatsCount.toInt() > 0 &&
        oneRoomPriceMin.toFloat() > 0.0f &&
        oneRoomSquareMin.toFloat() > 0.0f
    ) {
        FlatsByRoomsPreviewUi(
            count = oneRoomFlatsCount.toInt(),
            minPrice = oneRoomPriceMin.toFloat(),
            minSquare = oneRoomSquareMin.toFloat(),
            currencySymbol = currencySymbol,
            room = 1
        )
    } else {
        null
    }

fun NewComplex.getTwoRoomsFlatsView(currencySymbol: String) =
    if (
        twoRoomsFlatsCount != null &&
        twoRoomsPriceMin != null &&
        twoRoomsSquareMin != null &&
        twoRoomsFlatsCount.toInt() > 0 &&
        twoRoomsPriceMin.toFloat() > 0.0f &&
        twoRoomsSquareMin.toFloat() > 0.0f
    ) {
        FlatsByRoomsPreviewUi(
            count = twoRoomsFlatsCount.toInt(),
            minPrice = twoRoomsPriceMin.toFloat(),
            minSquare = twoRoomsSquareMin.toFloat(),
            currencySymbol = currencySymbol,
            room = 2
        )
    } else {
        null
    }

fun NewComplex.getThreeRoomsFlatsView(currencySymbol: String) =
    if (
        threeRoomsFlatsCount != null &&
        threeRoomsPriceMin != null &&
        threeRoomsSquareMin != null &&
        threeRoomsFlatsCount.toInt() > 0 &&
        threeRoomsPriceMin.toFloat() > 0.0f &&
        threeRoomsSquareMin.toFloat() > 0.0f
    ) {
        FlatsByRoomsPreviewUi(
            count = threeRoomsFlatsCount.toInt(),
            minPrice = threeRoomsPriceMin.toFloat(),
            minSquare = threeRoomsSquareMin.toFloat(),
            currencySymbol = currencySymbol,
            room = 3
        )
    } else {
        null
    }

fun NewComplex.getFourRoomsFlatsView(currencySymbol: String) =
    if (
        fourRoomsFlatsCount != null &&
        fourRoomsPriceMin != null &&
        fourRoomsSquareMin != null &&
        fourRoomsFlatsCount.toInt() > 0 &&
        fourRoomsPriceMin.toFloat() > 0.0f &&
        fourRoomsSquareMin.toFloat() > 0.0f
    ) {
        FlatsByRoomsPreviewUi(
            count = fourRoomsFlatsCount.toInt(),
            minPrice = fourRoomsPriceMin.toFloat(),
            minSquare = fourRoomsSquareMin.toFloat(),
            currencySymbol = currencySymbol,
            room = 4
        )
    } else {
        null
    }

fun NewComplex.getAllObjectPhotos(): List<ObjectImage> {
    // When there is a main photo, it goes first in a new list, so photoUrls itself is not changed;
    // each URL becomes a PHOTO image.
    val urls = if (mainPhoto != null) {
        arrayListOf(mainPhoto).also { it.addAll(photoUrls) }
    } else {
        photoUrls
    }

    return urls.map { url ->
        ObjectImage(url = url, type = ObjectImageType.PHOTO)
    }
}

fun List<SchemaGpResponse>?.toNewHouseCoordinates(): List<NewHouseCoordinates>? =
    this?.takeIf { it.isNotEmpty() }?.map {
        val mapCoordinates = mutableListOf<Point>()

        // The bounds start at the opposite extremes, so the first point sets them.
        var maxLongitude = -Float.MAX_VALUE
        var minLongitude = Float.MAX_VALUE

        var maxLatitude = -Float.MAX_VALUE
        var minLatitude = Float.MAX_VALUE

        // Each coordinate is read as [longitude, latitude] and needs at least two entries. With no
        // coordinates, the bounds keep their start values and the center comes out as (0, 0).
        it.coords.map { coordinates ->
            val longitude = coordinates[0].toFloat()
            val latitude = coordinates[1].toFloat()

            // For points (10, 50) and (14, 52), the bounds become 10..14 and 50..52, so the center
            // is (12, 51).
            maxLongitude = max(longitude, maxLongitude)
            minLongitude = min(longitude, minLongitude)

            maxLatitude = max(latitude, maxLatitude)
            minLatitude = min(latitude, minLatitude)

            mapCoordinates.add(Point(longitude, latitude))
        }

        // The center is the middle of the bounding box of all points
        NewHouseCoordinates(
            id = it.newHouseId.toLong(),
            centerPoint = Point((maxLongitude + minLongitude) / 2, (maxLatitude + minLatitude) / 2),
            areaPoints = mapCoordinates
        )
    }
