package com.veltario.client.navigation

import androidx.fragment.app.Fragment

import com.veltario.client.features.onlineconsultantchat.OnlineConsultantChatFragment
import com.veltario.client.smartnavigation.FragmentScreen

/**
 * Opened over another screen, so the chat shows a back button.
 */
object OnlineConsultantChatScreen : FragmentScreen() {
    override fun create(): Fragment = OnlineConsultantChatFragment.newInstance(withBackButton = true)
}
