/*
 * Bundles a list of filter conditions with the query options into one bank request body for Gson.
 */
package com.veltario.models.data.bank

import com.core.models.data.network.space.SpaceRequestBody
import com.google.gson.annotations.SerializedName

data class BankRequest(
    @SerializedName("filter") private val filter: List<BankFilterRequest>,
    @SerializedName("options") private val options: BankOptionsRequest
) : SpaceRequestBody()
