/*
 * A fragment screen whose create() builds BonusCategoriesFragment directly through its
 * constructor, so each call yields a new fragment.
 */
package com.veltario.client.navigation

import androidx.fragment.app.Fragment

import com.veltario.client.features.bonus.categories.BonusCategoriesFragment
import com.veltario.client.smartnavigation.FragmentScreen

/**
 * The fragment takes no arguments.
 */
class BonusCategoriesScreen : FragmentScreen() {

    override fun create(): Fragment = BonusCategoriesFragment()
}
