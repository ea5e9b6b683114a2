/*
 * Opens the estate dialog of the online mortgage property step, passing on the
 * OwnPropertyScreenParams it was built with.
 */
package com.veltario.client.navigation

import androidx.fragment.app.DialogFragment

import com.veltario.client.features.mortgageonline.mortgageonlineproperty.propertyestate.PropertyEstateFragment
import com.veltario.client.features.mortgageonline.mortgageonlineproperty.propertyestate.OwnPropertyScreenParams
import com.veltario.client.smartnavigation.DialogScreen

/**
 * PropertyTransportScreen takes the same params type.
 */
class PropertyEstateScreen(
    private val params: OwnPropertyScreenParams
) : DialogScreen() {

    override fun create(): DialogFragment = PropertyEstateFragment.newInstance(params)
}
