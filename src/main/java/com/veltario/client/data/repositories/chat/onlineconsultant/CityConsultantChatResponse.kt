/*
 * Gson-mapped chat record for a city consultant: Gson fills the private fields from their JSON
 * keys, and token is the only field readable from outside.
 */
package com.veltario.client.data.repositories.chat.onlineconsultant

import com.google.gson.annotations.SerializedName

class CityConsultantChatResponse {

    @SerializedName("id")
    private var id: Long = 0

    @SerializedName("chat_id")
    private var chatId: Long = 0

    @SerializedName("city_id")
    private var cityId: Long = 0

    @SerializedName("type")
    private lateinit var type: String

    /**
     * Outside code can read token but cannot assign it.
     */
    @SerializedName("token")
    lateinit var token: String
        private set

    @SerializedName("created")
    private lateinit var created: String

    @SerializedName("updated")
    private lateinit var updated: String

    @SerializedName("messenger_links")
    private var messengerLinks: List<Any>? = null

    /**
     * Equality compares all eight fields in order and returns false at the first mismatch;
     * messengerLinks uses list equality, so two null lists match.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is CityConsultantChatResponse) return false

        if (id != o.id) return false
        if (chatId != o.chatId) return false

        if (cityId != o.cityId) return false

        if (type != o.type) return false

        if (token != o.token) return false
        if (created != o.created) return false
        if (updated != o.updated) return false
        return messengerLinks == o.messengerLinks
    }

    /**
     * Mixes the same eight fields with the usual multiply-by-31 scheme, which keeps hashes
     * consistent with equals; a null messengerLinks contributes 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + chatId.hashCode()
        result = 31 * result + cityId.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + token.hashCode()
        result = 31 * result + created.hashCode()
        result = 31 * result + updated.hashCode()
        result = 31 * result + (messengerLinks?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every field, token included.
     */
    override fun toString(): String {
        return "CityConsultantChatResponse(id=$id, chatId=$chatId, cityId=$cityId, type=$type, token=$token, created=$created, updated=$updated, messengerLinks=$messengerLinks)"
    }
}
