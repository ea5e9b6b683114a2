/*
 * Opens BonusDetailsFragment with companyId and cityId. Both are Long, so newInstance takes them
 * in this order, and swapping them would still compile.
 */
package com.veltario.client.navigation

import androidx.fragment.app.Fragment

import com.veltario.client.features.bonus.details.BonusDetailsFragment
import com.veltario.client.smartnavigation.FragmentScreen

class BonusDetailsScreen(
    private val companyId: Long,
    private val cityId: Long
) : FragmentScreen() {

    override fun create(): Fragment = BonusDetailsFragment.newInstance(companyId, cityId)
}
