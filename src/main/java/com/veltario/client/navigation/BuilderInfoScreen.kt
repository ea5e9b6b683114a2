/*
 * A fragment screen whose Arguments type is declared on BaseBuilderInfoFragment; it passes those
 * Arguments unchanged to BuilderInfoFragment.newInstance.
 */
package com.veltario.client.navigation

import androidx.fragment.app.Fragment

import com.veltario.client.features.builder.builderinfo.BuilderInfoFragment
import com.veltario.client.smartnavigation.FragmentScreen
import com.veltario.objectsui.builderold.BaseBuilderInfoFragment

class BuilderInfoScreen(
    private val arguments: BaseBuilderInfoFragment.Arguments
) : FragmentScreen() {

    override fun create(): Fragment = BuilderInfoFragment.newInstance(arguments)
}
