/*
 * Gson request body carrying one Long under the "city" key, as a ProfileRequest.
 */
package com.dorroro.profile.core.data.city

import com.dorroro.profile.core.data.ProfileRequest
import com.google.gson.annotations.SerializedName

internal class UpdateCityRequest(
    @SerializedName("city")
    private val city: Long
) : ProfileRequest()
