/*
 * Fragment destination for the no-Google-services onboarding screen; as a plain class, each use
 * makes a new screen instance.
 */
package com.veltario.client.navigation

import androidx.fragment.app.Fragment
import com.veltario.client.features.onboarding.nogoogleservice.NoGoogleServiceFragment
import com.veltario.client.smartnavigation.FragmentScreen

class NoGoogleServiceScreen : FragmentScreen() {
    override fun create(): Fragment = NoGoogleServiceFragment()
}
