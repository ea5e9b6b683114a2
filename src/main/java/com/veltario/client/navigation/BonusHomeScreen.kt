/*
 * A singleton fragment screen with no state; each create() constructs a new BonusHomeFragment
 * directly.
 */
package com.veltario.client.navigation

import androidx.fragment.app.Fragment

import com.veltario.client.features.bonus.home.BonusHomeFragment
import com.veltario.client.smartnavigation.FragmentScreen

/**
 * The fragment takes no arguments.
 */
object BonusHomeScreen : FragmentScreen() {
    override fun create(): Fragment = BonusHomeFragment()
}
