package com.core.models.data.chat.echat

import java.util.Date

/**
 * A chat message. iid is the local (inner) id, id the server's. files, geolocation and
 * compilation are the attachments of MEDIA, GEO and COMPILATION messages; linkedUsers are the ids
 * of members mentioned in a SYSTEM message or a text.
 */
data class ChatMessage(
    val id: Long,
    val iid: Long,
    val chatId: Long,
    val type: MessageType,
    val ownerId: Long,
    val date: Date,
    val state: MessageState,
    val text: String,
    val isEdited: Boolean = false,
    val files: List<FileData> = emptyList(),
    val linkedUsers: List<Long>? = null,
    val messageRelation: MessageRelation? = null,
    val geolocation: GeolocationData? = null,
    val compilation: CompilationData? = null,
) {
    data class CompilationData(
        var id: Long,
        var objectIds: List<Long>,
        var comment: String
    )
    data class MessageRelation(
        var type: MessageRelationType,
        var id: Long,
        var subType: Long
    )

    /**
     * Each relation type has an Int code. OBJECT, coded 1, is the only type defined.
     */
    enum class MessageRelationType(val value: Int) {
        OBJECT(1);
        companion object {
            fun fromValue(value: Int): MessageRelationType? = values().firstOrNull { it.value == value }
        }
    }

    /**
     * A code this version does not know gives UNSUPPORTED.
     */
    enum class MessageType(val value: Int) {
        TEXT(0),
        MEDIA(1),
        SYSTEM(2),
        GEO(3),
        COMPILATION(4),
        UNSUPPORTED(-1);

        companion object {
            fun from(value: Int): MessageType = values().firstOrNull { it.value == value } ?: UNSUPPORTED
        }
    }

    enum class MessageState(val value: Int) {
        ACTIVE(0),
        DELIVERED(1),
        READ(2),
        ERROR(3);

        companion object {
            fun from(value: Int): MessageState = values().firstOrNull { it.value == value } ?: ACTIVE
        }
    }
}
