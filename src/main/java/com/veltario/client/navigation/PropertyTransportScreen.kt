/*
 * Opens the transport dialog of the online mortgage property step with OwnPropertyScreenParams,
 * the type PropertyEstateScreen takes too.
 */
package com.veltario.client.navigation

import androidx.fragment.app.DialogFragment

import com.veltario.client.features.mortgageonline.mortgageonlineproperty.propertytransport.PropertyTransportFragment
import com.veltario.client.features.mortgageonline.mortgageonlineproperty.propertyestate.OwnPropertyScreenParams
import com.veltario.client.smartnavigation.DialogScreen

/**
 * Its name is the class name from DialogScreen, so it differs from PropertyEstateScreen's even for
 * equal params.
 */
class PropertyTransportScreen(
    private val params: OwnPropertyScreenParams
) : DialogScreen() {

    override fun create(): DialogFragment = PropertyTransportFragment.newInstance(params)
}
