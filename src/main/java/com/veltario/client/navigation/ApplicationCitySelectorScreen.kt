/*
 * A dialog screen that carries the city selector's own Arguments type; create() hands it unchanged
 * to ApplicationCitySelectorFragment.newInstance to build the modal.
 */
package com.veltario.client.navigation

import androidx.fragment.app.DialogFragment

import com.veltario.client.features.cityselector.modalcityselector.ApplicationCitySelectorFragment
import com.veltario.client.smartnavigation.DialogScreen

class ApplicationCitySelectorScreen(
    private val arguments: ApplicationCitySelectorFragment.Arguments
) : DialogScreen() {

    override fun create(): DialogFragment = ApplicationCitySelectorFragment.newInstance(arguments)
}
