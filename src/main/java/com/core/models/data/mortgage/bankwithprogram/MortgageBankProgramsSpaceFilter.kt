package com.core.models.data.mortgage.bankwithprogram

import com.google.gson.annotations.SerializedName

/**
 * One Space filter condition: field, operator and values.
 */
class MortgageBankProgramsSpaceFilter(
    @SerializedName("field")
    private val field: String,
    @SerializedName("operator")
    private val operator: String,
    @SerializedName("values")
    private val values: List<String>
)
