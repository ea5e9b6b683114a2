/*
 * Opens one estate's page. The estate id and realtor id are forwarded to
 * EstateFragment.newInstance, and realtorId is -1 when the caller omits it.
 */
package com.veltario.client.navigation

import androidx.fragment.app.Fragment

import com.veltario.client.features.estate.EstateFragment
import com.veltario.client.smartnavigation.FragmentScreen

class EstateScreen(
    private val estateId: Long,
    private val realtorId: Long = -1
) : FragmentScreen() {

    override fun create(): Fragment = EstateFragment.newInstance(estateId, realtorId)
}
