/*
 * Two price survey answers, each a key with a string resource; unlike its neighbours it has no key
 * lookup.
 */
package com.core.models.mnemonics.estate

import androidx.annotation.StringRes
import com.core.models.R as R_shared
import com.core.models.mnemonics.Mnemonic

enum class SurveyType(
    override val key: String,
    @StringRes override val stringRes: Int
) : Mnemonic {
    PRICE_HIGH("price_high", R_shared.string.shared_price_high),
    PRICE_LOW("price_low", R_shared.string.shared_price_low)
}
