/*
 * A fragment screen that opens the construction progress of one new complex by passing
 * newComplexId to ConstructionProgressFragment.newInstance.
 */
package com.veltario.client.navigation

import androidx.fragment.app.Fragment

import com.veltario.client.features.newcomplex.constructionprogress.ConstructionProgressFragment
import com.veltario.client.smartnavigation.FragmentScreen

class ConstructionProgressScreen(
    private val newComplexId: Long
) : FragmentScreen() {

    override fun create(): Fragment = ConstructionProgressFragment.newInstance(newComplexId)
}
