/*
 * A stateless fragment screen whose create() returns CompareObjectsFragment.newInstance() with no
 * arguments.
 */
package com.veltario.client.navigation

import androidx.fragment.app.Fragment

import com.veltario.client.features.compareobjects.CompareObjectsFragment
import com.veltario.client.smartnavigation.FragmentScreen

class CompareObjectsScreen : FragmentScreen() {

    override fun create(): Fragment = CompareObjectsFragment.newInstance()
}
