package com.veltario.filter.filteradapter.elements

import com.core.models.data.filter.Address
import com.core.models.mnemonics.Mnemonic
import com.core.models.space.mnemonics.SpaceMnemonic

/**
 * What a two-line filter row shows on its second line. The subclasses in this package are the
 * whole set, so a `when` over them is exhaustive.
 */
sealed class DoubleLineFilterElementParam(@Suppress("UNUSED_PARAMETER") unused: Any? = null)

/** How many values are chosen. */
data class Count(val count: Int) : DoubleLineFilterElementParam()

/** The chosen values, named by their string resources. */
data class Value(val values: List<Mnemonic>) : DoubleLineFilterElementParam()

/** The chosen values as text. */
data class Strings(val values: List<String>) : DoubleLineFilterElementParam()

/** The chosen values of a space catalog. */
data class SpaceValue(val values: List<SpaceMnemonic>) : DoubleLineFilterElementParam()

/** The chosen address. */
data class SelectedAddress(val address: Address) : DoubleLineFilterElementParam()
