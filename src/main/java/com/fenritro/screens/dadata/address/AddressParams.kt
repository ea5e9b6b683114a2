package com.fenritro.screens.dadata.address

import com.dorroro.address.business.SuggestItemTags
import com.fenritro.selector.simpleselector.SimpleSelectorItem
import com.fenritro.simpleconfiguration.SimpleConfigurationParams
import kotlinx.parcelize.Parcelize

/**
 * The address typed before, the listener's result code, whether old apartments are offered, and
 * the suggestion tags left out of the list.
 */
@Parcelize
class AddressParams(
    val initial: SimpleSelectorItem,
    val listener: Int,
    val showOldApartments: Boolean = false,
    val levels: List<SuggestItemTags> = emptyList(),
    override val onQueryChangedEventName: String = ""
) : SimpleConfigurationParams {
    override val selectedValue: SimpleSelectorItem get() = initial
    override val resultCode: Int get() = listener
}
