/*
 * Wraps the 4 bytes that name a packet type and defines each known type as a constant whose value
 * sits in the last byte, from 0x0 up to 0x28. Equality, hashing and printing all go by array
 * content. A code built from bytes sliced out of a received frame therefore matches the constant
 * with the same bytes and can serve as a map or set key.
 */
package com.veltario.esocket.packet

class PacketCode(
    val bytes: ByteArray,
) {

    companion object {

        val EMPTY = PacketCode(byteArrayOf(0x0, 0x0, 0x0, 0x0))
        val ERROR = PacketCode(byteArrayOf(0x0, 0x0, 0x0, 0x1))
        val CONNECT = PacketCode(byteArrayOf(0x0, 0x0, 0x0, 0x2))
        val CONNECTED = PacketCode(byteArrayOf(0x0, 0x0, 0x0, 0x3))
        val REGISTER = PacketCode(byteArrayOf(0x0, 0x0, 0x0, 0x4))
        val REGISTERED = PacketCode(byteArrayOf(0x0, 0x0, 0x0, 0x5))
        val USER_CHANGED = PacketCode(byteArrayOf(0x0, 0x0, 0x0, 0x6))
        /**
         * Unlike the other constants this one is private, so only code inside PacketCode can refer
         * to it.
         */
        private val USER_STATUS = PacketCode(byteArrayOf(0x0, 0x0, 0x0, 0x7))
        val USERS_LIST = PacketCode(byteArrayOf(0x0, 0x0, 0x0, 0x8))
        val GET_USERS = PacketCode(byteArrayOf(0x0, 0x0, 0x0, 0x9))
        val USER_AVAILABLE = PacketCode(byteArrayOf(0x0, 0x0, 0x0, 0xa))
        val USER_CHANGE = PacketCode(byteArrayOf(0x0, 0x0, 0x0, 0xb))
        val GET_USER_AVAILABLE = PacketCode(byteArrayOf(0x0, 0x0, 0x0, 0xc))
        val RECEIVED_USER_STATUS = PacketCode(byteArrayOf(0x0, 0x0, 0x0, 0xd))
        val SENT_USER_STATUS = PacketCode(byteArrayOf(0x0, 0x0, 0x0, 0xe))

        val CHATS_LIST = PacketCode(byteArrayOf(0x0, 0x0, 0x0, 0xf))
        val GET_CHATS = PacketCode(byteArrayOf(0x0, 0x0, 0x0, 0x10))
        val CREATE_CHAT = PacketCode(byteArrayOf(0x0, 0x0, 0x0, 0x11))
        val CHAT_CREATED = PacketCode(byteArrayOf(0x0, 0x0, 0x0, 0x12))
        val MEMBER_REMOVED = PacketCode(byteArrayOf(0x0, 0x0, 0x0, 0x13))
        val MEMBER_NEW = PacketCode(byteArrayOf(0x0, 0x0, 0x0, 0x14))
        val CHAT_CHANGED = PacketCode(byteArrayOf(0x0, 0x0, 0x0, 0x15))
        val CHAT_DELETED = PacketCode(byteArrayOf(0x0, 0x0, 0x0, 0x16))
        val NEW_MESSAGE = PacketCode(byteArrayOf(0x0, 0x0, 0x0, 0x17))
        val SEND_MESSAGE = PacketCode(byteArrayOf(0x0, 0x0, 0x0, 0x18))
        val SENT_MESSAGE = PacketCode(byteArrayOf(0x0, 0x0, 0x0, 0x19))
        val MESSAGE_EDITED = PacketCode(byteArrayOf(0x0, 0x0, 0x0, 0x1a))
        val EDIT_MESSAGE = PacketCode(byteArrayOf(0x0, 0x0, 0x0, 0x1b))
        val GET_MESSAGE_STATE = PacketCode(byteArrayOf(0x0, 0x0, 0x0, 0x1c))
        val SET_MESSAGE_STATE = PacketCode(byteArrayOf(0x0, 0x0, 0x0, 0x1d))
        val HISTORY = PacketCode(byteArrayOf(0x0, 0x0, 0x0, 0x1e))
        val GET_HISTORY = PacketCode(byteArrayOf(0x0, 0x0, 0x0, 0x1f))
        val SEARCH_MESSAGES_RESULT = PacketCode(byteArrayOf(0x0, 0x0, 0x0, 0x20))
        val SEARCH_MESSAGES = PacketCode(byteArrayOf(0x0, 0x0, 0x0, 0x21))
        val SETTINGS_CHAT_TYPES = PacketCode(byteArrayOf(0x0, 0x0, 0x0, 0x22))
        val GET_SETTINGS_CHAT_TYPES = PacketCode(byteArrayOf(0x0, 0x0, 0x0, 0x23))

        val USER_CHAT_SETTINGS_UPDATED = PacketCode(byteArrayOf(0x0, 0x0, 0x0, 0x24))
        val USER_CHAT_SETTINGS_SET = PacketCode(byteArrayOf(0x0, 0x0, 0x0, 0x25))

        val USER_MORE_INFO_GET = PacketCode(byteArrayOf(0x0, 0x0, 0x0, 0x26))
        val USER_MORE_INFO = PacketCode(byteArrayOf(0x0, 0x0, 0x0, 0x27))

        val SUPPORT_ALLOW_SHOW_CONTACTS_SET = PacketCode(byteArrayOf(0x0, 0x0, 0x0, 0x28))
    }

    override fun equals(other: Any?): Boolean {
        // Arrays compare by identity in Kotlin, and decoded codes come from fresh copyOfRange
        // slices. contentEquals is what lets, for example, bytes 0, 0, 0, 0x17 read from a frame
        // equal NEW_MESSAGE.
        return other is PacketCode && bytes.contentEquals(other.bytes)
    }

    override fun hashCode(): Int {
        // Matches equals: equal contents give equal hashes, which hash-based collections rely on.
        return bytes.contentHashCode()
    }

    override fun toString(): String {
        // contentToString prints signed decimal values, so NEW_MESSAGE shows as
        // PacketCode(bytes=[0, 0, 0, 23]).
        return "PacketCode(bytes=${bytes.contentToString()})"
    }
}
