/*
 * Builds messenger links from a JSON object, one optional link for each of six keys.
 */
package com.core.models.data.chat.consultant.messengers

import org.json.JSONObject

/**
 * Links to the consultant in messengers; a missing link is null.
 */
data class ChatMessengerLinks(
    val vkLink: String? = null,
    val telegramLink: String? = null,
    val viberLink: String? = null,
    val whatsAppLink: String? = null,
    val odnoklassnikiLink: String? = null,
    val facebookLink: String? = null
) {
    companion object {
        fun fromJson(json: JSONObject): ChatMessengerLinks {
            // link gives null when the key is missing or holds JSON null, and also when its value
            // is empty. optString turns a non-string value into text. For example, {"vk": ""}
            // gives vkLink null, and a missing "viber" gives viberLink null.
            fun link(key: String) = if (json.isNull(key)) null else json.optString(key).ifEmpty { null }
            return ChatMessengerLinks(
                vkLink = link("vk"),
                telegramLink = link("telegram"),
                viberLink = link("viber"),
                whatsAppLink = link("whatsapp"),
                odnoklassnikiLink = link("odnoklassniki"),
                facebookLink = link("facebook")
            )
        }
    }
}
