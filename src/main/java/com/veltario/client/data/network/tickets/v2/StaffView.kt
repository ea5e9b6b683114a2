/*
 * Holds one staff member as the tickets v2 API sends it, with each field bound to its JSON key
 * through Gson, and turns it into the app's Specialist domain model.
 */
package com.veltario.client.data.network.tickets.v2

import com.core.models.data.specialist.Specialist
import com.veltario.glide.VeltarioImage
import com.google.gson.annotations.SerializedName

data class StaffView(
    @SerializedName("position_name") val positionName: String,
    @SerializedName("photo") val photo: String,
    @SerializedName("phone_for_mobile") val phoneForClient: String?,
    @SerializedName("id") val id: String,
    @SerializedName("fio") val fio: String,
    @SerializedName("lk_id") val lkId: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("is_my_manager") val isMySpecialist: Boolean?,
    @SerializedName("city_id") val cityId: Long?,
    @SerializedName("user_link") val url: String?,
    @SerializedName("work_status") val workStatus: String?,
    @SerializedName("user_status") val userStatus: String?,
) {
    /**
     * A non-numeric id makes toLong throw, while a bad lk_id only becomes null. A missing city
     * becomes -1, a missing is_my_manager becomes false and null texts become empty. The photo
     * resolves to a 160×160 profile image, and the remaining Specialist slots are passed null.
     */
    fun toDomain(): Specialist = Specialist(
        id.toLong(),
        lkId?.toLongOrNull(),
        fio,
        phoneForClient.orEmpty(),
        email.orEmpty(),
        null,
        positionName,
        VeltarioImage.create(photo, path = "profile").forSize(VeltarioImage.Size.W160H160),
        cityId ?: -1L,
        null,
        isMySpecialist ?: false,
        url.orEmpty(),
        null,
        null,
        null,
        null,
        null,
        null,
        workStatus,
        userStatus,
    )
}
