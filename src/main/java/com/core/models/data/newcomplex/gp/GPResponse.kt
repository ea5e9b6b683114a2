package com.core.models.data.newcomplex.gp

import com.google.gson.annotations.SerializedName

/**
 * The GP columns of a house of v2/newhouses/houses-list (the select of getByFilters).
 */
class GPResponse(
    @SerializedName("gp") private val gp: String?,
    @SerializedName("district_id") private val districtId: Long?,
    @SerializedName("district") private val districtName: String?,
    @SerializedName("builder_id") private val builderId: Long?,
    @SerializedName("builder") private val builderName: String?,
    @SerializedName("newcomplex_id") private val newcomplexId: Long?,
    @SerializedName("newcomplex_name") private val newcomplexName: String?
) {
    /**
     * Null when the GP is not a number.
     */
    fun toDomain(): GP? = gp?.toLongOrNull()?.let {
        GP(it, gp, districtId, districtName, builderId, builderName, newcomplexId, newcomplexName)
    }
}
