/*
 * Formats filter values for requests and display. Date ranges become lists of plain day strings,
 * or ranges of timestamps pinned to the start and end of the day. An Address becomes one
 * comma-joined summary of its city, the counts of selected areas and its house details. A check
 * tells whether a range has any bound set, and a mapper turns the app's city model into the filter
 * City.
 */
@file:JvmName("FilterEntitiesKt")

package com.core.models.data.filter

import android.content.Context
import com.core.models.R
import com.core.stuffs.date.convertBySDF
import com.core.stuffs.locale.LocaleInteractor
import com.core.stuffs.numbers.orZero
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Returns only the bounds that are set, with from before to. Returns null when neither is set.
 */
fun Range<Date>.toDateListRequest(): List<String>? {
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", LocaleInteractor.getLocale())
    val list = mutableListOf<String>()

    from?.let {
        list += dateFormat.format(it)
    }

    to?.let {
        list += dateFormat.format(it)
    }

    return list.ifEmpty {
        null
    }
}

/**
 * from is moved to 00:00:00 and to to 23:59:59, so a one-day range covers that whole day.
 */
fun Range<Date>.convertToString(): Range<String> {
    return Range(
        from = from?.convertBySDFWithStartOrEndTimeOfDay(true),
        to = to?.convertBySDFWithStartOrEndTimeOfDay(false)
    )
}

private fun Date.convertBySDFWithStartOrEndTimeOfDay(isStartOfDay: Boolean): String {

    // Sets the local time on the same Date object the range holds, leaving its milliseconds as
    // they were.
    this.apply {
        val (hour, min, sec) = if (isStartOfDay) {
            Triple(0, 0, 0) // 00:00:00
        } else {
            Triple(23, 59, 59) // 23:59:59
        }
        this.hours = hour
        this.minutes = min
        this.seconds = sec
    }

    return convertBySDF(
        pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    )
}

fun Range<*>.oneValueOfRangeIsNotNull(): Boolean {
    return from != null || to != null
}

fun Address.asString(context: Context): String {

    // directions is the only nullable list here, so its size goes through orZero.
    val directionCount = directions?.size.orZero()
    val tractCount = tracts.count()
    val districtCount = districts.count()
    val streetCount = streets.count()

    val addressList = mutableListOf<String>()

    // The city always comes first. Each area type then adds only its count, not the names, and
    // only when the count is positive.
    addressList += context.getString(R.string.shared_city, city.title)

    if (directionCount > 0) {
        addressList += context.getString(R.string.shared_directions, directionCount)

    }
    if (tractCount > 0) {
        addressList += context.getString(R.string.shared_tracts, tractCount)
    }
    if (districtCount > 0) {
        addressList += context.getString(R.string.shared_districts, districtCount)
    }
    if (streetCount > 0) {
        addressList += context.getString(R.string.shared_streets, streetCount)
    }

    houseNumber?.let {
        // houseChar is appended directly to the number, so "12" and "A" give "12A". A char without
        // a house number is dropped.
        addressList += context.getString(R.string.shared_house, it + houseChar.orEmpty())
    }

    landNumber?.let {
        addressList += context.getString(R.string.filter_by_address_land, it)
    }
    corpus?.let {
        addressList += context.getString(R.string.shared_address_block, it)
    }
    building?.let {
        addressList += context.getString(R.string.shared_address_building, it)
    }
    // joinToString uses its default ", " separator.
    return addressList.joinToString()
}

fun com.core.models.data.city.City.toFilterCity(): City {
    return City(id, title)
}
