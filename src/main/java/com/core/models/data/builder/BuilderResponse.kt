package com.core.models.data.builder

import com.google.gson.annotations.SerializedName
import com.veltario.glide.VeltarioImage

/**
 * A builder (developer) of v2/builders.
 */
class BuilderResponse(
    @SerializedName("id") private val id: Long,
    @SerializedName("address") private val address: String?,
    @SerializedName("reservation_days") private val reservationDays: Int?,
    @SerializedName("document") private val documentUrl: String?,
    @SerializedName("active") private val active: Boolean?,
    @SerializedName("contacts") private val contacts: String?,
    @SerializedName("full_name") private val fullName: String?,
    @SerializedName("name") private val name: String?,
    @SerializedName("logo") private val logoUrl: String?,
    @SerializedName("contact_phones") private val contactPhones: String?,
    @SerializedName("description") private val description: String?,
    @SerializedName("reward") private val reward: String?
) {
    /**
     * A missing reservationDays becomes 0 and a missing active flag becomes false. A logo URL is
     * wrapped with VeltarioImage.createFrom, and a missing one stays null. All other fields pass
     * through unchanged, nulls included.
     */
    fun toDomain() = Builder(
        id = id,
        address = address,
        reservationDays = reservationDays ?: 0,
        documentUrl = documentUrl,
        active = active ?: false,
        contacts = contacts,
        fullName = fullName,
        name = name,
        logoUrl = logoUrl?.let { VeltarioImage.createFrom(it) },
        contactPhones = contactPhones,
        description = description,
        reward = reward
    )
}
