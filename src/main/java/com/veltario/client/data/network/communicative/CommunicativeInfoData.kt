/*
 * Gson model of an event's info block. Only client_id is renamed; every other key matches its
 * property name, and each value arrives as a nullable string.
 */
package com.veltario.client.data.network.communicative

import com.google.gson.annotations.SerializedName

class CommunicativeInfoData(
    val caption: String?,
    @SerializedName("client_id")
    val clientId: String?,
    val id: String?,
    val note: String?,
    val place: String?,
    val source: String?,
    val status: String?,
    val type: String?,
)
