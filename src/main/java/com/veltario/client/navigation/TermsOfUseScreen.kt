/*
 * Describes a parameterless full-fragment destination whose create returns the terms of use
 * fragment from its factory.
 */
package com.veltario.client.navigation

import androidx.fragment.app.Fragment
import com.veltario.client.features.termsofuse.TermsOfUseFragment
import com.veltario.client.smartnavigation.FragmentScreen

class TermsOfUseScreen: FragmentScreen() {
    override fun create(): Fragment {
        return TermsOfUseFragment.newInstance()
    }
}
