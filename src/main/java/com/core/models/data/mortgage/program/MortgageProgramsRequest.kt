package com.core.models.data.mortgage.program

import com.core.models.data.network.space.SpaceRequestParams
import com.google.gson.annotations.SerializedName

/**
 * Space params of the mortgage programs, count and minimal payment methods.
 */
class MortgageProgramsRequest(
    @SerializedName("filters")
    private val filters: List<Any>,
    @SerializedName("options")
    private val options: MortgageProgramsOptions
) : SpaceRequestParams()
