/*
 * Converts socket settings tuples into ChatCitySettings, taking the city id from the caller and
 * keeping only options that are switched on and known.
 */
package com.veltario.echat.chats

import com.core.models.data.chat.echat.Chat
import com.veltario.esocket.Tuple

fun Tuple.ChatTypeSettingsTuple.toDomain(cityId: Long): ChatCitySettings {
    // isEnable is true exactly when coord.id is non-zero.
    return ChatCitySettings(
        type = Chat.ChatType.fromValue(this.type),
        name = this.name,
        description = this.description,
        avTicketTypes = this.avTicketTypes,
        avSubTicketTypes = this.avSubTicketTypes,
        cityId = cityId,
        settings = this.settings.mapNotNull { it.toDomain() },
        isEnable = this.coord.id != 0L
    )
}

// An option counts as enabled only when its value is 1
fun Tuple.TypeSettingsTuple.toDomain(): ChatOptions? {
    if (value != 1) return null
    // Unknown ids also give null, and mapNotNull drops them.
    return ChatOptions.getOption(id)
}
