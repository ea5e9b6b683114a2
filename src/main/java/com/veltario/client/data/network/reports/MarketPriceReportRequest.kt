/*
 * Request for a market price report. Area, floor, rooms and house number are sent as strings,
 * while city, district and street are sent as numeric ids.
 */
package com.veltario.client.data.network.reports

import com.google.gson.annotations.SerializedName

class MarketPriceReportRequest(
    @SerializedName("area")
    val square: String,
    @SerializedName("city_id")
    val cityId: Long,
    @SerializedName("district_id")
    val districtId: Long,
    val floor: String,
    @SerializedName("house_num")
    val houseNumber: String,
    val rooms: String,
    @SerializedName("street_id")
    val streetId: Long,
)
