/*
 * Maps the electronic registration destination to its fragment. As a stateless singleton, it
 * delegates to ElectronicRegistrationFragment.newInstance with no arguments.
 */
package com.veltario.client.navigation

import androidx.fragment.app.Fragment

import com.veltario.client.features.electonicregistration.ElectronicRegistrationFragment
import com.veltario.client.smartnavigation.FragmentScreen

object ElectronicRegistrationScreen : FragmentScreen() {

    override fun create(): Fragment = ElectronicRegistrationFragment.newInstance()
}
