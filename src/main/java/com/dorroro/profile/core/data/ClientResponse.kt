/*
 * Holds a client record as Gson deserializes it, with SerializedName mapping short or raw JSON
 * keys to readable properties; for example f, i and o become surname, name and patronymic. Private
 * properties are still filled by Gson through reflection, but no code outside the class can read
 * them.
 */
package com.dorroro.profile.core.data

import com.google.gson.annotations.SerializedName

/**
 * Gson does not enforce Kotlin nullability, so id and token are non-null only in type. If a
 * payload lacks id or auth_mobile, they can hold zero or null.
 */
data class ClientResponse(

        @SerializedName("id")
        val id: Long,

        @SerializedName("f")
        val surname: String?,

        @SerializedName("i")
        val name: String?,

        @SerializedName("o")
        val patronymic: String?,

        @SerializedName("phone")
        val phone: String?,

        @SerializedName("phone_confirm_code")
        val phoneConfirmationCode: Long?,

        @SerializedName("email")
        val email: String?,

        @SerializedName("email_confirm_token")
        val emailConfirmToken: String?,

        @SerializedName("login")
        private val login: String?,

        @SerializedName("sex")
        val sex: Int?,

        @SerializedName("birthday")
        val birthday: String?,

        @SerializedName("password")
        val password: String?,

        @SerializedName("country")
        private val country: String?,

        @SerializedName("city")
        private val cityId: Long?,

        @SerializedName("tz")
        private val timeZone: String?,

        @SerializedName("provider")
        private val provider: String?,

        @SerializedName("role")
        private val role: Int?,

        @SerializedName("ries_id")
        val riesId: Long?,

        @SerializedName("photo")
        val photoUrl: String?,

        @SerializedName("date_created")
        private val dateCreated: String?,

        @SerializedName("last_login")
        private val lastLogin: String?,

        @SerializedName("status")
        private val status: String?,

        @SerializedName("is_activate")
        private val isActivated: Int?,

        @SerializedName("personal_manager")
        val personalManagerId: Long?,

        @SerializedName("uuid")
        private val uuid: String?,

        @SerializedName("notifity")
        val notifity: Boolean?,

        @SerializedName("auth_mobile")
        val token: String
)
