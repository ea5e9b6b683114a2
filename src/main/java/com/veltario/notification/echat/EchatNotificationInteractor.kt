package com.veltario.notification.echat

import com.veltario.echat.EChatInteractor
import io.reactivex.Observable

/**
 * Unread messages over all of the user's specialist chats, for the menu and bottom bar badges.
 */
class EchatNotificationInteractor(private val eChatInteractor: EChatInteractor) {

    fun observeUnreadMessages(): Observable<Int> = eChatInteractor.observeChats().map { chats -> chats.sumOf { chat -> chat.unreadMessagesCount } }
}
