/*
 * Gson model of a district location record; toDistrict hands district_id and district_name to
 * District.tryCreateDistrict, not the record's own id.
 */
package com.core.models.data.district

import com.google.gson.annotations.SerializedName

class DistrictLocationResponse {
    @SerializedName("id")
    private var id: Long? = null

    @SerializedName("district_id")
    private var districtId: Long? = null

    @SerializedName("district_name")
    private var districtName: String? = null

    fun toDistrict() =
        District.tryCreateDistrict(
            id = districtId,
            title = districtName
        )
}
