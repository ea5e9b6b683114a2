package com.veltario.client.navigation

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.veltario.client.features.chats.chat.ChatFragment
import com.veltario.client.smartnavigation.FragmentScreen
import com.veltario.echat.chats.ChatArg

/**
 * The fragment has no newInstance: it reads "CHAT_ARG" and, when the chat is about an object,
 * "ESTATE_PARAM" from its arguments.
 */
class ChatScreen(
    private val chatArg: ChatArg,
    private val estateParam: ChatFragment.EstateParamArg? = null
) : FragmentScreen() {

    override fun create(): Fragment = ChatFragment().apply {
        arguments = bundleOf("CHAT_ARG" to chatArg, "ESTATE_PARAM" to estateParam)
    }
}
