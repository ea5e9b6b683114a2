/*
 * Callbacks through which ESocket reports its session: onConnected after REGISTERED, onClose once
 * per drop to DISCONNECTED, one typed callback per handled packet code, then onReceive with the
 * raw packet for every packet.
 */
package com.veltario.esocket

import com.veltario.esocket.packet.EPacket

interface ESocketListener {
    fun onConnected()
    fun onClose()
    fun onReceive(packet: EPacket)
    fun onError(code: Int, message: String)
    fun onNewChat(chat: Tuple.ChatsListItemTuple)
    fun onSettingsChanged(settings: Tuple.ChatUserSettingsTuple)
    fun onNewMessage(chatId: Long, message: Tuple.MessageItemTuple)
    fun onNewMessageState(chatId: Long, messageId: Long, state: Int)
    fun onMessageIsEdited(message: Tuple.MessageItemTuple)
    fun onReceivedUserStatus(userId: Long, status: Int, chatId: Long?, lastActivity: Long?)
    fun onUserChanged(user: Tuple.ChatUserTuple)
    fun onChatDeleted(chatId: Long)
    fun onChatChanged(chat: Tuple.ChatShort)
    fun onMemberRemoved(chat: Tuple.MemberRemoveTuple)
    fun onMemberNew(chat: Tuple.MemberNewTuple)
}
