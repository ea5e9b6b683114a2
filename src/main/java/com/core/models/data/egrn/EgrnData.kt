package com.core.models.data.egrn

import com.google.gson.annotations.SerializedName

data class EgrnData(
    @SerializedName("isOneOwner")
    val isSingleOwner: Boolean? = null,
    @SerializedName("isNoEncumbrances")
    val hasNotEncumbrances: Boolean? = null,
    @SerializedName("cadasterCost")
    val cadasterCost: Int? = null,
    @SerializedName("cadasterCostTax")
    val cadasterCostTax: Int? = null,
    @SerializedName("isLongTimeOwn")
    val tenureTime: Boolean? = null,
    @SerializedName("extractStatus")
    val extractStatus: Int? = null
)
