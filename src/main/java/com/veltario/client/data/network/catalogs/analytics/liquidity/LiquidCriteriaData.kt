/*
 * Gson model of one liquidity criterion row. Keys without @SerializedName, such as dynamic1,
 * dynamic2 and point, are matched by their property names.
 */
package com.veltario.client.data.network.catalogs.analytics.liquidity

import com.google.gson.annotations.SerializedName

class LiquidCriteriaData(
    @SerializedName("city_id")
    val cityId: Int?,
    @SerializedName("date_update")
    val dateUpdated: String?,
    val dynamic1: Int?,
    val dynamic2: Int?,
    @SerializedName("item_id")
    val itemId: Long?,
    val point: Int?,
)
