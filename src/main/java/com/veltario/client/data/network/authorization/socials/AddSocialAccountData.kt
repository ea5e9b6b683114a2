/*
 * Holds one social-account link record read by Gson, mapping snake_case JSON keys onto properties;
 * each field is nullable and becomes null when absent.
 */
package com.veltario.client.data.network.authorization.socials

import com.google.gson.annotations.SerializedName

class AddSocialAccountData(
    @SerializedName("active")
    val isActive: Int?,
    @SerializedName("date_created")
    val dateCreated: String?,
    val id: Long?,
    @SerializedName("provider_id")
    val providerId: String?,
    @SerializedName("social_id")
    val socialId: String?,
    @SerializedName("user_id")
    val userId: String?
)
