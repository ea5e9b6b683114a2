/*
 * Gson-mapped city entry in which both id and name may be absent.
 */
package com.dorroro.profile.core.data

import com.google.gson.annotations.SerializedName

data class CityInfoResponse(
        @SerializedName("id") val id: Long?,
        @SerializedName("name") val name: String?
)
