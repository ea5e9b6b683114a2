/*
 * A stateless singleton screen whose create() returns CabinetFragment.newInstance() with no
 * arguments.
 */
package com.veltario.client.navigation

import androidx.fragment.app.Fragment

import com.veltario.client.features.cabinet.CabinetFragment
import com.veltario.client.smartnavigation.FragmentScreen

object CabinetScreen : FragmentScreen() {
    override fun create(): Fragment = CabinetFragment.newInstance()
}
