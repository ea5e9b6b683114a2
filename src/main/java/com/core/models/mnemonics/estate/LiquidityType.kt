/*
 * Defines three liquidity classes whose keys equal their names, each with a display string
 * resource.
 */
package com.core.models.mnemonics.estate

import androidx.annotation.StringRes
import com.core.models.R
import com.core.models.mnemonics.Mnemonic

enum class LiquidityType(
    override val key: String,
    @StringRes override val stringRes: Int
) : Mnemonic {

    A("A", R.string.liquidity_type_a),
    B("B", R.string.liquidity_type_b),
    C("C", R.string.liquidity_type_c);

    companion object
}
