/*
 * Turns raw socket payloads into typed chat events, where each payload is an array whose first
 * element holds the data. Each subclass parses in its property initializers through the protected
 * helpers on the sealed base. Building an event therefore does the parsing, and a failed cast or
 * bad JSON is thrown from its constructor. Consultant and messenger helpers expect data[0] as an
 * org.json JSONObject, while the rest expect a String parsed with Gson.
 */
package com.quararo.chat.omnichat

import com.core.models.data.chat.consultant.messengers.ChatMessengerLinks
import com.core.models.data.chat.omni.Consultant
import com.core.models.data.chat.omni.message.OmniChatReceiveMessage
import com.core.models.data.chat.omni.message.OmniUpdateConsultant
import com.quararo.chat.mappers.JsonObjectToConsultantMapper
import com.google.gson.JsonParser

import org.json.JSONObject

sealed class OmniChatEvent {

    protected fun toConsultant(data: Array<Any>): Consultant {
        val json = data[0] as JSONObject
        return JsonObjectToConsultantMapper().transform(json)
    }

    protected fun toHistory(data: Array<Any>, channelId: Long): List<OmniChatReceiveMessage> {
        val json = JsonParser().parse(data[0] as String).asJsonObject
        // Every value of the top-level object must be an array of messages; keys are ignored and
        // arrays are flattened in entry order, so {"a":[m1,m2],"b":[m3]} gives [m1,m2,m3] and an
        // empty object gives an empty list.
        return json.entrySet().map { entry ->
            entry.value.asJsonArray.map {
                OmniChatReceiveMessage.fromHistory(it.asJsonObject, channelId)
            }
        }.flatten()
    }

    protected fun toMessage(data: Array<Any>, channelId: Long): OmniChatReceiveMessage {
        val json = JsonParser().parse(data[0] as String).asJsonObject
        return OmniChatReceiveMessage.fromHistory(json, channelId)
    }

    protected fun toDelivered(data: Array<Any>, channelId: Long): OmniChatReceiveMessage {
        val json = JsonParser().parse(data[0] as String).asJsonObject
        return OmniChatReceiveMessage.fromDelivered(json, channelId)
    }

    protected fun toUpdateConsultant(data: Array<Any>): OmniUpdateConsultant {
        val json = JsonParser().parse(data[0] as String).asJsonObject
        return OmniUpdateConsultant.fromMessage(json)
    }

    protected fun toMessengers(data: Array<Any>): ChatMessengerLinks {
        // Reads the nested "links" object from the same JSONObject the consultant is built from,
        // so a SuccessAuth payload must carry both; getJSONObject throws JSONException when
        // "links" is absent.
        val json = (data[0] as JSONObject).getJSONObject("links")
        return ChatMessengerLinks.fromJson(json)
    }

    class SuccessAuth(data: Array<Any>) : OmniChatEvent() {
        val consultant = toConsultant(data)
        val messengers = toMessengers(data)
    }

    class History(channelId: Long, data: Array<Any>) : OmniChatEvent() {
        val messages = toHistory(data, channelId)
    }

    class Message(channelId: Long, data: Array<Any>) : OmniChatEvent() {
        val message = toMessage(data, channelId)
        /**
         * Consultant name and avatar come from the message itself rather than a separate payload.
         */
        val consultant = OmniUpdateConsultant(message.operatorFio, message.avatarUrl)
    }

    class Delivered(channelId: Long, data: Array<Any>) : OmniChatEvent() {
        val message = toDelivered(data, channelId)
    }

    class UpdateConsultantInfo(data: Array<Any>) : OmniChatEvent() {
        val consultant = toUpdateConsultant(data)
    }

    companion object {
        /**
         * Parses data[0] as a String and is true whenever a "text" key exists, whatever its value.
         */
        internal fun isMessage(data: Array<Any>): Boolean {
            val json = JsonParser().parse(data[0] as String).asJsonObject
            return json.has("text")
        }
    }
}
