/*
 * Request body asking for mortgage banks. It holds paging, city ids, option entries and a filter,
 * each written by Gson under its @SerializedName key, and page and perPage may be null.
 */
package com.core.models.data.mortgage.bank

import com.core.models.data.mortgage.filter.MortgageFilterRequest
import com.core.models.data.network.space.SpaceRequestParams
import com.google.gson.annotations.SerializedName

class MortgageBanksRequest(
    @SerializedName("page")
    private val page: Int?,
    @SerializedName("perPage")
    private val perPage: Int?,
    @SerializedName("cityIds")
    private val cityIds: List<Long>,
    @SerializedName("options")
    private val options: List<MortgageFilterOptions>,
    @SerializedName("filter")
    private val filter: MortgageFilterRequest
) : SpaceRequestParams()
