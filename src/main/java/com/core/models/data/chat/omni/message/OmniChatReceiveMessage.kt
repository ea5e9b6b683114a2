/*
 * Builds chat messages from Gson JSON objects in two record shapes: history records and delivered
 * records. Each factory reads a type and turns it into text or single-file attachment content. It
 * then parses the time as UTC and sets the sender and read flags. The two shapes name their type,
 * body and time fields differently, and an unknown type becomes empty text.
 */
package com.core.models.data.chat.omni.message

import com.core.stuffs.string.empty
import com.google.gson.JsonObject

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

data class OmniChatReceiveMessage (
    private val id: Long,
    private val channelId: Long,
    val content: OmniMessageContent,
    val time: Date,
    val fromUser: Boolean, //from operator or from client (from user - from clients)
    private val msgType: String,
    val viewed: Boolean,
    val avatarUrl: String? = null,
    val operatorFio: String? = null,
) {
    /**
     * Returns false only when the stored type is exactly hello, so attachments and any other type
     * count as not hello.
     */
    fun isNotHello() = msgType != "hello"

    companion object {

        /**
         * In history records the type is in msgType, the body in text and the time in time, while
         * the type field names the sender; only client marks a message as from the user.
         */
        fun fromHistory(jsonObject: JsonObject, channelId: Long): OmniChatReceiveMessage {
            // Each call builds its own formatter, and the zone is UTC, so 12:00:00 is read as noon
            // UTC whatever the device zone is.
            val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }

            // A missing msgType is treated as text.
            val type = jsonObject.get("msgType")?.asString ?: "text"
            val message = when (type) {
                "text" -> OmniMessageContent.Text(jsonObject.get("text").asString)
                "attachment" -> {
                    // For attachments the text field holds a JSON string. It either wraps an
                    // attachments array, of which only the first entry is used, or is itself the
                    // file object.
                    var attachmentJson = JSONObject(jsonObject.get("text").asString)
                    if (attachmentJson.has("attachments")) {
                        attachmentJson = attachmentJson.getJSONArray("attachments").getJSONObject(0)
                    }

                    OmniMessageContent.Attachment(
                        OmniMessageContent.Attachment.File(
                            attachmentJson.getString("filename"),
                            attachmentJson.getString("url"),
                            attachmentJson.getLong("size")
                        )
                    )
                }
                else -> OmniMessageContent.Text(String.empty())
            }

            // "viewed" holds a value (not null and not the string "null") once the message has been read
            val viewedValue = jsonObject.get("viewed")?.asString

            return OmniChatReceiveMessage(
                id = jsonObject.get("id").asLong,
                channelId = channelId,
                content = message,
                time = formatter.parse(jsonObject.get("time").asString),
                fromUser = jsonObject.get("type").asString == "client",
                msgType = type,
                viewed = viewedValue != null && viewedValue != "null",
                avatarUrl = jsonObject.get("photo")?.asString ?: "",
                operatorFio = jsonObject.get("opName")?.asString ?: ""
            )
        }

        /**
         * In delivered records the type is in type, a text body in content and the time in date.
         * Attachments arrive as a JSON array string whose first element is the file. These
         * messages are always marked as from the user and not viewed.
         */
        @Throws(ParseException::class, JSONException::class)
        fun fromDelivered(jsonObject: JsonObject, channelId: Long): OmniChatReceiveMessage {
            val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }

            val type = jsonObject.get("type")?.asString ?: "text"
            val message = when (type) {
                "text" -> OmniMessageContent.Text(jsonObject.get("content").asString)
                "attachment" -> {
                    val attachmentJson = JSONArray(jsonObject.get("attachments").asString).getJSONObject(0)

                    OmniMessageContent.Attachment(
                        OmniMessageContent.Attachment.File(
                            attachmentJson.getString("filename"),
                            attachmentJson.getString("url"),
                            attachmentJson.getLong("size")
                        )
                    )
                }
                else -> OmniMessageContent.Text(String.empty())
            }

            return OmniChatReceiveMessage(
                id = jsonObject.get("id").asLong,
                channelId = channelId,
                content = message,
                time = formatter.parse(jsonObject.get("date").asString),
                fromUser = true,
                msgType = jsonObject.get("type").asString,
                viewed = false
            )
        }
    }
}
