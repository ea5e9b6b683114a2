/*
 * Single shared object whose create() returns the profile fragment from its no-argument
 * newInstance.
 */
package com.veltario.client.navigation

import androidx.fragment.app.Fragment

import com.veltario.client.features.profile.ProfileFragment
import com.veltario.client.smartnavigation.FragmentScreen

object ProfileScreen : FragmentScreen() {
    override fun create(): Fragment = ProfileFragment.newInstance()
}
