/*
 * Holds an office id, optional search text and a limit/offset page window for an agency lookup,
 * with Gson keys taken from the annotations.
 */
package com.veltario.models.data.agencies

import com.core.models.data.network.space.SpaceRequestParams
import com.google.gson.annotations.SerializedName

data class AgenciesForLawyerTicketRequest(
    @SerializedName("officeId")
    private val officeId: Long,
    @SerializedName("search")
    private val search: String?,
    @SerializedName("limit")
    private val limit: Int,
    @SerializedName("offset")
    private val offset: Int,
) : SpaceRequestParams()
