/*
 * Gson model of a flat's house address and the id of the estate it belongs to. The corpus key maps
 * to buildingBlock, and every value stays a string.
 */
package com.veltario.client.data.network.communicative

import com.google.gson.annotations.SerializedName

class CommunicativeFlatData(
    @SerializedName("corpus")
    val buildingBlock: String?,
    @SerializedName("house_char")
    val houseChar: String?,
    @SerializedName("house_num")
    val houseNumber: String?,
    @SerializedName("object_id")
    val estateId: String?,
)
