/*
 * Groups city ids with a calculator filter request; both programs request bodies send it as
 * options.
 */
package com.core.models.data.mortgage.program

import com.core.models.data.mortgage.filter.MortgageFilterRequest
import com.google.gson.annotations.SerializedName

class MortgageProgramsOptions(
    @SerializedName("cityIds")
    private val cityIds: List<Long>,
    @SerializedName("filter")
    private val filter: MortgageFilterRequest
)
