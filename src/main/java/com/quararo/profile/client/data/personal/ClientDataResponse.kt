/*
 * Gson model of one client's personal record. The short JSON keys f, i and o fill surname, name
 * and patronymic, and any key missing from the JSON leaves its field null.
 */
package com.quararo.profile.client.data.personal

import com.google.gson.annotations.SerializedName

data class ClientDataResponse(
    @SerializedName("id")
    private val id: Long? = null,
    @SerializedName("f")
    val surname: String? = null,
    @SerializedName("i")
    val name: String? = null,
    @SerializedName("o")
    val patronymic: String? = null,
    @SerializedName("phone")
    val phoneNumber: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("passport_serial")
    val passportSeries: String? = null,
    @SerializedName("passport_number")
    val passportNumber: String? = null,
    @SerializedName("registration_address")
    val registrationAddress: String? = null
)
