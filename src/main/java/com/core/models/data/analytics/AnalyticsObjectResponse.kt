/*
 * Gson reads each price point's price and date as strings, and reads countOtherObjects as text, so
 * any numeric use must parse them first.
 */
package com.core.models.data.analytics

import com.google.gson.annotations.SerializedName

/**
 * The answer of v2/objects/{id}/analytic: price series of the object, its district and its city.
 */
class AnalyticsObjectResponse(
    @SerializedName("object_price") val objectPrice: List<Price>?,
    @SerializedName("avg_district") val avgDistrict: List<Price>?,
    @SerializedName("avg_city") val avgCity: List<Price>?,
    @SerializedName("object_info") val objectInfo: ObjectInfo?,
    @SerializedName("count_other_objects") val countOtherObjects: String?
) {
    /**
     * One point of a series, with its price and its date.
     */
    class Price(
        @SerializedName("price") val price: String,
        @SerializedName("date") val date: String
    )

    /**
     * Carries only the room count, which may be absent.
     */
    class ObjectInfo(
        @SerializedName("rooms_count") val roomsCount: Int?
    )
}
