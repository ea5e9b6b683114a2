/*
 * Turns one consultant-chat JSON object into a ConsultantChatMessage. Both timestamp fields are
 * read as UTC. For keyboard messages the text field is itself JSON: transform unescapes and parses
 * it with replaceSlash, then getPayloads builds a button block from it. Each button's payload
 * string is parsed again the same way.
 */
package com.veltario.client.data.repositories.chat.onlineconsultant

import com.core.stuffs.locale.LocaleInteractor
import com.veltario.client.features.onlineconsultantchat.messengers.MessageType
import com.veltario.client.stuffs.java.string.empty
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.text.SimpleDateFormat
import java.util.TimeZone

class JsonObjectToMessageMapper {

    fun transform(from: JsonObject): ConsultantChatMessage {

        // Both formatters are built on every call, so no SimpleDateFormat instance is shared
        // between calls.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", LocaleInteractor.locale).also {
            it.timeZone = TimeZone.getTimeZone("UTC")
        }
        // The 'Z' here is a quoted literal, not a zone pattern, so the explicit UTC zone is what
        // makes the parse treat the value as UTC.
        val sdfSeen = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", LocaleInteractor.locale)
            .also { it.timeZone = TimeZone.getTimeZone("UTC") }

        val lastSeen = from["viewed"]?.asString
        val id = from["id"].asLong
        val text = from["text"].asString
        val time = sdf.parse(from["time"].asString)
        // A viewed value that is absent or the literal text "null" both give a null seenDate,
        // meaning not yet viewed.
        val seenDate = if (lastSeen != null && lastSeen != "null") sdfSeen.parse(lastSeen) else null
        // Only the sender type "client" counts as outgoing. Every other value marks the message as
        // incoming.
        val isOutcoming = from["type"].asString == "client"
        val msgType = from["msgType"].asString
        val name = from["opName"]?.asString
        val caption = from["caption"]?.asString
        val imgUrl = from["photo"]?.asString

        // For keyboard messages the raw text is still stored in text, while the parsed form goes
        // into buttons.
        val buttons = if (from["msgType"].asString == MessageType.KEYBOARD.type) {
            val obj: JsonObject = replaceSlash(from["text"].asString)
            val buttons = obj["buttons"].asJsonArray
            val title = obj["title"].asString
            getPayloads(buttons, title)
        } else {
            null
        }

        return ConsultantChatMessage(
            id = id,
            text = text,
            time = time,
            fromUser = isOutcoming,
            msgType = msgType,
            viewed = seenDate,
            opName = name,
            opPhoto = imgUrl,
            opCaption = caption,
            buttons = buttons
        )
    }

    // Unescapes quotes inside nested JSON strings before parsing them
    private fun replaceSlash(s: String): JsonObject {
        // Each backslash pair followed by a quote becomes a bare quote. Any other escapes are left
        // to the parser.
        return JsonParser().parse(s.replace("\\\\\"", "\"")).asJsonObject
    }

    /**
     * Each payload needs a text field; value and type may be absent and then become null.
     */
    private fun getPayloads(buttons: JsonArray, title: String): ContentButtonMessage {
        // This is overwritten for every button, so it ends as the last button's type. If the array
        // is empty it keeps its empty default.
        var type: String? = String.empty()
        val list = buttons.map { button ->
            Button(
                label = button.asJsonObject.get("label").asString,
                payload = Payload(
                    text = replaceSlash(button.asJsonObject.get("payload").asString).get("text").asString,
                    value = replaceSlash(button.asJsonObject.get("payload").asString).get("value")?.asInt,
                    type = replaceSlash(button.asJsonObject.get("payload").asString).get("type")?.asString
                )
            ).also {
                type = replaceSlash(button.asJsonObject.get("payload").asString).get("type")?.asString
            }
        }
        return ContentButtonMessage(
            title,
            type,
            list
        )
    }
}
