package com.core.models.data.mortgage.bankwithprogram

import com.google.gson.annotations.SerializedName

/**
 * A rate of a program for a range of initial fee and term.
 */
data class InterestRatesParams(
    @SerializedName("initialFeeMin") val initialFeeMin: Float?,
    @SerializedName("initialFeeMax") val initialFeeMax: Float?,
    @SerializedName("minYear") val minYear: Int?,
    @SerializedName("maxYear") val maxYear: Int?,
    @SerializedName("fixedRate") val fixedRate: Float?
)
