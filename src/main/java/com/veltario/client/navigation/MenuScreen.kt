/*
 * Shared destination for the menu; each create call constructs a new menu fragment.
 */
package com.veltario.client.navigation

import androidx.fragment.app.Fragment
import com.veltario.client.features.menu.MenuFragment
import com.veltario.client.smartnavigation.FragmentScreen

object MenuScreen : FragmentScreen() {
    override fun create(): Fragment = MenuFragment()
}
