package com.quararo.authorization.data.signinviasocial

import com.google.gson.annotations.SerializedName

/**
 * What a social sign-in hands back: the provider, its one-time code and the redirect it was
 * issued for.
 */
class SocialLogin(
    @SerializedName("provider_id") val providerId: Int,
    @SerializedName("code") val code: String,
    @SerializedName("redirect_url") val redirectUrl: String
)
