/*
 * Opens the address step of advert creation as a dialog destination. The EstateType given at
 * construction is forwarded to CreateAdvertAddressFragment.newInstance on create.
 */
package com.veltario.client.navigation

import androidx.fragment.app.DialogFragment

import com.core.models.mnemonics.estate.EstateType
import com.veltario.client.features.advert.address.CreateAdvertAddressFragment
import com.veltario.client.smartnavigation.DialogScreen

class CreateAdvertAddressScreen(
    private val estateType: EstateType
) : DialogScreen() {

    override fun create(): DialogFragment = CreateAdvertAddressFragment.newInstance(estateType)
}
