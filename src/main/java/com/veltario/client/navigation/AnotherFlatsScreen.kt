/*
 * A fragment screen that passes its AnotherFlatsParams object unchanged to
 * AnotherFlatsFragment.newInstance whenever create() is called.
 */
package com.veltario.client.navigation

import androidx.fragment.app.Fragment

import com.veltario.client.features.detailedflat.anotherFlats.AnotherFlatsFragment
import com.veltario.client.smartnavigation.FragmentScreen

class AnotherFlatsScreen(
    private val anotherFlats: AnotherFlatsFragment.AnotherFlatsParams
) : FragmentScreen() {

    override fun create(): Fragment = AnotherFlatsFragment.newInstance(anotherFlats)
}
