/*
 * Opens the flat estimate flow with a root screen tag. Because this is a data class, two instances
 * with the same tag compare equal, unlike the plain-class screens here.
 */
package com.veltario.client.navigation

import androidx.fragment.app.Fragment

import com.veltario.client.features.menu.estimateflat.EstimateFlatFragment
import com.veltario.client.smartnavigation.FragmentScreen

data class EstimateFlatScreen(private val rootScreenTag: String) : FragmentScreen() {

    override fun create(): Fragment = EstimateFlatFragment.newInstance(rootScreenTag)
}
