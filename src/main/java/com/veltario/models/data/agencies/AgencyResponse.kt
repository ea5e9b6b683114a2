package com.veltario.models.data.agencies

import com.google.gson.annotations.SerializedName

data class AgencyResponse(
    @SerializedName("id")
    private var id: Long,
    @SerializedName("name")
    private var name: String
) {
    /**
     * Maps the wire model to Agency, copying id and name unchanged.
     */
    fun toDomain(): Agency = Agency(
        id = id,
        name = name
    )
}
