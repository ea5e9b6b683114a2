/*
 * Turns a delivered-message JSON object into a ConsultantChatMessage by reading its id, content,
 * date and type keys.
 */
package com.veltario.client.data.repositories.chat.onlineconsultant

import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class JsonObjectDeliveredToMessageMapper {
    fun transform(from: JsonObject): ConsultantChatMessage {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        // The date string is read as UTC, not in the device's time zone.
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")

        val id = from.get("id").asLong
        val text = from.get("content").asString
        val date = dateFormat.parse(from.get("date").asString)
        val msgType = from.get("type").asString
        // fromUser is always true here; the optional fields stay null.
        return ConsultantChatMessage(id, text, date, true, msgType)
    }
}
