/*
 * Carries one gift draw record exactly as Gson deserializes it, with every date and link kept as a
 * raw string and no parsing or checks applied.
 */
package com.veltario.client.data.network.giftflat

import com.google.gson.annotations.SerializedName

/**
 * Each property takes the JSON key in its annotation, so the Kotlin name can differ from the key,
 * as with imgAction, which is read from img_action_new.
 */
class GiftFlatData(
    @SerializedName("id")                 val id: Long,
    @SerializedName("date_drow")          val dateDrow: String,
    @SerializedName("description")        val description: String,
    @SerializedName("link_action")        val linkAction: String,
    @SerializedName("link_broadcast")     val linkBroadcast: String,
    @SerializedName("link_results")       val linkResults: String,
    @SerializedName("img_action_new")     val imgAction: String,
    @SerializedName("date_end_broadcast") val dateEndBroadcast: String,
    @SerializedName("date_hiding")        val dateHiding: String,
    @SerializedName("date_create") val dateCreate: String,
    @SerializedName("date_update") val dateUpdate: String
)
