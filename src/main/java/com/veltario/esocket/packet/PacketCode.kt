package com.veltario.esocket.packet

class PacketCode(
    val bytes: ByteArray,
) {

    companion object {

        val EMPTY = PacketCode(byteArrayOf(0x0, 0x0, 0x0, 0x0))
        val ERROR = PacketCode(byteArrayOf())
        val CONNECT = PacketCode(byteArrayOf())
        val CONNECTED = PacketCode(byteArrayOf())
        val REGISTER = PacketCode(byteArrayOf())
        val REGISTERED = PacketCode(byteArrayOf())
        val USER_CHANGED = PacketCode(byteArrayOf())
        private val USER_STATUS = PacketCode(byteArrayOf())
        val USERS_LIST = PacketCode(byteArrayOf())
        val GET_USERS = PacketCode(byteArrayOf())
        val USER_AVAILABLE = PacketCode(byteArrayOf())
        val USER_CHANGE = PacketCode(byteArrayOf())
        val GET_USER_AVAILABLE = PacketCode(byteArrayOf())
        val RECEIVED_USER_STATUS = PacketCode(byteArrayOf())
        val SENT_USER_STATUS = PacketCode(byteArrayOf())

        val CHATS_LIST = PacketCode(byteArrayOf())
        val GET_CHATS = PacketCode(byteArrayOf())
        val CREATE_CHAT = PacketCode(byteArrayOf())
        val CHAT_CREATED = PacketCode(byteArrayOf())
        val MEMBER_REMOVED = PacketCode(byteArrayOf())
        val MEMBER_NEW = PacketCode(byteArrayOf())
        val CHAT_CHANGED = PacketCode(byteArrayOf())
        val CHAT_DELETED = PacketCode(byteArrayOf())
        val NEW_MESSAGE = PacketCode(byteArrayOf())
        val SEND_MESSAGE = PacketCode(byteArrayOf())
        val SENT_MESSAGE = PacketCode(byteArrayOf())
        val MESSAGE_EDITED = PacketCode(byteArrayOf())
        val EDIT_MESSAGE = PacketCode(byteArrayOf())
        val GET_MESSAGE_STATE = PacketCode(byteArrayOf())
        val SET_MESSAGE_STATE = PacketCode(byteArrayOf())
        val HISTORY = PacketCode(byteArrayOf())
        val GET_HISTORY = PacketCode(byteArrayOf())
        val SEARCH_MESSAGES_RESULT = PacketCode(byteArrayOf())
        val SEARCH_MESSAGES = PacketCode(byteArrayOf())
        val SETTINGS_CHAT_TYPES = PacketCode(byteArrayOf())
        val GET_SETTINGS_CHAT_TYPES = PacketCode(byteArrayOf())

        val USER_CHAT_SETTINGS_UPDATED = PacketCode(byteArrayOf())
        val USER_CHAT_SETTINGS_SET = PacketCode(byteArrayOf())

        val USER_MORE_INFO_GET = PacketCode(byteArrayOf())
        val USER_MORE_INFO = PacketCode(byteArrayOf())

        val SUPPORT_ALLOW_SHOW_CONTACTS_SET = PacketCode(byteArrayOf())
    }

    override fun equals(other: Any?): Boolean {
        return other is PacketCode && bytes.contentEquals(other.bytes)
    }

    override fun hashCode(): Int {
        return bytes.contentHashCode()
    }

    override fun toString(): String {
        return "PacketCode(bytes=${bytes.contentToString()})"
    }
}
