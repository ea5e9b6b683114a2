/*
 * A dialog screen that opens AdvertGenericLayoutsFragment for one house, handing its houseId
 * unchanged to the fragment's newInstance.
 */
package com.veltario.client.navigation

import androidx.fragment.app.DialogFragment

import com.veltario.client.features.advert.layouts.AdvertGenericLayoutsFragment
import com.veltario.client.smartnavigation.DialogScreen

class AdvertGenericLayoutsScreen(
    private val houseId: Long
) : DialogScreen() {

    override fun create(): DialogFragment = AdvertGenericLayoutsFragment.newInstance(houseId)
}
