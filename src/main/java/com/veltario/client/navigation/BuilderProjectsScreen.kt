/*
 * A fragment screen that opens one builder's projects by passing builderId to
 * BuilderProjectsFragment.newInstance.
 */
package com.veltario.client.navigation

import androidx.fragment.app.Fragment

import com.veltario.client.features.builder.buildersprojects.BuilderProjectsFragment
import com.veltario.client.smartnavigation.FragmentScreen

class BuilderProjectsScreen(
    private val builderId: Long
) : FragmentScreen() {

    override fun create(): Fragment = BuilderProjectsFragment.newInstance(builderId)
}
