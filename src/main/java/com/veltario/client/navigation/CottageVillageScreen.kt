/*
 * Maps a single cottage village, identified by its id, to its fragment. The id is kept and handed
 * to CottageVillageFragment.newInstance on create.
 */
package com.veltario.client.navigation

import androidx.fragment.app.Fragment

import com.veltario.client.features.cottagevillage.CottageVillageFragment
import com.veltario.client.smartnavigation.FragmentScreen

class CottageVillageScreen(
    private val id: Long
) : FragmentScreen() {

    override fun create(): Fragment = CottageVillageFragment.newInstance(id)
}
