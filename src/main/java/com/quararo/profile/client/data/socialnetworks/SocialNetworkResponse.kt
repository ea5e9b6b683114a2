/*
 * Gson model of one linked social account, mapped to SocialNetwork with its record id and numeric
 * provider id.
 */
package com.quararo.profile.client.data.socialnetworks

import com.google.gson.annotations.SerializedName

class SocialNetworkResponse(
    @SerializedName("id")
    private var id: Long = 0,

    @SerializedName("provider_id")
    private var providerId: String? = null,
    @SerializedName("social_id")
    private var socialId: String? = null
) {
    fun toDomain(): SocialNetwork {
        // A missing or non-numeric provider_id, such as "abc", becomes -1.
        val providerId = providerId?.toIntOrNull() ?: -1
        return SocialNetwork(id, providerId)
    }
}
