/*
 * Wraps a company search string as request parameters, serialized under the key searchValue.
 */
package com.veltario.models.data.dadata.companies

import com.core.models.data.network.space.SpaceRequestParams
import com.google.gson.annotations.SerializedName

data class CompaniesRequest (
    @SerializedName("searchValue")
    private val searchValue: String
): SpaceRequestParams()
