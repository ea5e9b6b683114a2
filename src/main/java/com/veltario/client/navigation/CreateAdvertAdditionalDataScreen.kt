/*
 * Opens the additional-data step of advert creation as a dialog destination. It takes no inputs
 * and delegates to AdditionalDataFragment.newInstance.
 */
package com.veltario.client.navigation

import androidx.fragment.app.DialogFragment

import com.veltario.client.features.advert.additionaldata.AdditionalDataFragment
import com.veltario.client.smartnavigation.DialogScreen

object CreateAdvertAdditionalDataScreen : DialogScreen() {

    override fun create(): DialogFragment = AdditionalDataFragment.newInstance()
}
