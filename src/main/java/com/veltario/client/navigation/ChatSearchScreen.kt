/*
 * A stateless singleton screen whose create() returns ChatSearchFragment.newInstance() with no
 * arguments.
 */
package com.veltario.client.navigation

import androidx.fragment.app.Fragment

import com.veltario.client.features.chats.search.ChatSearchFragment
import com.veltario.client.smartnavigation.FragmentScreen

object ChatSearchScreen : FragmentScreen() {
    override fun create(): Fragment = ChatSearchFragment.newInstance()
}
