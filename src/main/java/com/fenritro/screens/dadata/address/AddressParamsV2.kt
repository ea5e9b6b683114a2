/*
 * Carries the address given as already chosen and the result code for the registration address
 * screen. @Parcelize makes it Parcelable, so it can be passed between screens.
 */
package com.fenritro.screens.dadata.address

import com.fenritro.selector.simpleselector.SimpleSelectorItem
import com.fenritro.simpleconfiguration.SimpleConfigurationParams
import kotlinx.parcelize.Parcelize

/**
 * The registration address typed before and the listener's result code.
 */
@Parcelize
class AddressParamsV2(
    val simpleSelectorItem: SimpleSelectorItem,
    override val resultCode: Int,
    override val onQueryChangedEventName: String = ""
) : SimpleConfigurationParams {
    /**
     * Exposes the constructor's item as the selected value the selector interface asks for.
     */
    override val selectedValue: SimpleSelectorItem get() = simpleSelectorItem
}
