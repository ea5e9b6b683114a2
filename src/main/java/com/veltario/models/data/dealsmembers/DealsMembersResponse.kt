package com.veltario.models.data.dealsmembers

import com.google.gson.annotations.SerializedName

/** One DealsMembers row in the Parse answer form, read from the bundled asset. */
data class DealsMembersResponse(
    @SerializedName("spaceId")
    private val id: Long,
    @SerializedName("title")
    private val title: String?,
    @SerializedName("value")
    private val value: Int,
    @SerializedName("offices")
    private val officeIds: List<Long>?
) {
    fun toDomain() = DealsMembers(id = id, title = title.orEmpty(), value = value, officeIds = officeIds)
}
