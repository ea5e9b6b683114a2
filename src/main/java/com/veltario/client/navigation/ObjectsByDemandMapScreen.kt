/*
 * A fragment screen that shows the objects matching a demand on a map, passing its
 * EstateListByDemandParameters unchanged to ObjectsByDemandMapFragment.newInstance.
 */
package com.veltario.client.navigation

import androidx.fragment.app.Fragment

import com.veltario.client.features.tickets.internal.demands.map.ObjectsByDemandMapFragment
import com.veltario.client.smartnavigation.FragmentScreen
import com.core.models.data.estate.list.EstateListByDemandParameters

class ObjectsByDemandMapScreen(
    private val parameters: EstateListByDemandParameters
) : FragmentScreen() {

    override fun create(): Fragment = ObjectsByDemandMapFragment.newInstance(parameters)
}
