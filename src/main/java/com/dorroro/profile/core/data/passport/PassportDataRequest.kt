/*
 * Request body for passport details, where each property goes out under the JSON key in its
 * annotation, so surname, name and patronymic use single-letter keys.
 */
package com.dorroro.profile.core.data.passport

import com.dorroro.profile.core.data.ProfileRequest

import com.google.gson.annotations.SerializedName

/**
 * All seven parameters share the type String?, so reordering them here without changing
 * PassportData.toRequest would swap values with no compile error.
 */
data class PassportDataRequest(
    @SerializedName("f")
    private val surname: String?,
    @SerializedName("i")
    private val name: String?,
    @SerializedName("o")
    private val patronymic: String?,
    @SerializedName("email")
    private val email: String?,
    @SerializedName("passport_serial")
    private val passportSeries: String?,
    @SerializedName("passport_number")
    private val passportNumber: String?,
    @SerializedName("registration_address")
    private val registrationAddress: String?
) : ProfileRequest()
