/*
 * A fragment screen that opens information for one chat, handing chatId unchanged to
 * ChatInformationFragment.newInstance.
 */
package com.veltario.client.navigation

import androidx.fragment.app.Fragment

import com.veltario.client.features.chats.chat.chatinformation.ChatInformationFragment
import com.veltario.client.smartnavigation.FragmentScreen

class ChatInformationScreen(
    private val chatId: Long
) : FragmentScreen() {

    override fun create(): Fragment = ChatInformationFragment.newInstance(chatId)
}
