package com.core.models.data.mortgage.bank

import com.google.gson.annotations.SerializedName

/**
 * Space option asking for mortgage offers filtered by the calculator parameters.
 */
class MortgageFilterOptions(
    @SerializedName("name")
    private val name: String = "mortgageFilter"
)
