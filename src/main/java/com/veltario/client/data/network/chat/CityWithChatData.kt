/*
 * Gson model linking a city to a chat by id, together with a type string; all four fields are
 * nullable.
 */
package com.veltario.client.data.network.chat

import com.google.gson.annotations.SerializedName

class CityWithChatData(
    @SerializedName("chat_id")
    val chatId: Long?,
    @SerializedName("city_id")
    val cityId: Long?,
    val id: Long?,
    val type: String?,
)
