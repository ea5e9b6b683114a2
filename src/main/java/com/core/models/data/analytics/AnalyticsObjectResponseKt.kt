/*
 * Maps the analytics response into an AnalyticsObject, building each price series from its raw
 * points and defaulting any absent parts.
 */
package com.core.models.data.analytics

import com.core.models.data.graphstatistics.GraphStatistics
import com.core.stuffs.date.convertBySDF

fun AnalyticsObjectResponse.toDomain(): AnalyticsObject {

    // Each point's date is parsed with the yyyy-MM-dd pattern and the list is ordered ascending by
    // date for the graph; an absent list becomes empty rather than null.
    val objectData = this.objectPrice
        ?.map { GraphStatistics(it.price.toInt(), it.date.convertBySDF("yyyy-MM-dd")) }
        ?.sortedBy { it.date }
        .orEmpty()
    val districtData = this.avgDistrict
        ?.map { GraphStatistics(it.price.toInt(), it.date.convertBySDF("yyyy-MM-dd")) }
        ?.sortedBy { it.date }
        .orEmpty()
    val cityData = this.avgCity
        ?.map { GraphStatistics(it.price.toInt(), it.date.convertBySDF("yyyy-MM-dd")) }
        ?.sortedBy { it.date }
        .orEmpty()
    // A missing objectInfo or room count becomes 0.
    val roomsCount = this.objectInfo?.roomsCount ?: 0
    // Stays null when absent; toUi later turns that null into 0.
    val countOtherObjectsInHouse = this.countOtherObjects?.toInt()

    return AnalyticsObject(
        objectData = objectData,
        districtData = districtData,
        cityData = cityData,
        roomsCount = roomsCount,
        countOtherObjectsInHouse = countOtherObjectsInHouse
    )
}
