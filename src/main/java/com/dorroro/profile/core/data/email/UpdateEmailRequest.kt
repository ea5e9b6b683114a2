/*
 * Gson body pairing an email with method, template and baseurl fields that fall back to fixed
 * defaults; unlike the avatar and city bodies, it does not extend ProfileRequest.
 */
package com.dorroro.profile.core.data.email

import com.google.gson.annotations.SerializedName

internal class UpdateEmailRequest(
    @SerializedName("email")
    private val email: String,
    @SerializedName("method")
    private val method: String = "email",
    @SerializedName("template")
    private val template: Int = 274,
    @SerializedName("baseurl")
    private val baseurl: String = "https://www.realty-portal.example/confirmemail/#"
)
