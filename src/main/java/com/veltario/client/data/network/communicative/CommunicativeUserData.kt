/*
 * Gson model of the user tied to an event, holding contact strings, a photo and a nested position
 * object. The fio key maps to fullName.
 */
package com.veltario.client.data.network.communicative

import com.google.gson.annotations.SerializedName

class CommunicativeUserData(
    val email: String?,
    @SerializedName("fio")
    val fullName: String?,
    val id: String?,
    val phone: String?,
    val photo: String?,
    val position: CommunicativeUserPositionData?,
)
