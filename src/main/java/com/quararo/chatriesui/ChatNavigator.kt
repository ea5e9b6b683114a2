/*
 * Callbacks a chat screen uses to close itself or open another chat by id.
 */
package com.quararo.chatriesui

interface ChatNavigator {
    fun exit()
    fun navigateToOmniChat(chatId: Long)
}
