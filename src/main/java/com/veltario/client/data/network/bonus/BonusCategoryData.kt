/*
 * Bonus category as Gson reads it: a required id plus an optional icon and name.
 */
package com.veltario.client.data.network.bonus

import com.google.gson.annotations.SerializedName

data class BonusCategoryData(
        @SerializedName("id")
        val id: Long,
        @SerializedName("icon_mobile_new")
        val iconMobile: String? = null,
        @SerializedName("name")
        val name: String? = null
)
