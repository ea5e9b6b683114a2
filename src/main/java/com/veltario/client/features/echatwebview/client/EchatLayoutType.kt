/*
 * Layouts the chat page reports, keyed by the string in its layout payload. getByKey throws
 * IllegalArgumentException for an unknown key.
 */
package com.veltario.client.features.echatwebview.client

enum class EchatLayoutType(val typeKey: String) {
    CHAT_LIST("chatList"),
    MESSAGES("messages");

    companion object {
        const val LAYOUT_KEY = "layout"
        const val CHAT_ID_KEY = "chatId"

        fun getByKey(typeKey: String): EchatLayoutType {
            val type = entries.find { it.typeKey == typeKey }
            requireNotNull(type) { "type $typeKey is unknown" }
            return type
        }
    }
}
