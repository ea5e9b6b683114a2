/*
 * A fragment screen that holds the list fragment's Arguments and hands them unchanged to
 * BonusCompaniesListFragment.newInstance in create().
 */
package com.veltario.client.navigation

import androidx.fragment.app.Fragment

import com.veltario.client.features.bonus.list.BonusCompaniesListFragment
import com.veltario.client.smartnavigation.FragmentScreen

class BonusListScreen(
    private val arguments: BonusCompaniesListFragment.Arguments
) : FragmentScreen() {

    override fun create(): Fragment = BonusCompaniesListFragment.newInstance(arguments)
}
