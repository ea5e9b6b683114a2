/*
 * Sell estimate of the market price report: price, bounds, deviation and accuracy. Every field is
 * nullable, so callers must handle missing values.
 */
package com.veltario.client.data.network.reports

import com.google.gson.annotations.SerializedName

class MarketPriceReportSellData(
    @SerializedName("analitic_price")
    val analiticPrice: Float?,
    @SerializedName("low_bound")
    val lowBound: Float?,
    @SerializedName("otkl")
    val deviation: String?,
    @SerializedName("pogr")
    val accuracy: Float?,
    @SerializedName("up_bound")
    val upBound: Float?,
)
