/*
 * Opens a map of cottage villages for one object. It keeps the CottageVillagesByObjectParameters
 * given at construction and passes that same instance to
 * CottageVillagesByObjectMapFragment.newInstance each time create runs.
 */
package com.veltario.client.navigation

import androidx.fragment.app.Fragment

import com.core.models.data.estate.list.CottageVillagesByObjectParameters
import com.veltario.client.features.map.cottagevillages.CottageVillagesByObjectMapFragment
import com.veltario.client.smartnavigation.FragmentScreen

class CottageVillagesByObjectMapScreen(
    private val params: CottageVillagesByObjectParameters
) : FragmentScreen() {

    override fun create(): Fragment = CottageVillagesByObjectMapFragment.newInstance(params)
}
