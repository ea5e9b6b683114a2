package com.core.models.data.estate

import com.core.stuffs.string.fromAPItoBoolean
import com.google.gson.annotations.SerializedName

data class FilterOptionsVisibilityResponse(
    @SerializedName("city_id")
    private var cityId: Long = 0,
    @SerializedName("class_cottages")
    private var classCottages: String = "",
    @SerializedName("street_flats")
    private var streetFlats: String = "",
    @SerializedName("action_rent")
    private var actionRent: String = "",
    @SerializedName("class_flats")
    private var classFlats: String = "",
    @SerializedName("street_offices")
    private var streetOffices: String = "",
    @SerializedName("class_garages")
    private var classGarages: String = "",
    @SerializedName("house_flats")
    private var houseFlats: String = "",
    @SerializedName("house_cottages")
    private var houseCottages: String = "",
    @SerializedName("house_offices")
    private var houseOffices: String = "",
    @SerializedName("street_cottages")
    private var streetCottages: String = "",
    @SerializedName("class_jk")
    private var classJk: String = "",
    @SerializedName("class_offices")
    private var classOffices: String = "",
    @SerializedName("action_sale")
    private var actionSale: String = "",
    @SerializedName("action_lease")
    private var actionLease: String = "",
    @SerializedName("action_buy")
    private var actionBuy: String = "",
) {
    /**
     * How a flag that is missing, empty or unexpected in the JSON turns into a Boolean depends
     * only on fromAPItoBoolean, because no extra check is made here.
     */
    fun toDomain(): FilterOptionsVisibility {
        return FilterOptionsVisibility(
            cityId = cityId,
            classCottages = classCottages.fromAPItoBoolean(),
            streetFlats = streetFlats.fromAPItoBoolean(),
            actionRent = actionRent.fromAPItoBoolean(),
            classFlats = classFlats.fromAPItoBoolean(),
            streetOffices = streetOffices.fromAPItoBoolean(),
            classGarages = classGarages.fromAPItoBoolean(),
            houseFlats = houseFlats.fromAPItoBoolean(),
            houseCottages = houseCottages.fromAPItoBoolean(),
            houseOffices = houseOffices.fromAPItoBoolean(),
            streetCottages = streetCottages.fromAPItoBoolean(),
            classJk = classJk.fromAPItoBoolean(),
            classOffices = classOffices.fromAPItoBoolean(),
            actionSale = actionSale.fromAPItoBoolean(),
            actionLease = actionLease.fromAPItoBoolean(),
            actionBuy = actionBuy.fromAPItoBoolean(),
        )
    }
}
