/*
 * Holds the settings of one chat type for one city: its name and description, optional ticket and
 * sub-ticket type lists, an enabled flag and the list of enabled ChatOptions. The only query it
 * offers is whether editing your own messages is allowed. Its equals, hashCode and toString cover
 * every field.
 */
package com.veltario.echat.chats

import com.core.models.data.chat.echat.Chat

class ChatCitySettings(
    val type: Chat.ChatType,
    private val name: String,
    private val description: String,
    private val avTicketTypes: List<Int>?,
    private val avSubTicketTypes: List<Int>?,
    val cityId: Long,
    private val settings: List<ChatOptions>,
    val isEnable: Boolean
) {

    fun isAllowEditMessages(): Boolean {
        return settings.contains(ChatOptions.EDIT_OWN_MESSAGES)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatCitySettings) return false

        if (type != other.type) return false
        if (name != other.name) return false
        if (description != other.description) return false
        if (avTicketTypes != other.avTicketTypes) return false
        if (avSubTicketTypes != other.avSubTicketTypes) return false
        if (cityId != other.cityId) return false
        // List equality is order-sensitive, so the same options in a different order make two
        // instances unequal.
        if (settings != other.settings) return false
        if (isEnable != other.isEnable) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + (avTicketTypes?.hashCode() ?: 0)
        result = 31 * result + (avSubTicketTypes?.hashCode() ?: 0)
        result = 31 * result + cityId.hashCode()
        result = 31 * result + settings.hashCode()
        result = 31 * result + (if (isEnable) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "ChatCitySettings(" +
                "type=$type, " +
                "name=$name, " +
                "description=$description, " +
                "avTicketTypes=$avTicketTypes, " +
                "avSubTicketTypes=$avSubTicketTypes, " +
                "cityId=$cityId, " +
                "settings=$settings, " +
                "isEnable=$isEnable" +
                ")"
    }

}
