/*
 * Opens the virtual tour dialog for an object; newInstance takes objectId first and url second,
 * the reverse of VirtualLayoutScreen's constructor.
 */
package com.veltario.client.navigation

import androidx.fragment.app.DialogFragment

import com.veltario.client.features.virtual.tour.VirtualTourFragment
import com.veltario.client.smartnavigation.DialogScreen

class VirtualTourScreen(
    private val objectId: Long,
    private val url: String
) : DialogScreen() {

    override fun create(): DialogFragment = VirtualTourFragment.newInstance(objectId, url)
}
