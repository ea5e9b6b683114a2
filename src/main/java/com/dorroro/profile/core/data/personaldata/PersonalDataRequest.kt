/*
 * Request body for personal data, whose annotations set the JSON keys; of its four fields, only
 * the given name is non-nullable.
 */
package com.dorroro.profile.core.data.personaldata

import com.dorroro.profile.core.data.ProfileRequest
import com.google.gson.annotations.SerializedName

/**
 * PersonalData.toRequest fills these parameters by position, so their order must stay the same as
 * that call's.
 */
class PersonalDataRequest(
    @SerializedName("f")
    private val surname: String?,
    @SerializedName("i")
    private val name: String,
    @SerializedName("o")
    private val patronymic: String?,
    @SerializedName("birthday")
    private val birthday: String?,
) : ProfileRequest()
