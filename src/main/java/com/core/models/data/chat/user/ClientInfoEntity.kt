/*
 * ObjectBox entity that caches a chat client's profile. clientId is assignable, so the caller's id
 * becomes the row id. tickets are stored as a string through ChatTicketConverter.
 */
package com.core.models.data.chat.user

import com.core.models.converters.ChatTicketConverter
import io.objectbox.annotation.Convert
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class ClientInfoEntity(
    @Id(assignable = true) var clientId: Long = 0,
    val riesId: Long? = null,
    val fio: String? = null,
    val photo: String? = null,
    val phone: String? = null,
    @Convert(converter = ChatTicketConverter::class, dbType = String::class) val tickets: List<Any>? = null
)
