/*
 * Implements the chat module's navigator on the app's routers; leaving the chat is passed to the
 * fragment router's exit.
 */
package com.veltario.client.features.specialistslist.chat

import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.quararo.chatriesui.ChatNavigator

class ChatNavigatorImpl(
    private val fragmentRouter: FragmentRouter,
    private val dialogRouter: DialogRouter
) : ChatNavigator {

    override fun exit() {
        fragmentRouter.exit()
    }

    override fun navigateToOmniChat(id: Long) {
    }
}
