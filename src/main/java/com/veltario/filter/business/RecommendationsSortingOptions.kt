/*
 * Two recommendation sort choices, each pairing a display string resource with a request key
 * string.
 */
package com.veltario.filter.business

import com.core.models.mnemonics.filterOptions.OptionMnemonic
import com.veltario.filter.R

enum class RecommendationsSortingOptions(override val stringRes: Int, val key: String) : OptionMnemonic {
    BUY(R.string.shared_buy, "sale"),
    RENT(R.string.shared_rent, "lease")
}
