/*
 * Turns raw decoded packet payloads into typed Tuple objects, choosing the type by packet code.
 * The public extension looks at the value's runtime shape. A single RawTuple goes to the per-code
 * mapper. A List is mapped element by element back through the extension, so nested lists recurse.
 * Any other value is returned unchanged. The mapper reads fields by fixed index from rawData and
 * throws UnknownPacketCodeException for codes it has no branch for.
 */
package com.veltario.esocket.internal.coders

import com.veltario.esocket.Tuple
import com.veltario.esocket.internal.UnknownPacketCodeException
import com.veltario.esocket.internal.convertToInt
import com.veltario.esocket.internal.convertToLong
import com.veltario.esocket.internal.convertToLongOrNull
import com.veltario.esocket.packet.PacketCode

/**
 * The same packet code is applied to every element at every nesting depth.
 */
fun Any.transformRawTuple(packetCode: PacketCode): Any {
    return when (this) {
        is Tuple.RawTuple -> transformRawTuple(this, packetCode)
        is List<*> -> transformRawTuple(this, packetCode)
        else -> this
    }
}

private fun transformRawTuple(list: List<*>, code: PacketCode): List<Any> {
    // mapNotNull drops null elements, so [raw, null, raw] yields two tuples.
    return list.mapNotNull { it?.transformRawTuple(code) }
}

// Builds the typed tuple for the packet code from the raw decoded fields.
private fun transformRawTuple(tuple: Tuple.RawTuple, code: PacketCode): Tuple {
    return when {
        // Index 1 must be a ByteArray, decoded as UTF-8; any other type throws ClassCastException.
        code == PacketCode.ERROR -> {
            Tuple.ConnectErrorTuple(
                tuple.rawData[0].convertToLong(),
                (tuple.rawData[1] as ByteArray).decodeToString()
            )
        }

        // Index 0 is cast, not converted, so it must already be a Long.
        code == PacketCode.REGISTERED -> {
            Tuple.ConnectRegisteredTuple(
                tuple.rawData[0] as Long
            )
        }

        code == PacketCode.RECEIVED_USER_STATUS -> {
            Tuple.ReceivedUserStatusTuple(
                tuple.rawData[0].convertToLong(),
                tuple.rawData[1].convertToInt(),
                tuple.rawData[2].convertToLongOrNull(),
                tuple.rawData[3].convertToLongOrNull()
            )
        }

        // Both codes share one 17-field layout. Mistyped or null strings at 8–10 become "", and
        // those at 11–12 become null. Nested RawTuples at 6, 7, 15 and 16 are wrapped only when
        // present. Non-RawTuple items in the list at 14 are skipped. Index 4 passes through as is.
        code == PacketCode.CHATS_LIST || code == PacketCode.CHAT_CREATED -> {
            Tuple.ChatsListItemTuple(
                tuple.rawData[0].convertToLong(),
                tuple.rawData[1].convertToLong(),
                tuple.rawData[2].convertToInt(),
                tuple.rawData[3].convertToInt(),
                tuple.rawData[4],
                tuple.rawData[5].convertToLong(),
                (tuple.rawData[6] as? Tuple.RawTuple)?.let { Tuple.ChatEntityTuple(it.rawData) },
                (tuple.rawData[7] as? Tuple.RawTuple)?.let { Tuple.ChatCoordsTuple(it.rawData) },
                (tuple.rawData[8] as? ByteArray)?.decodeToString() ?: "",
                (tuple.rawData[9] as? ByteArray)?.decodeToString() ?: "",
                (tuple.rawData[10] as? ByteArray)?.decodeToString() ?: "",
                (tuple.rawData[11] as? ByteArray)?.decodeToString(),
                (tuple.rawData[12] as? ByteArray)?.decodeToString(),
                tuple.rawData[13] as? Int,
                (tuple.rawData[14] as? List<*>)?.filterIsInstance<Tuple.RawTuple>()?.map { Tuple.ChatMemberTuple(it.rawData) },
                (tuple.rawData[15] as? Tuple.RawTuple)?.let { Tuple.ChatUserSettingsTuple(it.rawData) },
                (tuple.rawData[16] as? Tuple.RawTuple)?.let { Tuple.MessageItemTuple(it.rawData) }
            )
        }

        // These codes carry a whole message record, so rawData goes to MessageItemTuple unpacked.
        code == PacketCode.HISTORY
                || code == PacketCode.NEW_MESSAGE
                || code == PacketCode.GET_MESSAGE_STATE
                || code == PacketCode.SEARCH_MESSAGES_RESULT
                || code == PacketCode.MESSAGE_EDITED -> {
            Tuple.MessageItemTuple(tuple.rawData)
        }

        code == PacketCode.SENT_MESSAGE -> {
            // The OrNull conversion lets the sent-message id be null.
            Tuple.MessageSentTuple(tuple.rawData[0].convertToLongOrNull())
        }

        code == PacketCode.USER_AVAILABLE -> {
            Tuple.UserAvailableTuple(
                tuple.rawData[0].convertToInt(),
                tuple.rawData[1].convertToLong(),
                tuple.rawData[2].convertToInt(),
                (tuple.rawData[3] as? Tuple.RawTuple)?.let { Tuple.UserExternalIdsTuple(it.rawData) }
            )
        }

        // Strings at 1–3 default to "" when they are not a ByteArray, and a null at index 8 stays
        // null.
        code == PacketCode.USERS_LIST || code == PacketCode.USER_CHANGED -> {
            Tuple.ChatUserTuple(
                tuple.rawData[0].convertToLong(),
                (tuple.rawData[1] as? ByteArray)?.decodeToString() ?: "",
                (tuple.rawData[2] as? ByteArray)?.decodeToString() ?: "",
                (tuple.rawData[3] as? ByteArray)?.decodeToString() ?: "",
                tuple.rawData[4].convertToInt(),
                tuple.rawData[5].convertToInt(),
                tuple.rawData[6].convertToInt(),
                (tuple.rawData[7] as? Tuple.RawTuple)?.let { Tuple.UserExternalIdsTuple(it.rawData) },
                tuple.rawData[8]?.convertToLongOrNull()
            )
        }

        code == PacketCode.SETTINGS_CHAT_TYPES -> {
            Tuple.ChatTypeSettingsTuple(tuple.rawData)
        }

        code == PacketCode.USER_CHANGE -> {
            // The payload is discarded and replaced by an empty RawTuple.
            Tuple.RawTuple(emptyArray())
        }

        code == PacketCode.MEMBER_REMOVED -> {
            Tuple.MemberRemoveTuple(tuple.rawData)
        }

        code == PacketCode.MEMBER_NEW -> {
            Tuple.MemberNewTuple(tuple.rawData)
        }

        code == PacketCode.CHAT_CHANGED -> {
            Tuple.ChatShort(tuple.rawData)
        }

        code == PacketCode.USER_CHAT_SETTINGS_UPDATED -> {
            Tuple.ChatUserSettingsTuple(tuple.rawData)
        }

        code == PacketCode.USER_MORE_INFO -> {
            Tuple.ChatUserMoreInfoTuple(tuple.rawData)
        }

        else -> {
            // The message lists the raw fields as "[a, b]".
            throw UnknownPacketCodeException(code, tuple.rawData.joinToString(prefix = "[", postfix = "]"))
        }
    }
}
