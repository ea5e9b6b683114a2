/*
 * Gson target for the commission lists keyed city, not_city and common, each holding
 * CityCommissionResponse items.
 */
package com.core.models.data.objectcommission

import com.google.gson.annotations.SerializedName

class ObjectCommissionResponse {

    /**
     * Stays null when the key is absent.
     */
    @SerializedName("city")
    var city: List<CityCommissionResponse>? = null
        private set

    @SerializedName("not_city")
    var outsideCity: List<CityCommissionResponse>? = null
        private set

    @SerializedName("common")
    var common: List<CityCommissionResponse>? = null
        private set
}
