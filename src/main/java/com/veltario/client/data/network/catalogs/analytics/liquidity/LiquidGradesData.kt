/*
 * Gson model of a city's liquidity grade. The min_proc and max_proc keys fill the Float fields
 * minPercent and maxPercent, and keys missing from the JSON leave their fields null.
 */
package com.veltario.client.data.network.catalogs.analytics.liquidity

import com.google.gson.annotations.SerializedName

class LiquidGradesData(
    @SerializedName("city_id")
    val cityId: Long?,
    val color: String?,
    val description: String?,
    val id: Long?,
    @SerializedName("max_proc")
    val maxPercent: Float?,
    @SerializedName("min_proc")
    val minPercent: Float?,
    val name: String?,
)
