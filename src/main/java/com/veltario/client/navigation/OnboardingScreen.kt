/*
 * Navigation target, shared as a single object, that builds a new onboarding fragment each time
 * create() is called.
 */
package com.veltario.client.navigation

import androidx.fragment.app.Fragment

import com.veltario.client.features.onboarding.OnboardingFragment
import com.veltario.client.smartnavigation.FragmentScreen

/**
 * The fragment takes no arguments.
 */
object OnboardingScreen : FragmentScreen() {
    override fun create(): Fragment = OnboardingFragment()
}
