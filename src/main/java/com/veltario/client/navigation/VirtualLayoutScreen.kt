/*
 * Full fragment showing a virtual layout from url; id is handed over as the fragment's objectId
 * parameter.
 */
package com.veltario.client.navigation

import androidx.fragment.app.Fragment

import com.veltario.client.features.virtual.VirtualLayoutFragment
import com.veltario.client.smartnavigation.FragmentScreen

class VirtualLayoutScreen(
    private val url: String,
    private val id: String
) : FragmentScreen() {

    override fun create(): Fragment = VirtualLayoutFragment.newInstance(url, objectId = id)
}
